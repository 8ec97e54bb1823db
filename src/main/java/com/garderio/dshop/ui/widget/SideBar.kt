package com.garderio.dshop.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The letter index beside the friend list.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
