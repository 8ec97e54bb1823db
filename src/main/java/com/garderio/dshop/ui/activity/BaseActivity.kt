/*
 * Base screen that sets a white status bar, optionally inflates the layout id given to its
 * constructor, and forwards login and logout broadcasts to onLoginChange. Each setContentView(Int)
 * call runs initView and then initData, so subclasses do their setup in those two hooks. The
 * broadcast receiver is registered in onCreate and unregistered in onDestroy. Once the stored
 * secret flag is set, each resume checks the clipboard for a link. Navigation helpers build
 * explicit intents with optional extras and an optional request code.
 */
package com.garderio.dshop.ui.activity

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garderio.dshop.R
import com.garderio.dshop.common.toColor
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.BaseViewModel
import com.garderio.dshop.utils.SPUtils
import com.garderio.dshop.utils.Utils

open class BaseActivity(private val layoutResID: Int? = null) : AppCompatActivity(),
    OnStartActivityListener,
    View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is styled before any layout is set.
        changeStatusBar()
        // With no constructor layout nothing is inflated here, and the subclass must call
        // setContentView itself; that call still runs initView and initData.
        layoutResID?.let { setContentView(it) }
        // One receiver instance is registered for both login and logout, so onLoginChange gets
        // both kinds of intent and must tell them apart from the intent.
        DqLocalBroadcastManager.registerReceiverLogin(mBroadcastReceiver)
        DqLocalBroadcastManager.registerReceiverLogout(mBroadcastReceiver)
    }

    /**
     * 状态栏处理
     *
     * @param isInvasionStatusBar 是否侵入状态栏
     */
    open fun changeStatusBar(isInvasionStatusBar: Boolean = isInvasionStatusBar()) {
        Utils.setStatusBarColor(this, R.color.white.toColor())
        if (isInvasionStatusBar) Utils.invasionStatusBar(this)
    }

    /**
     * 侵入状态栏？
     *
     * @return true:侵入 false:不侵入
     */
    open fun isInvasionStatusBar() = false

    /**
     * This override also catches the call from onCreate, and a second call repeats initView and
     * initData.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    override fun onClick(v: View) {}

    /**
     * Opens a "garsavo" link found in the clipboard and clears the clipboard.
     */
    override fun onResume() {
        super.onResume()
        // Any exception from the clipboard read, the URI parse or startActivity is discarded, so
        // this block never makes onResume fail.
        runCatching {
            if (SPUtils.getBoolean("sp_key_secret", false)) {
                val manager: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                manager.primaryClip?.let { clipData ->
                    if (0 < clipData.itemCount) {
                        // Only the first clip item is read; text with no scheme has a null scheme
                        // and does not match.
                        val uri: Uri = Uri.parse(clipData.getItemAt(0).text.toString())
                        if ("garsavo" == uri.scheme) {
                            // The clipboard is cleared before the activity starts, so the next
                            // onResume does not open the same link again.
                            manager.setPrimaryClip(ClipData.newPlainText("text", ""))
                            Intent(Intent.ACTION_VIEW).apply {
                                data = uri
                            }.let {
                                startActivity(
                                    it
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 登录动态
     */
    open fun onLoginChange(intent: Intent?) {}

    /**
     * 广播接收器
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The property is initialized during construction, so it exists before onCreate registers
        // it.
        override fun onReceive(context: Context?, intent: Intent?) {
            onLoginChange(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DqLocalBroadcastManager.unRegisterReceiver(mBroadcastReceiver)
    }

    open fun <T : BaseViewModel> createViewModel(clz: Class<T>): T {
        // NewInstanceFactory needs T to have a public no-argument constructor; the store belongs
        // to this activity, so later calls with the same class return the same instance.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(clz)
    }

    /**
     * 重写返回键
     */
    override fun onBackPressed() {
        // A back press after destruction does nothing.
        if (!isDestroyed) {
            val intent = intent
            if (intent != null) {
                // With the extra isExternalOpen=true, MainActivity is started and this screen is
                // then popped, so back lands on MainActivity.
                if (intent.extras != null && intent.extras?.getBoolean("isExternalOpen") == true) {
                    goActicity(MainActivity::class.java)
                }
                super.onBackPressed()
            } else {
                super.onBackPressed()
            }
        }
    }

    open fun doFinish() {
        finish()
    }

    /**
     * @param clazz       目标activity
     * @param bundle      数据
     * @param requestCode 请求码，以便返回时用
     */
    override fun goActicity(clazz: Class<*>, bundle: Bundle?, requestCode: Int?) {
        val intent = Intent(this, clazz)
        bundle?.let { intent.putExtras(it) }
        // A non-null request code sends the result to onActivityResult; a null one uses a plain
        // startActivity.
        requestCode?.let { startActivityForResult(intent, it) } ?: startActivity(intent)

    }

    override fun goActicityFinish(clazz: Class<*>, bundle: Bundle?, requestCode: Int?) {
        goActicity(clazz, bundle, requestCode)
        // The target starts before this screen closes; doFinish is open, so subclasses can change
        // how the closing happens.
        doFinish()
    }
}
