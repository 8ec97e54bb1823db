/*
 * Checks that a registered set of text views is non-empty and a set of checkboxes is checked, and
 * reports the combined result. Edits to text views arrive through afterTextChanged and checkbox
 * changes through onCheckedChanged; both call validator, which only passes the result to the
 * result listener. clickValidator runs the same checks but returns the result and shows a toast
 * for the first view that fails. The intercept callback can decide the result for any single view.
 * Text views are checked before checkboxes, and checking stops at the first failure.
 */
package com.garderio.dshop.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.ui.listener.OnValidationResultListener

class VariableViewUtils : TextWatcher {

    private val variableTextView: MutableList<TextView> = mutableListOf()
    private val variableCheckBox: MutableList<CheckBox> = mutableListOf()
    /**
     * Chooses whether a failing check shows a toast; validator clears it and clickValidator sets
     * it before each run.
     */
    private var isShowHint: Boolean = false
    private var mOnValidationResultListener: OnValidationResultListener? = null

    // Returns null to fall back to the default check for the view
    private var mOnValidationInterceptListener: ((View) -> Boolean?)? = null

    fun addOnValidationResultListener(onValidationResultListener: OnValidationResultListener? = null) {
        mOnValidationResultListener = onValidationResultListener
    }

    fun addOnValidationInterceptListener(onValidationInterceptListener: ((View) -> Boolean?)? = null) {
        mOnValidationInterceptListener = onValidationInterceptListener
    }

    fun addTextView(textView: TextView) {
        textView.addTextChangedListener(this)
        variableTextView.add(textView)
    }

    fun addCheckBox(checkBox: CheckBox) {
        // This replaces any checked-change listener the checkbox already had.
        checkBox.setOnCheckedChangeListener(::onCheckedChanged)
        variableCheckBox.add(checkBox)
    }

    fun removeTextView(textView: TextView) {
        textView.removeTextChangedListener(this)
        variableTextView.remove(textView)
    }

    private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        validator()
    }

    fun validator() {
        isShowHint = false
        // Because of &&, checkboxes are only checked once every text view passes.
        mOnValidationResultListener?.enable(textValidator() && checkBoxValidator())
    }

    fun clickValidator(): Boolean {
        isShowHint = true
        return textValidator() && checkBoxValidator()
    }

    private fun textValidator(): Boolean {
        for (i in variableTextView) {
            var validator = mOnValidationInterceptListener?.invoke(i)
            if (validator == null) {
                // With no override, a view whose text is "" fails, while one holding only spaces
                // passes.
                validator = i.text.isNotEmpty()
            }
            if (!validator) {
                if (isShowHint) {
                    // The hint text is used as the error message, so a view with no hint fails
                    // without a toast.
                    i.hint?.toastMessageLong()
                }
                return false
            }
        }
        return true
    }

    private fun checkBoxValidator(): Boolean {
        for (i in variableCheckBox) {
            var validator = mOnValidationInterceptListener?.invoke(i)
            if (validator == null) {
                validator = i.isChecked
            }
            if (!validator) {
                // A checkbox with an empty label fails without showing a toast.
                if (isShowHint && i.text.isNotEmpty()) {
                    i.text.toString().toastMessageLong()
                }
                return false
            }
        }
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        validator()
    }
}
