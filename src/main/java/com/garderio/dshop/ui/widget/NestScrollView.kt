/*
 * A NestedScrollView that adds only the inflater's two-argument constructor and no behaviour of
 * its own.
 */
package com.garderio.dshop.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class NestScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
