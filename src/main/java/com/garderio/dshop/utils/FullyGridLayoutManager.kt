/*
 * Builds a GridLayoutManager with spanCount spans whose vertical and horizontal scrolling are each
 * disabled unless the matching constructor flag is true.
 */
package com.garderio.dshop.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    private val canScrollVertically: Boolean = false,
    private val canScrollHorizontally: Boolean = false
) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically() = canScrollVertically

    override fun canScrollHorizontally() = canScrollHorizontally
}
