/*
 * Wraps FlexboxLayoutManager so that scrolling in each direction is reported only when its
 * constructor flag is true; by default neither direction scrolls.
 */
package com.garderio.dshop.utils

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

class FullyFlexboxLayoutManager(
    context: Context,
    private val canScrollVertically: Boolean = false,
    private val canScrollHorizontally: Boolean = false
) : FlexboxLayoutManager(context) {

    override fun canScrollVertically() = canScrollVertically

    override fun canScrollHorizontally() = canScrollHorizontally
}
