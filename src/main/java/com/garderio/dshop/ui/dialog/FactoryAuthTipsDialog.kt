/*
 * Shows a centered tips dialog. Its message has the service phone number filled in and colored
 * with the main color. The auth-info button closes the dialog and opens the factory auth info
 * screen, using the Context passed in as the screen opener. The close icon only dismisses.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.goActicity
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.ui.activity.mine.FactoryAuthInfoActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import kotlinx.android.synthetic.main.dialog_factory_auth_tips.*

class FactoryAuthTipsDialog(content: Context) :
    Dialog(content, R.style.dimLoadingdialog) {

    init {
        setContentView(R.layout.dialog_factory_auth_tips)
        ivClose.setOnClickListener { dismiss() }
        // The phone string is both inserted into the message and used as the span target, so only
        // that substring gets colored.
        val string = content.getString(R.string.text_serivce_phone)
        tvFactoryAuthDialogTips.textSpan(
            getString(R.string.text_factory_auth_dialog_tips, string)
        ) {
            spanText = string
            addForegroundColorSpan(R.color.main_color.toColor())
        }
        buttonAuthInfo.setOnClickListener {
            dismiss()
            // The Context must implement OnStartActivityListener, or this cast throws when the
            // button is tapped.
            FactoryAuthInfoActivity.open(mOnStartActivityListener = content as OnStartActivityListener)
        }

        window?.let {
            val params = window!!.attributes
            // The width is 85.6% of the screen, for example 1080 px wide gives (1080 ×
            // 0.856).toInt() = 924 px.
            params.width = (context.resources.displayMetrics.widthPixels * 0.856).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = params
        }
    }
}
