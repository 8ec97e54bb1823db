/*
 * Adapts android.text.TextWatcher to three optional lambdas. Each override forwards to its lambda,
 * or does nothing when that lambda is null.
 */
package com.garderio.dshop.ui.listener

import android.text.Editable

open class TextWatcher(
    private val onTextChanged: ((s: CharSequence, start: Int, count: Int) -> Unit)? = null,
    private val beforeTextChanged: ((s: CharSequence, start: Int, count: Int) -> Unit)? = null,
    private val afterTextChanged: ((s: Editable) -> Unit)? = null
) : android.text.TextWatcher {

    override fun afterTextChanged(s: Editable) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count)
    }

    /**
     * Forwards start and count but drops before, the length of the text that was replaced.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, count)
    }

}
