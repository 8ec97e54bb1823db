/*
 * Builds a centered confirm dialog from view binding, letting the caller fill the binding through
 * the init lambda before it becomes the content view. Either button closes the dialog and then
 * runs its optional callback, while the close icon only dismisses.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.databinding.DialogVipAlertBinding

class VIPAlertDialog(
    context: Context,
    init: DialogVipAlertBinding.() -> Unit,
    var negativeLinsnter: (() -> Unit)? = null,
    var positiveLinsnter: (() -> Unit)? = null,
) :
    Dialog(context, R.style.dimLoadingdialog) {
    init {
        val binding = DialogVipAlertBinding.inflate(LayoutInflater.from(context))
        // This runs before setContentView, so any text set by the caller is in place before the
        // dialog is shown.
        init(binding)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener{
            dismiss()
        }
        binding.buttonLeft.setOnClickListener{
            dismiss()
            negativeLinsnter?.invoke()
        }
        binding.buttonRight.setOnClickListener{
            dismiss()
            positiveLinsnter?.invoke()
        }

        window?.attributes?.run {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // The width is 82% of the screen width, truncated: a 1080 px screen gives 885 px.
            width = (displayMetrics.widthPixels * 0.82).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = this
            window?.setGravity(Gravity.CENTER);
        }

    }
}
