/*
 * Screen that takes a phone number and a verification code, then either binds the phone to a
 * third-party account or finishes a login, depending on the forWXBind extra. Values read lazily
 * from the intent extras choose the title, the tip text, the code request type and which submit
 * path runs. initView wires the clicks and the field checks, and onClick sends the request. Each
 * submit path makes two requests in a row: first the bind or platform call, then a user-data load.
 * Only when both succeed is UserDataCache.login called with the original intent extras.
 */
package com.garderio.dshop.ui.activity.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.viewmodel.LoginViewModel
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.ui.widget.TimeButton
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.VariableViewUtils

class PhoneCheckActivity : BaseActivity(), View.OnClickListener {
    private val mLoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    private val mUserViewModel by lazy { createViewModel(UserViewModel::class.java) }

    companion object {
        const val FOR_WX_BIND = "forWXBind"
        const val THIRD_PART_ID = "thirdPartId"
        const val UNION_ID = "unionId"
        const val PHONE = "PHONE"
        const val TOKEN = "TOKEN"
    }

    /**
     * Missing extras fall back to false or an empty string, so a screen opened with no extras
     * takes the login path and shows no preset phone.
     */
    private val forWXBind by lazy { intent?.extras?.getBoolean(FOR_WX_BIND) ?: false }

    private val thirdPartId by lazy { intent?.extras?.getString(THIRD_PART_ID) ?: "" }

    private val unionId by lazy { intent?.extras?.getString(UNION_ID) ?: "" }

    private val phone by lazy { intent?.extras?.getString(PHONE) ?: "" }

    private val token by lazy { intent?.extras?.getString(TOKEN) ?: "" }

    private val buttonConfirm by lazy { findViewById<CommonButton>(R.id.buttonConfirm) }
    private val tvTips by lazy { findViewById<TextView>(R.id.tvTips) }
    private val tblNotBanner by lazy { findViewById<TitleBarLayout>(R.id.tblNotBanner) }
    private val etPhone by lazy { findViewById<InputEditText>(R.id.etPhone) }
    private val etVcode by lazy { findViewById<InputEditText>(R.id.etVcode) }
    private val tbGetVcode by lazy { findViewById<TimeButton>(R.id.tbGetVcode) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_check)
    }

    override fun initView() {
        bindViewClick(buttonConfirm, tbGetVcode)
        // The helper reports validation results to the confirm button and watches both inputs,
        // asking this activity's validator about each one.
        VariableViewUtils().apply {
            addOnValidationResultListener(buttonConfirm)
            addTextView(etPhone)
            addTextView(etVcode)
            addOnValidationInterceptListener(this@PhoneCheckActivity::validator)
        }.validator()

        if (forWXBind) {
            tblNotBanner.setTitle(R.string.title_check_phone)
            tvTips.setText(R.string.text_wechat_login_bind_tip)
        } else {
            tblNotBanner.setTitle(R.string.title_bind_phone)
            tvTips.setText(R.string.text_check_login_tip)
        }

        // A preset phone number is shown but cannot be edited
        if (phone.isNotEmpty()) {
            etPhone.setText(phone)
            etPhone.keyListener = null
        }
    }

    /**
     * Returns null for views it does not handle. For etPhone it returns whatever tbGetVcode.enable
     * returns, so the code button depends on the length being exactly 11. For etVcode it is true
     * only at exactly 6 characters: "12345" gives false.
     */
    private fun validator(target: View): Boolean? {
        return when (target) {
            etPhone -> {
                tbGetVcode.enable(etPhone.length() == 11)
            }
            etVcode -> {
                etVcode.length() == 6

            }
            else -> {
                null
            }
        }

    }

    override fun onClick(v: View) {
        when (v) {
            tbGetVcode -> {
                // The request type is "bind" for the bind flow and "newLogin" otherwise. The
                // countdown starts only after the request succeeds.
                mLoginViewModel.verificationCodeParam(
                    if (forWXBind) "bind" else "newLogin",
                    etPhone.text.toString(),
                    ApiObserver(
                        commonButton = tbGetVcode,
                        success = {
                            tbGetVcode.start()
                        }
                    )
                )
            }
            buttonConfirm -> {
                if (forWXBind) {
                    doBind()
                } else {
                    doPost()
                }
            }
        }
    }

    /**
     * Sends the third-party id, union id, phone and code. A null result ends the chain without
     * loading user data. Otherwise user data is loaded with token as resolved inside the apply
     * block on the result, using an empty string when it is null.
     */
    private fun doBind() {
        mLoginViewModel.thirdPartBindPhone(
            thirdPartId, unionId, etPhone.text.toString(), etVcode.text.toString(),
            ApiObserver(
                this,
                success = {
                    Logger.e("it==>$it")
                    it?.apply {
                        mUserViewModel.loadUserData(
                            token ?: "",
                            ApiObserver(
                                this@PhoneCheckActivity,
                                commonButton = buttonConfirm,
                                success = {
                                    UserDataCache.login(intent.extras, this@PhoneCheckActivity)
                                },
                            )
                        )
                    }
                },
            )
        )
    }


    /**
     * The intent's token is saved before the platform request is sent. After that request
     * succeeds, the same token is used to load user data before login.
     */
    private fun doPost() {
        UserDataCache.saveToken(token)
        mLoginViewModel.setPlatform(
            etPhone.text.toString(), etVcode.text.toString(),
            ApiObserver(
                this,
                success = {

                    mUserViewModel.loadUserData(
                        token,
                        ApiObserver(
                            this@PhoneCheckActivity,
                            commonButton = buttonConfirm,
                            success = { UserDataCache.login(intent.extras, this@PhoneCheckActivity) }
                        )
                    )
                },
            )
        )
    }


}
