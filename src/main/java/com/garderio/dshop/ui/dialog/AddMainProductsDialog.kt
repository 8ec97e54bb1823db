/*
 * Shows a dialog, 92% of the screen width, where the user types one text value. Confirm passes the
 * text to the optional callback, hides the keyboard and closes. Each show() clears the field and
 * focuses it.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.dialog_add_main_products.*

/**
 * 输入主材信息弹框
 */
class AddMainProductsDialog(
    context: Context?,
    val linsnter: ((value: String) -> Unit)? = null,
) : Dialog(context!!, R.style.dimLoadingdialog) {

    init {
        setContentView(R.layout.dialog_add_main_products)
        // Nothing happens if there is no callback or the trimmed text is blank, but the callback
        // receives the untrimmed text.
        buttonConfirm.setOnClickListener {
            linsnter?.let {
                if (etMainProduct.text.toString().trim().isNotEmpty()) {
                    it.invoke(etMainProduct.text.toString())
                    Utils.hideSoftInput(etMainProduct)
                    dismiss()
                }
            }
        }
        window?.run {
            val attributes = attributes
            // For example, a 1080-pixel-wide screen gives 1080 × 0.92 = 993.6, which toInt
            // truncates to 993 pixels.
            attributes.width = (this@AddMainProductsDialog.context.resources.displayMetrics.widthPixels * 0.92).toInt()
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun show() {
        super.show()
        if (etMainProduct == null) return
        // Clearing the field on every show means that text from an earlier showing of the same
        // instance does not carry over.
        etMainProduct.setText("")
        etMainProduct.isFocusable = true
        etMainProduct.isFocusableInTouchMode = true
        etMainProduct.requestFocus()
    }
}
