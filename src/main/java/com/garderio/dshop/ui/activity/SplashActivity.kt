package com.garderio.dshop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garderio.dshop.App
import com.garderio.dshop.R
import com.garderio.dshop.ui.dialog.SecretDialog
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.SPUtils
import com.yanzhenjie.sofia.Utils
import me.jessyan.autosize.internal.CancelAdapt

/**
 * CancelAdapt turns off AutoSize screen adaptation for this screen.
 */
class SplashActivity : BaseActivity(), CancelAdapt {
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e("time", "SplashActivity==>" + (System.currentTimeMillis() - App.time))
        super.onCreate(savedInstanceState)
        // Launched again from the launcher while the task already exists
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            // The launch is dropped so the existing task comes back to the front.
            finish()
            return
        }
        // This uses the Sofia Utils, not the app's own Utils.
        Utils.invasionStatusBar(this)
        Utils.invasionNavigationBar(this)
        // Until consent is given, SDK setup waits for the dialog, and cancelling closes the
        // splash.
        if (!SPUtils.getBoolean("sp_key_secret", false)) {
            SecretDialog(this).apply {
                mOnClickListener = this@SplashActivity::onClick
            }.show()
        } else {
            initSdk()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> finish()
            R.id.btn_confirm -> {
                // The flag also turns on clipboard link handling in BaseActivity.onResume.
                SPUtils.put("sp_key_secret", true)
                App.initSdk(BackgroundCommonApi.imEnable)
                initSdk()
            }
        }
    }

    private fun initSdk() {
        // MainActivity opens only after the IM-enabled check calls back; the splash then closes,
        // so MainActivity is the task's root and back from it leaves the app.
        BackgroundCommonApi.initImEnabled {
            MainActivity.open(this)
            finish()
            Logger.e("time", "SplashActivity==>" + (System.currentTimeMillis() - App.time))
        }
    }
}
