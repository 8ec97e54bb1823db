/*
 * Turns a TextView's keyboard search action into a callback with the field's current text, which
 * may be empty, and hides the soft keyboard first.
 */
package com.garderio.dshop.ui.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.garderio.dshop.utils.Utils

class OnSearchEditorActionListener(
    private val onSuccess: ((actionText: String) -> Unit)? = null
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideSoftInput(textView)
            onSuccess?.invoke(textView.text.toString())
            // The search action is consumed, and any other action id returns false so the input
            // method handles it as usual.
            return true
        }
        return false
    }
}
