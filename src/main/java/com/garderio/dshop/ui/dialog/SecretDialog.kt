/*
 * Centered modal that shows the secret text with two clickable spans, each opening WebViewActivity
 * on a protocol page, plus a confirm and a cancel button. Both buttons route to onClick, which
 * dismisses the dialog through SafeDialogHandle and passes the clicked view to mOnClickListener,
 * so the caller tells the buttons apart by the view. setCancelable(false) leaves the buttons as
 * the way to close it.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.databinding.DialogSecretBinding
import com.garderio.dshop.ui.activity.common.WebViewActivity
import com.garderio.dshop.ui.widget.BpClickableSpan
import com.garderio.dshop.utils.ViewSpanUtil
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle

class SecretDialog(private val mContext: Context) :
    Dialog(mContext, R.style.dimLoadingdialog), View.OnClickListener {
    private lateinit var vb: DialogSecretBinding

    init {
        // bindViewClick makes this dialog the click listener for both buttons.
        vb = DialogSecretBinding.inflate(LayoutInflater.from(context)).apply {
            setContentView(root)
            bindViewClick(this@SecretDialog, btnConfirm, btnCancel)
        }

        // The first span is attached to the user-protocol text. After changeSpanText, the second
        // is attached to the secret-protocol text, and submit applies both to tvSecret.
        ViewSpanUtil.Builder(
            vb.tvSecret,
            context.getString(R.string.text_secret),
            context.getString(R.string.text_user_procotol)
        )
            .setClickableSpan(
                BpClickableSpan(
                    null,
                    { WebViewActivity.open(context, "https://www.shop.example/readme/user_protocol.html") })
            )
            .changeSpanText(context.getString(R.string.text_secret_procotol))
            .setClickableSpan(
                BpClickableSpan(
                    null,
                    { WebViewActivity.open(context, "https://www.shop.example/readme/privacy_protocol.html") })
            )
            .submit()
        window!!.apply {
            val lp = attributes
            // The width is 80% of the display width, for example 1080 × 0.8 = 864 px, with any
            // fraction dropped by toInt.
            lp.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setCancelable(false)
        }
    }

    var mOnClickListener: ((View) -> Unit)? = null
    override fun onClick(v: View) {
        // The dismiss happens before the listener runs, so the listener acts on an already closed
        // dialog.
        SafeDialogHandle.safeDismissDialog(this)
        mOnClickListener?.invoke(v)
    }
}
