/*
 * Builds a LinearLayoutManager that keeps the given orientation and reverseLayout but allows
 * scrolling only in directions whose flag is true; a VERTICAL list therefore does not scroll
 * unless canScrollVertically is set.
 */
package com.garderio.dshop.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class FullyLinearLayoutManager(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
    private val canScrollVertically: Boolean = false,
    private val canScrollHorizontally: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically() = canScrollVertically

    override fun canScrollHorizontally() = canScrollHorizontally
}
