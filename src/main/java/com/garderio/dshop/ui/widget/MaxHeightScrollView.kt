/*
 * A ScrollView that limits its own height to a dimension read from the MaxHeightScrollView
 * styleable, and hides the vertical scrollbar and the overscroll effect. When no limit is set it
 * stays at 0 and measures like a plain ScrollView.
 */
package com.garderio.dshop.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.garderio.dshop.R

/**
 * 设置最大高度的ScrollView
 *
 */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private var mMaxHeight = 0

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.MaxHeightScrollView)
            // Index 0 is the styleable's first attribute; if it is absent, the default of 0 keeps
            // the limit off.
            mMaxHeight = array.getDimensionPixelOffset(0, mMaxHeight)
            array.recycle()
        }
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets the view shrink to fit its content but not grow past the limit: with a
        // 300px limit and 500px of content, it measures 300px and scrolls the rest.
        if (mMaxHeight > 0) {
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
