/*
 * Registers a new account with a phone number, SMS code and password, then loads the user's data
 * with the returned token. The four input fields are registered with VariableViewUtils. validator
 * is its intercept listener, and the register button receives its results. Clicking register
 * checks the agreement box and the matching passwords, then calls phoneRegister. It then calls
 * loadUserData, sends a login broadcast and opens MainActivity.
 */
package com.garderio.dshop.ui.activity.login

import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.listener.OnValidationResultListener
import com.garderio.dshop.ui.viewmodel.LoginViewModel
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.SPUtils
import com.garderio.dshop.utils.VariableViewUtils
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity(), View.OnClickListener {

    private val mLoginViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    private val mUserViewModel: UserViewModel by lazy { createViewModel(UserViewModel::class.java) }
    // Read once on first access; defaults to 0 when the key was never stored.
    private val protocol by lazy { SPUtils.getInt("sp_key_protocol", 0) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
    }

    override fun initView() {
        protocolView.setChecked(protocol)
        bindViewClick(this, buttonRegister, tbGetVcode)


        VariableViewUtils().apply {
            addTextView(etPhone)
            addTextView(etVcode)
            addTextView(etPassword)
            addTextView(etConfirmPassword)
            addOnValidationResultListener(buttonRegister as OnValidationResultListener)
            addOnValidationInterceptListener(::validator)
            validator()
        }
    }

    // Returns null for views that are not validated here
    fun validator(view: View): Boolean? = when (view) {
        // The phone branch also switches the code button on or off, so it is enabled only while
        // the number has exactly 11 characters; the branch yields whatever enable returns.
        etPhone -> {
            tbGetVcode.enable((etPhone.length() == 11))
        }
        etVcode -> {
            etVcode.length() == 6
        }

        // 6 until 17 covers lengths 6 to 16, so a 5- or 17-character password fails.
        etPassword -> {
            (6 until 17).contains(etPassword.length())
        }

        etConfirmPassword -> {
            (6 until 17).contains(etConfirmPassword.length())
        }
        else -> null
    }

    override fun onClick(v: View) {
        when (v) {

            tbGetVcode -> {
                // The countdown starts only after the code request succeeds.
                mLoginViewModel.verificationCodeParam(
                    "register", etPhone.text.toString(),
                    ApiObserver(commonButton = tbGetVcode as OnValidationResultListener,
                        success = {
                            tbGetVcode.start()
                        }))
            }

            buttonRegister -> {
                // The agreement check comes before the password comparison, and each failure shows
                // a toast and returns before any request is sent.
                if (!protocolView.isChecked()) {
                    toastMessageLong(protocolView.getNotCheckToast())
                    return
                }

                if (etPassword.text.toString() != etConfirmPassword.text.toString()) {
                    toastMessageLong("两次输入密码不一致")
                    return
                }

                doRegister()
            }
            else -> {

            }
        }
    }

    private fun doRegister() {
        // The user data loads only after registration succeeds with a non-null result; a null
        // result ends the flow silently, and a null token is sent as an empty string.
        mLoginViewModel.phoneRegister(
            etPhone.text.toString(),
            etPassword.text.toString(),
            etVcode.text.toString(),
            ApiObserver(this, success = {
                Logger.e("phoneRegister==>${it}")
                it?.let { loginInfo ->
                    mUserViewModel.loadUserData(loginInfo.token.orEmpty(), ApiObserver(this, commonButton = buttonRegister as OnValidationResultListener, success = {
                        DqLocalBroadcastManager.sendActionLogin()
                        goActicityFinish(MainActivity::class.java)
                    }))
                }

            })
        )
    }

    override fun isInvasionStatusBar(): Boolean = true
}
