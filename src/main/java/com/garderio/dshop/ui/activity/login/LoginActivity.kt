/*
 * Login screen offering phone-and-password login and WeChat login through the UMeng share API,
 * with both paths blocked until the protocol view is checked. Phone login sends the entered phone
 * and password to LoginViewModel; if the result needs a code, the user goes to PhoneCheckActivity,
 * otherwise the token loads user data and UserDataCache.login finishes the login. WeChat login
 * sends openid and unionid to thirdPartLogin; registered accounts load user data, others go to
 * PhoneCheckActivity to bind. The incoming intent extras are passed on along every path.
 */
package com.garderio.dshop.ui.activity.login

import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.UpdateHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.listener.UMAuthListener
import com.garderio.dshop.ui.viewmodel.LoginViewModel
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.ProtocolView
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.SPUtils
import com.garderio.dshop.utils.VariableViewUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登录页
 */
class LoginActivity:BaseActivity(),View.OnClickListener {

    private val mLoginViewModel by lazy {
        createViewModel(LoginViewModel::class.java)
    }
    val mUserViewModel by lazy {
        createViewModel(UserViewModel::class.java)
    }

    // Initial protocol checkbox state read from shared preferences, 0 when the key has never been
    // stored.
    private val protocol :Int by lazy { SPUtils.getInt("sp_key_protocol",0) }

    // Falls back to SOURCE_LOGOUT when the intent has no extras or no value under KEY_SOURCE.
    private val source :String by lazy {
        intent?.extras?.getString(KEY_SOURCE)?:SOURCE_LOGOUT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        UpdateHelper.checkUpdate()
    }

    override fun initView() {
        findViewById<ProtocolView>(R.id.protocolView).setChecked(protocol)
        // Renders the register prompt with the register wording highlighted in the main color.
        tvGoRegister.textSpan(getString(R.string.text_login_go_register)){
            spanText = getString(R.string.text_login_register)
            addForegroundColorSpan(R.color.main_color.toColor())
        }
        bindViewClick(
            tvGoRegister,
            tvForgetPassword,
            buttonLogin,
            ivWxLogin
        )
        // The button is registered as the validation result listener for the phone and password
        // fields, and the field rules come from the private validator below. The trailing
        // validator() call runs the check once at setup.
        VariableViewUtils().apply {
            addOnValidationResultListener(buttonLogin)
            addTextView(etPhone)
            addTextView(etPassword)
            addOnValidationInterceptListener { view ->
                this@LoginActivity.validator(view)
            }
        }.validator()
    }

    override fun initData() {
        // Reading source forces its lazy value to be computed here.
        source
    }

    override fun onClick(v: View) {
        when(v){
            tvGoRegister-> goActicity(RegisterActivity::class.java)
            tvForgetPassword -> goActicity(ForgetPasswordActivity::class.java)
            buttonLogin -> {
                // Same protocol check as the WeChat branch: a toast is shown and no request is
                // sent while unchecked.
                if (protocolView.isChecked().not()){
                    protocolView.getNotCheckToast().toastMessageLong()
                   return
                }
                //phoneLogin
                mLoginViewModel.phoneLogin(
                    etPhone.text.toString(),
                    etPassword.text.toString(),
                    ApiObserver(this, commonButton = buttonLogin){
                        Logger.e("phoneLogin==>$it")
                        it?.let{
                            // isNeedCode sends the user to code verification instead of loading
                            // user data.
                            if (it.isNeedCode){
                                goActicity(PhoneCheckActivity::class.java,Bundle().apply {
                                    putString("PHONE",etPhone.text.toString())
                                    // A null token is passed on as an empty string.
                                    putString("TOKEN",it.token?:"")
                                    // Bundle.putAll runs after the puts, so an incoming extra
                                    // named PHONE or TOKEN replaces the value just set.
                                    intent?.extras?.let { putAll(it) }
                                })
                            }else{
                                mUserViewModel.loadUserData(it.token?:"",ApiObserver(this, commonButton = buttonLogin){
                                    // Passes the original intent extras, so the login step
                                    // receives what the screen was opened with.
                                    UserDataCache.login(intent.extras,this)
                                })
                            }
                        }
                    }
                )
            }
            ivWxLogin -> {
                if (protocolView.isChecked().not()){
                    protocolView.getNotCheckToast().toastMessageLong()
                    return
                }
                // Only onComplete is supplied to the listener.
                UMShareAPI.get(this).getPlatformInfo(this@LoginActivity, SHARE_MEDIA.WEIXIN, UMAuthListener(
                    onComplete = { platform, param ->
                        Logger.e("param==>$param")
                        mLoginViewModel.thirdPartLogin(
                            param["openid"]?:"",
                            param["unionid"]?:"",
                            ApiObserver {
                                // This observer has no commonButton, unlike the phone path's
                                // observers.
                                it?.let {
                                    if (it.isRegisted){
                                        mUserViewModel.loadUserData(it.token?:"",ApiObserver(this, commonButton = buttonLogin){
                                            UserDataCache.login(intent.extras,this)
                                        })
                                    }else{
                                        goActicity(PhoneCheckActivity::class.java, Bundle().apply {
                                            putBoolean("forWXBind", true)
                                            // Unlike the thirdPartLogin call, a missing openid or
                                            // unionid is stored as null here, not as an empty
                                            // string.
                                            putString("thirdPartId", param["openid"])
                                            putString("unionId", param["unionid"])
                                            intent?.extras?.let { putAll(it) }
                                        })
                                    }
                                }
                            }
                        )
                    }
                ))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isStart lives in the companion, so clearing it here affects the flag for all code that
        // reads LoginActivity.isStart.
        isStart = false
    }

    override fun isInvasionStatusBar() = true

    // Returns null for views it has no rule for. Example: an 11-character phone gives true, and a
    // 5-character password gives false while a 16-character one gives true.
    private fun validator(view: View): Boolean? {
        return when (view) {
            etPhone -> etPhone.length() == 11
            etPassword -> etPassword.length() in 6..16
            else -> null
        }
    }

    // KEY_SOURCE names the extra read into source. SOURCE_LOGOUT is its default.
    companion object{
        var isStart = false
        const val KEY_SOURCE = "source"
        const val SOURCE_LOGOUT = "logout"
        const val SOURCE_API_NOT_LOGIN = "api_401"
    }

}
