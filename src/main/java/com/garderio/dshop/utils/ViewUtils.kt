package com.garderio.dshop.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

object ViewUtils {

    @JvmStatic
    fun setVisibility(visibility: Int, vararg views: View?) = views.forEach { it?.visibility = visibility }

    /** True when at least one of the views has that visibility. */
    @JvmStatic
    fun checkVisibility(visibility: Int, vararg views: View?): Boolean = views.any { it?.visibility == visibility }

    /** True when at least one of the fields is empty. */
    @JvmStatic
    fun checkEmpty(vararg views: TextView?): Boolean = views.any { it?.text.isNullOrEmpty() }

    @JvmStatic
    fun changeToolbarBackColor(activity: Activity, @ColorRes color: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.setBackgroundDrawable(
            android.graphics.drawable.ColorDrawable(ContextCompat.getColor(activity, color))
        )
    }
}
