/*
 * Shows a full-width dialog anchored to the bottom of the screen for typing a comment. Send passes
 * the text to the optional callback and closes the dialog. Each show() clears and focuses the
 * input, and every dismissal first hides the keyboard.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.dialog_comment.*

/**
 * 评论弹框
 */
class CommentDialog(
    context: Context?,
    private var linsnter: ((value: String) -> Unit)? = null,
) : Dialog(context!!, R.style.dimLoadingdialog) {

    init {
        setContentView(R.layout.dialog_comment)
        // If there is no callback, or the input is blank or only whitespace, the dialog stays
        // open. A successful send closes it through the dismiss override below.
        buttonSend.setOnClickListener {
            linsnter?.let {
                if (etContent.text.toString().trim().isNotEmpty()) {
                    it.invoke(etContent.text.toString())
                    dismiss()
                }
            }
        }
        window?.run {
            val attributes = attributes
            attributes.width = this@CommentDialog.context.resources.displayMetrics.widthPixels
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
            setGravity(Gravity.BOTTOM)
            // ADJUST_PAN moves the window so that the bottom-anchored input stays visible above
            // the keyboard, instead of resizing the layout.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun show() {
        super.show()
        if (etContent == null) return
        etContent.setText("")
        etContent.isFocusable = true
        etContent.isFocusableInTouchMode = true
        etContent.requestFocus()
    }

    // This override covers the send button and any other dismissal, so the keyboard is hidden
    // however the dialog closes.
    override fun dismiss() {
        Utils.hideSoftInput(etContent)
        super.dismiss()
    }
}
