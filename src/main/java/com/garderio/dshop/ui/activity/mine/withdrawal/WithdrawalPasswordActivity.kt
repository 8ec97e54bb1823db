/*
 * Lets the user set a withdrawal password, or replace an existing one using their phone number and
 * a verification code. initData calls checkPassword, and the server's answer picks the mode. Firm
 * error code 4104 shows only the two password fields. A successful answer also reveals the phone
 * and code rows. The isSettingPassword flag recorded here later tells doForgetPassword which
 * setPassword call to make, and VariableViewUtils runs validator on the registered fields to drive
 * buttonForgetPassword.
 */
package com.garderio.dshop.ui.activity.mine.withdrawal

import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.FirmException
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.ErrorCallback
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.viewmodel.LoginViewModel
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.utils.VariableViewUtils
import kotlinx.android.synthetic.main.activity_withdrawal_password.*

class WithdrawalPasswordActivity : BaseActivity() {

    private val mMineViewModel: MineViewModel by lazy { createViewModel(MineViewModel::class.java) }
    private val mLoginViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    // Wraps viewContent in a load-state container whose retry action reruns checkPassword.
    private val mLoadService by lazy { LoadSirHelper.register(viewContent) { checkPassword() } }

    // Starts true so a failure before any answer still shows the error page; only the 4104 branch
    // sets it false.
    private var isSettingPassword = true

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal_password)
    }

    override fun initData() {
        checkPassword()
    }

    /**
     * 此API用来检查提现密码是否设置
     */
    private fun checkPassword() {
        mLoadService.showLoadingCallback()
        mMineViewModel.checkPassword(object : ApiObserver<String>() {
            override fun doFirmError(e: FirmException): Boolean {
                // Code 4104 selects the set-first-password layout, and returning true marks the
                // error as handled here; any other code falls through to the default handling.
                if (e.code == 4104){
                    isSettingPassword = false
                    bindViewClick(this@WithdrawalPasswordActivity, buttonForgetPassword)
                    VariableViewUtils().apply {
                        addTextView(etNewPassword)
                        addTextView(etNewConfirm)
                        addOnValidationResultListener(buttonForgetPassword)
                        addOnValidationInterceptListener(::validator)
                        validator()
                    }
                    buttonForgetPassword.setText(R.string.button_setting)
                    mLoadService.showSuccess()
                    return true
                }
                return super.doFirmError(e)
            }

            // Success switches to the replace layout, relabelling the password fields and enabling
            // the code button click.
            override fun success(info: String?) {
                mLoadService.showSuccess()
                isSettingPassword = true
                viewPassword.text = getString(R.string.text_withdrawal_password_new)
                viewNewPassword.text = getString(R.string.text_withdrawal_password_new_confirm)
                llphone.visible()
                llvcode.visible()
                bindViewClick(this@WithdrawalPasswordActivity, buttonForgetPassword, tbGetVcode)
                // Prefills the phone from the cached user profile so the code can be requested
                // without typing it.
                etPhone.setText(UserDataCache.userInfoBean.phone)
                VariableViewUtils().apply {
                    addTextView(etPhone)
                    addTextView(etVcode)
                    addTextView(etNewPassword)
                    addTextView(etNewConfirm)
                    addOnValidationResultListener(buttonForgetPassword)
                    addOnValidationInterceptListener(::validator)
                    validator()
                }
                buttonForgetPassword.setText(R.string.title_forget_password)
            }

            // The error page is shown only while the flag is true, so once the 4104 branch has
            // cleared it, later errors leave the page as it is.
            override fun doError(e: Throwable?) {
                if (isSettingPassword) {
                    mLoadService.showCallback(ErrorCallback::class.java)
                }
            }
        })
    }

    // Gives a per-field result for VariableViewUtils and null for any view it does not handle.
    // Codes and both password fields must be exactly 6 characters, so "12345" yields false.
    private fun validator(view: View): Boolean? {
        return when {
            view == etPhone -> {
                // Enables the code button only at 11 characters and returns what enable gives
                // back.
                tbGetVcode.enable(etPhone.length() == 11)
            }
            view == etVcode -> {
                etVcode.length() == 6
            }
            view == etNewPassword -> {
                (etNewPassword).length() == 6
            }
            view == etNewConfirm -> {
                (etNewConfirm).length() == 6
            }
            else -> null
        }
    }

    override fun onClick(v: View) {
        when (v) {
            buttonForgetPassword -> {
                // Compares both password entries as plain strings; on a mismatch it shows a toast
                // and sends nothing.
                if (etNewPassword.text.toString() != etNewConfirm.text.toString()) {
                    toastMessageLong("两次输入密码不一致")
                    return
                }
                doForgetPassword()
            }
            tbGetVcode -> {
                // The observer is bound to tbGetVcode and starts it only after the code request
                // succeeds.
                val observer = ApiObserver<String>(commonButton = tbGetVcode) {
                    tbGetVcode.start()
                }
                // Requests a code for the "payPass" purpose, sent to the phone number currently in
                // the field.
                mLoginViewModel.verificationCodeParam("payPass", etPhone.text.toString(), observer)
            }
        }
    }

    private fun doForgetPassword() {
        // When true, the call also sends the phone and code for server-side verification.
        // Otherwise only the new password is sent.
        if (isSettingPassword) {
            mMineViewModel.setPassword(
                etNewPassword.text.toString(),
                etPhone.text.toString(),
                etVcode.text.toString(),
                ApiObserver(this, commonButton = buttonForgetPassword) {
                    toastMessageLong("设置成功")
                    finish()
                })
        } else {
            // Both branches toast on success and close the screen.
            val observer = ApiObserver<String>(this, commonButton = buttonForgetPassword) {
                toastMessageLong("设置成功")
                finish()
            }
            mMineViewModel.setPassword(etNewPassword.text.toString(), observer)
        }
    }
}
