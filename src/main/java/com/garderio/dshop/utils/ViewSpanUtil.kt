package com.garderio.dshop.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Puts spans on parts of a text: each span goes on the current span text, which
 * [Builder.changeSpanText] moves on.
 */
object ViewSpanUtil {

    class Builder(private val textView: TextView, text: String, private var spanText: String) {
        private val spannable = SpannableString(text)

        fun changeSpanText(spanText: String) = apply { this.spanText = spanText }

        fun setClickableSpan(span: Any) = apply {
            val start = spannable.indexOf(spanText)
            if (start >= 0) spannable.setSpan(span, start, start + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun submit() {
            textView.text = spannable
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
