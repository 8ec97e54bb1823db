/*
 * Shows update download progress by reusing the update-hint layout. The button row is hidden, and
 * a progress bar and percentage text are shown, both starting at 0. The caller then pushes values
 * through setProgress as the download advances. The dialog cannot be cancelled, and a forced
 * update also hides the "later" button.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.visible
import kotlinx.android.synthetic.main.dialog_app_update_hint.*
import org.lzh.framework.updatepluginlib.model.Update

/**
 * @类描述 升级弹窗
 *
 */
class UpdateDownloadDialog : Dialog {

    constructor(
        context: Context,
        update: Update
    ) : super(context, R.style.dimLoadingdialog) {
        setContentView(R.layout.dialog_app_update_hint)
        llBottom.gone()
        rlUpdateProgress.visible()
        pbUpdate.setProgress(0)
        tvUpdateProgress.text = getString(R.string.text_update_progress, 0)
        tvContent.text = update.updateContent
        // A forced update hides the "later" button.
        if (update.isForced) {
            buttonLater.gone()
            setCancelable(false)
        }
        // This call runs whether or not the update is forced, so back and outside taps never close
        // this dialog.
        setCancelable(false)

        val window = window
        if (window != null) {
            val lp = window.attributes
            // The width is 72% of the screen width, truncated; for example, 1080 px gives 777.
            lp.width = (context.resources.displayMetrics.widthPixels * 0.72).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * @方法描述 设置下载进度
     */
    fun setProgress(progress: Int) {
        pbUpdate.setProgress(progress)
        tvUpdateProgress.text = getString(R.string.text_update_progress, progress)
    }
}
