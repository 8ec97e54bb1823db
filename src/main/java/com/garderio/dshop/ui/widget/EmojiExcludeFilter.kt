/*
 * An InputFilter that rebuilds each insertion without emoji-like code points. It walks the
 * inserted range by code point, so a surrogate pair is tested and then kept or dropped whole.
 */
package com.garderio.dshop.ui.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji (characters outside the basic plane, and the symbol blocks) from what is typed.
 */
class EmojiExcludeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        val kept = StringBuilder()
        var i = 0
        while (i < text.length) {
            val codePoint = Character.codePointAt(text, i)
            if (!isEmoji(codePoint)) kept.appendCodePoint(codePoint)
            i += Character.charCount(codePoint)
        }
        // Null tells Android to accept the insertion unchanged; a shorter result replaces it, so
        // "a😀b" comes back as "ab".
        return if (kept.length == text.length) null else kept
    }

    private fun isEmoji(codePoint: Int) =
        codePoint > 0xFFFF || codePoint in 0x2600..0x27BF || codePoint in 0x2B00..0x2BFF || codePoint == 0xFE0F
}
