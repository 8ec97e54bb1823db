/*
 * Lets the user set a new password by phone number and SMS code. When opened with the flag true,
 * it works as an update screen for the signed-in user, with the phone number fixed to the cached
 * one. open puts the flag in a bundle and starts the activity through the listener, and the
 * activity reads it back lazily. initView wires the clicks and registers the four inputs with a
 * validation helper that uses validator for each field's rule. The code button requests an SMS
 * code, and the submit button checks that the passwords match before doReset sends the reset
 * request.
 */
package com.garderio.dshop.ui.activity.login

import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.LoginViewModel
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.VariableViewUtils
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val IS_UPDATE_PASSWORD = "UPDATE_PASSWORD"
        /**
         * Does nothing when activity is null; the boolean travels in the bundle under
         * IS_UPDATE_PASSWORD.
         */
        fun open(isUpdatePassword: Boolean, activity: OnStartActivityListener?) {
            activity?.let {
                val bundle = Bundle().apply {
                    putBoolean(
                        IS_UPDATE_PASSWORD,
                        isUpdatePassword
                    )
                }
                it.goActicity(ForgetPasswordActivity::class.java, bundle)
            }
        }
    }

    private val mLoginViewModel: LoginViewModel by lazy {
        createViewModel(LoginViewModel::class.java)
    }

    // Read once on first use; a missing intent or missing extras give false.
    private val isUpdatePassword: Boolean by lazy {
        intent?.extras?.getBoolean(IS_UPDATE_PASSWORD) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
    }

    override fun initView() {
        bindViewClick(this, buttonForgetPassword, tbGetVcode)
        if (isUpdatePassword) {
            // Nulling the key listener stops typing in the phone field, so update mode keeps the
            // cached number.
            etPhone.keyListener = null
            etPhone.setText(UserDataCache.userInfoBean.phone)
        }
        // buttonForgetPassword is registered as the result listener, and the trailing validator()
        // call runs the helper once setup is done.
        VariableViewUtils().apply {
            addOnValidationResultListener(buttonForgetPassword)
            addTextView(etPhone)
            addTextView(etVcode)
            addTextView(etPassword)
            addTextView(etConfirmPassword)
            addOnValidationInterceptListener { validator(it) }
        }.validator()
        if (isUpdatePassword) {
            tblNotBanner.setTitle(R.string.title_update_password)
        }
    }

    // Returns null for any view without a rule. The phone rule passes whether the length is
    // exactly 11 to tbGetVcode.enable and returns that call's result.
    fun validator(tv: View): Boolean? {
        return when (tv) {
            (etPhone as View) -> {
                tbGetVcode.enable(!(etPhone.length() != 11))
            }

            (etVcode as View) -> {
                // Only an exact length of 6 passes.
                !(etVcode.length() != 6)
            }

            (etPassword as View) -> {
                // Accepts 6 to 16 characters, so a length of 16 passes and 17 fails.
                val length = etPassword.length()
                6 <= length && length < 17
            }

            (etConfirmPassword as View) -> {
                val length = etConfirmPassword.length()
                6 <= length && length < 17
            }

            else -> null
        }
    }

    override fun onClick(v: View) {
        when (v) {
            tbGetVcode -> {
                // "rePass" is passed as the code type; tbGetVcode goes to the observer as
                // commonButton, and its start() runs only on success.
                mLoginViewModel.verificationCodeParam(
                    "rePass",
                    etPhone.text.toString(),
                    ApiObserver<String>(
                        commonButton = tbGetVcode,
                        success = { tbGetVcode.start() }
                    ))
            }
            buttonForgetPassword -> {
                //判断两次输入的密码是否一致
                if (etPassword.text.toString() != etConfirmPassword.text.toString()) {
                    toastMessageLong("两次输入密码不一致")
                    return
                }
                doReset()
            }
        }
    }


    // Sends the phone, new password and code in that order; on success it shows a toast, finishes
    // the activity and logs the returned map.
    fun doReset() {
        mLoginViewModel.smsCodeResetPassword(
            etPhone.text.toString(),
            etPassword.text.toString(),
            etVcode.text.toString(),
            ApiObserver<Map<String, Any>>(
                context = this,
                success = { data ->
                    "重置成功".toastMessageLong()
                    finish()
                    Logger.e("phoneRegister==>$data")
                }
            ))

    }
}
