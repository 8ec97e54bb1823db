/*
 * A settings screen for the signed-in user that turns each row tap into navigation, a confirmation
 * dialog or a background clear action. initView registers this activity as the click listener for
 * every row, the logout button and the push switch, and onClick picks the action by comparing the
 * tapped view. The push preference lives in SPUtils under "key_get_push": initView reads it and
 * each switch click writes it, so both places must keep the same key. Account cancellation and
 * logout both end in UserDataCache.logout. Cache clearing goes through Glide, and chat clearing
 * goes through RongIMClient.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.common.ServiceConfigActivity
import com.garderio.dshop.ui.activity.common.WebViewActivity
import com.garderio.dshop.ui.activity.login.ForgetPasswordActivity
import com.garderio.dshop.ui.activity.mine.withdrawal.WithdrawalPasswordActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.utils.SPUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.activity_other_setting.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtherSettingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created lazily through BaseActivity's createViewModel, so it is only built the first time a
     * cancellation is fully confirmed.
     */
    internal val mUserViewModel: UserViewModel by lazy {
        createViewModel(UserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_setting)

        // The label text is hardcoded here instead of read from the build, and it is set after
        // setContentView because synthetic view lookups need the inflated layout.
        tvVersionUpdate.text = "2.4.9"
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        bindViewClick(
            this,
            tvPrivacySettings,
            tvChangePasswords,
            tvUserAgreements,
            tvClearCache,
            tvClearRong,
            tvFeedback,
            buttonLogout,
            tvWithdrawalPassword,
            tvCancellation,
            tvChangeApi,
            swPush
        )
        // The default of true means a fresh install shows push as enabled until the user turns it
        // off.
        swPush.isChecked = SPUtils.getBoolean("key_get_push", true)
    }

    override fun onClick(v: View) {
        // This subject-less when compares views by equality in order. A view that is not listed
        // here, even if it was bound, does nothing.
        when {
            v == tvPrivacySettings -> {
                goActicity(PrivacySettingsActivity::class.java)
            }
            v == tvChangePasswords -> {
                ForgetPasswordActivity.open(true, this)
            }
            v == tvUserAgreements -> {
                WebViewActivity.open(
                    this,
                    "https://www.shop.example/readme/user_protocol.html"
                )
            }
            v == tvFeedback -> {
                goActicity(FeedbackActivity::class.java)
            }
            v == tvWithdrawalPassword -> {
                goActicity(WithdrawalPasswordActivity::class.java)
            }
            v == tvCancellation -> {
                // Cancellation needs two confirmations. The first positive button only opens a
                // second dialog, and the request is sent only from the second one. The empty
                // negative lambdas add no action of their own.
                showMainAlertDialog(this) {
                    title(R.string.dialog_confirm_cancellation_title)
                    message(R.string.dialog_confirm_cancellation)
                    negativeButton {}
                    positiveButton {
                        // The qualified this is needed because inside the builder lambda a plain
                        // this refers to the dialog builder receiver, not the activity.
                        showMainAlertDialog(this@OtherSettingActivity) {
                            title(R.string.dialog_again_confirm_cancellation_title)
                            message(R.string.dialog_confirm_cancellation)
                            negativeButton {}
                            positiveButton {
                                mUserViewModel.cancellation(
                                    ApiObserver(this@OtherSettingActivity) {
                                        toastMessageLong("注销成功")
                                        UserDataCache.logout(
                                            "logout",
                                            this@OtherSettingActivity
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
            v == buttonLogout -> {
                showAlertDialog(this) {
                    message(R.string.dialog_logout)
                    positiveButton(R.string.button_logout) {
                        UserDataCache.logout(
                            "logout",
                            this@OtherSettingActivity
                        )
                    }
                    negativeButton {}
                }
            }
            v == tvChangeApi -> {
                test()
            }
            v == tvClearCache -> {
                showAlertDialog(this) {
                    message(text = "确定要清除缓存吗？")
                    negativeButton { }
                    positiveButton(R.string.button_confirm) {
                        // Glide's disk cache must be cleared off the main thread, so that step
                        // runs on Dispatchers.IO. clearMemory must run on the main thread, so it
                        // comes after withContext returns to lifecycleScope's main dispatcher. If
                        // the activity is destroyed first, the coroutine is cancelled.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                Glide.get(this@OtherSettingActivity).clearDiskCache()
                            }
                            Glide.get(this@OtherSettingActivity).clearMemory()
                        }
                    }
                }
            }
            v == tvClearRong -> {
                showAlertDialog(this) {
                    message(text = "确定要清除所有聊天记录吗？")
                    negativeButton { }
                    positiveButton(R.string.button_confirm) {
                        // Only PRIVATE and GROUP conversation types are cleared. On success a
                        // local broadcast tells other screens to refresh, and on error only a
                        // toast is shown.
                        RongIMClient.getInstance().clearConversations(
                            object : RongIMClient.ResultCallback<Any>() {
                                override fun onSuccess(p0: Any?) {
                                    toastMessageLong("清除完成")
                                    DqLocalBroadcastManager.sendActionClearRong()
                                }

                                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                    toastMessageLong("清除失败")
                                }

                            },
                            Conversation.ConversationType.PRIVATE,
                            Conversation.ConversationType.GROUP
                        )
                    }
                }
            }
            v == swPush -> {
                // A Switch flips its checked state before its click listener fires, so isChecked
                // is already the new value being saved.
                SPUtils.put("key_get_push", swPush.isChecked)
            }
        }
    }

    private var count = 0

    // Counts taps on the API switch entry and opens the server switch
    private fun test() {
        count++
        goActicity(ServiceConfigActivity::class.java)
    }
}
