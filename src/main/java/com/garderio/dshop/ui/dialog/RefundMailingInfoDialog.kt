/*
 * Bottom-anchored dialog that collects a courier company name and a tracking number and hands both
 * strings to linsnter when the confirm button is pressed. The init block inflates the layout,
 * registers the confirm button and both inputs with a VariableViewUtils instance, wires the click,
 * then sizes the window to full screen width.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.utils.VariableViewUtils

class RefundMailingInfoDialog(
    context: Context,
    var linsnter: ((courtername: String, trackingnumber: String) -> Unit)? = null
) :
    Dialog(context, R.style.bottomDimLoadingdialog) {

    init {
        setContentView(R.layout.dialog_mailing_info)
        // The button and both inputs are registered with the helper before validator() is called
        // on it.
        VariableViewUtils().apply {
            addOnValidationResultListener(findViewById<CommonButton>(R.id.buttonConfirm))
            addTextView(findViewById<InputEditText>(R.id.etCourierServicesCompany))
            addTextView(findViewById<InputEditText>(R.id.etCourierNumbere))
            validator()
        }
        findViewById<CommonButton>(R.id.buttonConfirm).setOnClickListener {
            // The dialog is dismissed first. The field texts are read at click time, so the
            // callback receives whatever was typed, possibly empty strings.
            dismiss()
            linsnter?.invoke(
                findViewById<InputEditText>(R.id.etCourierServicesCompany).text.toString(),
                findViewById<InputEditText>(R.id.etCourierNumbere).text.toString()
            )
        }
        window?.apply {
            val lp = attributes
            // The width equals the display's pixel width, for example 1080 px on a 1080-wide
            // screen. The height wraps the content and the gravity pins the sheet to the bottom.
            lp.width = context.resources.displayMetrics.widthPixels
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setGravity(Gravity.BOTTOM)
        }
    }
}
