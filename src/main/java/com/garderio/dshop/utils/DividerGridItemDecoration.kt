/*
 * An item decoration that paints, for each laid-out child, a one-pixel line along its bottom edge
 * and another along its right edge.
 */
package com.garderio.dshop.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R

/**
 * Draws a one-pixel line below and right of every cell of a grid.
 */
class DividerGridItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    /**
     * Because of context!!, a null context fails as soon as the decoration is built.
     */
    private val paint = Paint().apply { color = ContextCompat.getColor(context!!, R.color.line) }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Each line covers the child's own last pixel row or column, inside its bounds, since
            // no item offsets are reserved.
            c.drawRect(child.left.toFloat(), child.bottom - 1f, child.right.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right - 1f, child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
