package com.garderio.dshop

import android.app.Application
import android.provider.Settings
import com.baidu.location.LocationClient
import com.garsavo.push.DqPushConfig
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.SpConstants
import com.garderio.dshop.helper.DqPushHandler
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.SPUtils

/**
 * Empty body, so calling this has no effect.
 */
fun init(app: App) {
}

/**
 * The application. The SDKs that wait for the privacy consent start in [initSdk]: at once when the
 * consent was given before, else when SplashActivity gets it.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        time = System.currentTimeMillis()
        ActivityManger.registerActivityLifecycleCallbacks(this)
        if (SPUtils.getBoolean(SpConstants.SP_KEY_SECRET, false)) {
            initSdk(BackgroundCommonApi.imEnable)
        }
    }

    companion object {
        private lateinit var app: App

        /** When the process started, for the splash timing logs. */
        @JvmStatic
        var time: Long = 0

        /** True once the map SDK has started and location may be asked for. */
        @JvmStatic
        var syncSuccess: Boolean = false

        @JvmStatic
        fun getApp(): App = app

        @JvmStatic
        fun initSdk(imEnable: Boolean) {
            DqPushConfig.setPushHandler(DqPushHandler)
            if (imEnable) RongIMConfig.init(app) else DqPushConfig.pushConfig(app)
            LocationClient.setAgreePrivacy(true)
            syncSuccess = true
        }

        @JvmStatic
        fun getAndroidId(): String =
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
