/*
 * Collects text and span pairs for styling. Set spanText first, then call an add method. Each add
 * records a new entry that pairs the current spanText with a bold, color, absolute-size, underline
 * or clickable span, and returns the list's add result. Each entry keeps the text that was set at
 * call time.
 */
package com.garderio.dshop.common

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

/**
 * 富文本
 */
class TextViewSpan {

    val spans = mutableListOf<ViewSpanEntity>()
    var spanText = ""

    fun addBoldSpan() = spans.add(ViewSpanEntity(spanText, StyleSpan(Typeface.BOLD)))

    fun addForegroundColorSpan(@ColorInt color: Int) = spans.add(ViewSpanEntity(spanText, ForegroundColorSpan(color)))

    /**
     * Passing false makes textSizePx a pixel size, not a dip size.
     */
    fun addAbsoluteSizeSpan(textSizePx: Int) = spans.add(ViewSpanEntity(spanText, AbsoluteSizeSpan(textSizePx, false)))

    fun addUnderlineSpan() = spans.add(ViewSpanEntity(spanText, UnderlineSpan()))

    fun addClickableSpan(clickableSpan: ClickableSpan) = spans.add(ViewSpanEntity(spanText, clickableSpan))

    inner class ViewSpanEntity(
        var spanText: String,
        var span: Any
    )
}
