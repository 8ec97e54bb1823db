/*
 * Caches the user's token and profile objects in memory. Each one is loaded lazily from SPUtils
 * storage, parsed as JSON through MoshiUtils, on first read, and each save writes through to
 * storage. Gate methods run a success callback when the cached data meets a condition; otherwise
 * they show a dialog on the current activity that links to login, membership or profile editing.
 * Logout clears both memory and storage, because getters only reload when the value in memory is
 * null. Login and logout also send local broadcasts and update push binding.
 */
package com.garderio.dshop.config

import android.os.Bundle
import com.garsavo.push.DqPushConfig
import com.garderio.dshop.R
import com.garderio.dshop.bean.RongcloudBean
import com.garderio.dshop.bean.UserCompanyBean
import com.garderio.dshop.bean.UserInfoBean
import com.garderio.dshop.bean.UserMemeberBean
import com.garderio.dshop.common.goActicity
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.login.LoginActivity
import com.garderio.dshop.ui.activity.mine.MyPrivilegeActivity
import com.garderio.dshop.ui.activity.mine.OpenVipMemberActivity
import com.garderio.dshop.ui.activity.mine.UserInfoEditActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.MoshiUtils
import com.garderio.dshop.utils.SPUtils

object UserDataCache {
    /**
     * Null means not yet loaded. After the first read, a default value such as an empty token or
     * an empty bean stays cached until a save or logout.
     */
    private var mToken: String? = null
    private var mUserInfoBean: UserInfoBean? = null
    private var mUserMemeberBean: UserMemeberBean? = null
    private var mUserCompanyBean: UserCompanyBean? = null
    private var mRongcloudBean: RongcloudBean? = null

    val token: String
        get() {
            if (mToken == null) {
                mToken = SPUtils.getString("sp_key_token", "")
            }
            // The non-null assertion relies on the read above returning a value; a missing token
            // gives an empty string, which isLogin treats as logged out.
            return mToken!!
        }


    val userInfoBean: UserInfoBean
        get() {
            if (mUserInfoBean == null) {
                // Missing data is parsed from "{}", which gives a bean with default fields. The
                // non-null assertion below requires parseObject to return non-null for that input.
                mUserInfoBean = MoshiUtils.parseObject(
                    SPUtils.getString("sp_key_user_info", "{}"),
                    UserInfoBean::class.java
                )
            }
            return mUserInfoBean!!
        }

    val userMemeberBean: UserMemeberBean
        get() {
            if (mUserMemeberBean == null) {
                mUserMemeberBean = MoshiUtils.parseObject(
                    SPUtils.getString("sp_key_user_memeber", "{}"),
                    UserMemeberBean::class.java
                )
            }
            return mUserMemeberBean!!
        }

    val userCompanyBean: UserCompanyBean
        get() {
            if (mUserCompanyBean == null) {
                mUserCompanyBean = MoshiUtils.parseObject(
                    SPUtils.getString("sp_key_user_company", "{}"),
                    UserCompanyBean::class.java
                )
            }
            return mUserCompanyBean!!
        }

    val rongcloudBean: RongcloudBean
        get() {
            if (mRongcloudBean == null) {
                mRongcloudBean = MoshiUtils.parseObject(
                    SPUtils.getString("sp_key_user_rongcloud", "{}"),
                    RongcloudBean::class.java
                )
            }
            return mRongcloudBean!!
        }

    //判断是否权限
    fun permissionPurchaseContactView(): Boolean {
        // Applies exactly the same rule as hasPermission.
        return hasPermission()
    }

    //判断是否权限
    fun hasPermission(): Boolean {
        // True when any of the four level flags equals 1; for example, level3 = 1 with the others
        // at 0 passes.
        return userMemeberBean.level1 == 1 ||
                userMemeberBean.level2 == 1 ||
                userMemeberBean.level3 == 1 ||
                userMemeberBean.level4 == 1
    }

    //权限检查
    fun checkPermission(success: (() -> Unit)? = null) {
        // Login is not checked here; the top-level checkPermission wraps this call in checkLogin.
        if (hasPermission()) {
            success?.invoke()
        } else {
            // If no activity is current, no dialog is shown and success is not called.
            ActivityManger.getCurActivity()?.run {
                showMainAlertDialog {
                    message(R.string.dialog_permission)
                    positiveButton(R.string.button_up_leve) {
                        goActicity(OpenVipMemberActivity::class.java)
                    }
                    negativeButton {}
                }
            }
        }
    }

    //检查是否登陆和权限
    fun checkPermissionAndMemeberStatus(success: (() -> Unit)? = null) {
        // Checks run in three stages: login, then any member level, then at least one PASS status.
        // Level 1 has no status of its own here, so a level-1-only member passes only through the
        // user's checkStatus.
        checkLogin { ->
            if (hasPermission()) {
                if (userInfoBean.checkStatus == "PASS" ||
                    userMemeberBean.level2CheckStatus == "PASS" ||
                    userMemeberBean.level3CheckStatus == "PASS" ||
                    userMemeberBean.level4CheckStatus == "PASS"
                ) {
                    success?.invoke()
                } else {
                    ActivityManger.getCurActivity()?.run {
                        showMainAlertDialog {
                            message(R.string.text_memeber_check_not)
                            positiveButton(R.string.button_go_privilege) {
                                goActicity(MyPrivilegeActivity::class.java)
                            }
                            negativeButton {}
                        }
                    }
                }
            } else {
                ActivityManger.getCurActivity()?.run {
                    showMainAlertDialog {
                        message(R.string.dialog_permission)
                        positiveButton(R.string.button_up_leve) {
                            goActicity(OpenVipMemberActivity::class.java)
                        }
                        negativeButton {}
                    }
                }
            }
        }
    }

    //是否登陆
    fun isLogin(): Boolean {
        // A token of only whitespace also counts as logged out.
        return !token.isBlank()
    }

    //登陆检查
    fun checkLogin(success: (() -> Unit)? = null) {
        if (isLogin()) {
            success?.invoke()
        } else {
            Logger.e("未登录。。。。。。")
            ActivityManger.getCurActivity()?.run {
                showMainAlertDialog {
                    message(R.string.dialog_need_login)
                    positiveButton(R.string.button_go_login) {
                        goActicity(LoginActivity::class.java)
                    }
                    negativeButton {}
                }
            }
        }
    }

    //检查会员状态
    fun checkMemeberStatus(success: (() -> Unit)? = null) {
        // Login is not checked first. Only PASS, NOT and FAIL are handled; any other status,
        // including an empty one, shows nothing and skips success.
        when (userInfoBean.checkStatus) {
            "PASS" -> success?.invoke()
            "NOT" -> ActivityManger.getCurActivity()?.run {
                showMainAlertDialog {
                    message(R.string.text_memeber_status_not)
                    negativeButton {}
                    positiveButton(R.string.button_go_perfect) {
                        goActicity(UserInfoEditActivity::class.java)
                    }
                }
            }
            "FAIL" -> ActivityManger.getCurActivity()?.run {
                showMainAlertDialog {
                    message(R.string.text_memeber_status_fail)
                    negativeButton {}
                    positiveButton(R.string.button_go_privilege) {
                        goActicity(MyPrivilegeActivity::class.java)
                    }
                }
            }
        }
    }

    //检查是否完善信息
    fun checkInfoAdd(success: (() -> Unit)? = null) {
        checkLogin {
            // A non-empty lastName is the only test used to treat the profile as filled in.
            if (userInfoBean.lastName.isNotEmpty()) {
                success?.invoke()
            } else {
                ActivityManger.getCurActivity()?.run {
                    showMainAlertDialog {
                        message(R.string.text_memeber_not_info)
                        negativeButton {}
                        positiveButton(R.string.button_go_perfect) {
                            goActicity(UserInfoEditActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    //检查Company会员状态
    fun checkCompanyStatus(success: (() -> Unit)? = null) {
        checkLogin {
            // Only level 2 qualifies here, while hasPermission accepts any of the four levels.
            if (userMemeberBean.level2 == 1) {
                success?.invoke()
            } else {
                ActivityManger.getCurActivity()?.run {
                    showMainAlertDialog {
                        message(R.string.text_company_status_fail)
                        negativeButton {}
                        positiveButton(R.string.button_go_open) {
                            goActicity(OpenVipMemberActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    //检查是否完善公司资料
    fun checkCompany(success: (() -> Unit)? = null) {
        checkLogin {
            // An empty cityName marks the company profile as incomplete. This dialog is shown with
            // showAlertDialog, not showMainAlertDialog.
            if (userCompanyBean.cityName.isEmpty()) {
                ActivityManger.getCurActivity()?.run {
                    showAlertDialog {
                        message(R.string.dialog_perfect_info)
                        positiveButton(R.string.button_go_perfect) {
                            goActicity(UserInfoEditActivity::class.java)
                        }
                        negativeButton {}
                    }
                }
            } else {
                success?.invoke()
            }
        }
    }

    fun saveToken(token: String) {
        // Memory is updated along with storage, so later reads return the new token without
        // reloading.
        this.mToken = token
        SPUtils.put("sp_key_token", token)
    }

    fun saveUserInfoBean(userInfoBean: UserInfoBean?) {
        mUserInfoBean = userInfoBean
        // Passing null clears memory but stores the JSON of an empty default bean. The next read
        // parses that default, so the getter still never returns null.
        SPUtils.put("sp_key_user_info", MoshiUtils.toJSONString(userInfoBean ?: UserInfoBean()))
    }

    fun saveUserMemeberBean(userMemeberBean: UserMemeberBean?) {
        mUserMemeberBean = userMemeberBean
        SPUtils.put(
            "sp_key_user_memeber",
            MoshiUtils.toJSONString(userMemeberBean ?: UserMemeberBean())
        )
    }

    fun saveUserCompanyBean(userCompanyBean: UserCompanyBean?) {
        mUserCompanyBean = userCompanyBean
        SPUtils.put(
            "sp_key_user_company",
            MoshiUtils.toJSONString(userCompanyBean ?: UserCompanyBean())
        )
    }

    fun saveRongcloudBean(rongcloudBean: RongcloudBean?) {
        mRongcloudBean = rongcloudBean
        SPUtils.put(
            "sp_key_user_rongcloud",
            MoshiUtils.toJSONString(rongcloudBean ?: RongcloudBean())
        )
    }

    /**
     * Clears all five cached values and their stored entries, broadcasts logout, and opens the
     * login screen with source in the bundle. It then clears the push binding.
     */
    fun logout(source: String, listener: OnStartActivityListener) {
        mToken = null
        mUserInfoBean = null
        mUserMemeberBean = null
        mUserCompanyBean = null
        mRongcloudBean = null
        SPUtils.remove("sp_key_token")
        SPUtils.remove("sp_key_user_info")
        SPUtils.remove("sp_key_user_memeber")
        SPUtils.remove("sp_key_user_company")
        SPUtils.remove("sp_key_user_rongcloud")
        DqLocalBroadcastManager.sendActionLogout()
        val bundle = Bundle()
        bundle.putString("source", source)
        listener.goActicity(LoginActivity::class.java, bundle)
        DqPushConfig.clearBind()
    }

    /**
     * The user info should be saved before this call, because push binding reads accountId from
     * the cached bean.
     */
    fun login(bundle: Bundle?, listener: BaseActivity) {
        bundle?.getString("source")
        DqLocalBroadcastManager.sendActionLogin()
        // Closes any open login screen, then the calling activity.
        ActivityManger.finishActivity(LoginActivity::class.java)
        listener.finish()
        DqPushConfig.bind(false,userInfoBean.accountId)
    }
}

/**
 * 检查登录
 */
fun checkLogin(success: (() -> Unit)? = null) {
    UserDataCache.checkLogin(success)
}

/**
 * 登录后检查权限
 */
fun checkPermission(success: (() -> Unit)? = null) {
    // Login is checked first, so a logged-out user sees only the login dialog and never the
    // permission dialog.
    checkLogin { UserDataCache.checkPermission(success) }
}
