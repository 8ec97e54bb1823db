/*
 * A numeric password field capped at six characters that calls a listener with the text each time
 * it reaches that length.
 */
package com.garderio.dshop.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The six-digit payment password box: once six digits are typed, the listener gets them.
 */
class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var listener: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Assigning filters replaces any set in XML, so the length cap is the only filter.
        filters = arrayOf(InputFilter.LengthFilter(LENGTH))
    }

    fun setPasswordFullListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Fires on every change that leaves six characters, so deleting and retyping the last
        // digit calls the listener again. Before a listener is set, nothing happens.
        if (text?.length == LENGTH) listener?.invoke(text.toString())
    }

    companion object {
        private const val LENGTH = 6
    }
}
