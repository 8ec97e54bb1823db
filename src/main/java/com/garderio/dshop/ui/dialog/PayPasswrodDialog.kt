/*
 * Shows a bottom-anchored dialog that asks for the payment password for a given withdrawal amount
 * and passes the completed password to the success callback. The keyboard is raised when the
 * dialog shows and hidden when it is dismissed. The forgot-password link opens
 * WithdrawalPasswordActivity without closing the dialog.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.goActicity
import com.garderio.dshop.ui.activity.mine.withdrawal.WithdrawalPasswordActivity
import com.garderio.dshop.ui.widget.PasswordEditText
import com.garderio.dshop.utils.Utils

/**
 *@description 输入支付密码弹窗
 */
class PayPasswrodDialog(context: Context, withdrawal: Int, success: (String) -> Unit) : Dialog(context, R.style.dimLoadingdialog) {
    init {
        setContentView(R.layout.dialog_input_pay_password)
        // The amount is passed as its plain integer string into the string resource's format
        // argument.
        findViewById<TextView>(R.id.tvWithdrawalPoint).text = getString(R.string.text_pay_fee_rmb, withdrawal.toString())
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvForgetPassword).setOnClickListener {
            // 设置/修改支付密码
            context.goActicity(WithdrawalPasswordActivity::class.java)
        }


        // Fires once the PasswordEditText reports a full password; the dialog closes first, then
        // success receives the entered text.
        findViewById<PasswordEditText>(R.id.psw).setPasswordFullListener {
            dismiss()
            success.invoke(it)
        }

        val mWindow = window
        if (mWindow != null) {
            val lp = mWindow.attributes
            val metrics = context.resources.displayMetrics
            // The width is 80% of the screen width, e.g. a 1080 px screen gives 864 px.
            lp.width = (metrics.widthPixels * 0.8).toInt()// 屏幕80%的宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            mWindow.setGravity(Gravity.BOTTOM)
            setOnDismissListener {
                Utils.hideSoftInput(findViewById<PasswordEditText>(R.id.psw))
            }

            // Focus and the keyboard follow the dialog's lifecycle: they are requested when it
            // shows and the keyboard is hidden when it dismisses.
            setOnShowListener { showSoftInput() }
        }

    }

    /**
     * Focus must be enabled and requested before the soft keyboard is shown, because the keyboard
     * attaches to the focused field.
     */
    private fun showSoftInput() {
        findViewById<PasswordEditText>(R.id.psw).isFocusable = true
        findViewById<PasswordEditText>(R.id.psw).isFocusableInTouchMode = true
        findViewById<PasswordEditText>(R.id.psw).requestFocus()
        Utils.showSoftInput(findViewById<PasswordEditText>(R.id.psw))
    }

    override fun dismiss() {
        super.dismiss()
        Utils.hideSoftInput(findViewById<PasswordEditText>(R.id.psw))
    }

}
