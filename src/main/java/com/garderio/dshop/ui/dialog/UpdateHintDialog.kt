/*
 * Asks the user whether to install an available update and shows its release notes. "Update"
 * forwards a download request to the update library's CheckNotifier and closes the dialog. "Later"
 * only closes it. A forced update removes "Later" and blocks back and outside dismissal.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.common.gone
import kotlinx.android.synthetic.main.dialog_app_update_hint.*
import org.lzh.framework.updatepluginlib.base.CheckNotifier
import org.lzh.framework.updatepluginlib.model.Update

/**
 * @类描述 升级弹窗
 *
 */
class UpdateHintDialog : Dialog {

    /**
     * Held so the update button can trigger the library's download flow.
     */
    private var checkNotifier: CheckNotifier

    constructor(
        context: Context,
        update: Update,
        checkNotifier: CheckNotifier
    ) : super(context, R.style.dimLoadingdialog) {
        this.checkNotifier = checkNotifier
        setContentView(R.layout.dialog_app_update_hint)
        tvContent.text = update.updateContent
        // For a forced update, the only way out is the update button.
        if (update.isForced) {
            buttonLater.gone()
            setCancelable(false)
        }

        // The download request is sent before dismiss, so closing the dialog cannot drop it.
        buttonUpdate.setOnClickListener {
            this.checkNotifier.sendDownloadRequest()
            dismiss()
        }

        buttonLater.setOnClickListener { dismiss() }

        val window = window
        if (window != null) {
            val lp = window.attributes
            // The width is 72% of the screen width, truncated; for example, 720 px gives 518.
            lp.width = (context.resources.displayMetrics.widthPixels * 0.72).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.CENTER)
        }
    }
}
