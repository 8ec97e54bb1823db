/*
 * Shows a centered text-input dialog with a title, a hint and an optional length limit. Confirm
 * hands the raw text to the callback only when it is not blank. The text box is prefilled from
 * content on each show, and content is then reset to empty. So only the next show after
 * showWithContent, or the first show, carries a prefill.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.dialog_input.*

class InputDialog(
    context: Context?,
    title: String,
    hint: String,
    var content:String="",
    maxlength:Int?=null,
    private val linsnter: ((String) -> Unit)? = null
) :
    Dialog(context!!, R.style.dimLoadingdialog) {

    init {
        setContentView(R.layout.dialog_input)

        tvTitle.text = title
        etContent.hint = hint
        if(maxlength!=null){
            // Replaces the field's filters with a single length limit. Without maxlength, the
            // field's own filters stay.
            etContent.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(maxlength))
        }
        buttonConfirm.setOnClickListener {
            linsnter?.let {
                // Blank or whitespace-only input leaves the dialog open. Text that passes is sent
                // untrimmed.
                if(etContent.text.toString().trim().length>0){
                    linsnter.invoke(etContent.text.toString())
                    Utils.hideSoftInput(etContent)
                    dismiss()
                }
            }
        }
        window?.let {
            val params = window!!.attributes
            // The width is 92% of the screen, for example 1080 px gives 993 px.
            params.width = (this.context.resources.displayMetrics.widthPixels * 0.92).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = params
            // Asks for the keyboard to be shown whenever the dialog's window gets focus.
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    // With no argument this reuses content, which is empty after any earlier show.
    fun showWithContent(newContent:String=content) {
        this.content=newContent
        show()
    }

    override fun show() {
        super.show()
        if (etContent != null) {
            etContent.setText(content)
            etContent.setFocusable(true)
            etContent.setFocusableInTouchMode(true);
            etContent.requestFocus();
            // Resetting here means a later plain show() starts empty. For example,
            // showWithContent("abc") shows "abc", and the next show() shows "".
            content=""
        }
    }
}
