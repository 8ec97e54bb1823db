/*
 * Checks for a newer app version through the update plugin at most once per hour, and can open the
 * app's page in an installed vendor app store. checkUpdate builds the plugin chain: CheckWorker
 * fetches version data from BackgroundCommonApi and passes it on as a JSON string to UpdateParser,
 * then UpdateChecker compares the parsed versionName with a fixed local version using isUpdate.
 * CheckNotifier shows the hint dialog, DownloadNotifier shows download progress and offers a retry
 * on failure, and UpdateStrategy turns on both dialogs and auto-install. The only shared state is
 * lastCheckTime, held in this singleton for the life of the process.
 */
package com.garderio.dshop.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.garderio.dshop.ui.dialog.UpdateDownloadDialog
import com.garderio.dshop.ui.dialog.UpdateHintDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.Logger
import java.io.File
import org.lzh.framework.updatepluginlib.UpdateBuilder
import org.lzh.framework.updatepluginlib.base.DownloadCallback
import org.lzh.framework.updatepluginlib.model.CheckEntity
import org.lzh.framework.updatepluginlib.model.Update
import org.lzh.framework.updatepluginlib.impl.DefaultDownloadWorker
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle

/**
 * description: 更新Helper
 */
object UpdateHelper {

    /**
     * Starts at zero, so the first call after process start always passes the throttle.
     */
    private var lastCheckTime: Long = 0//上次检查更新时间
    private const val TIME = 60 * 60 * 1000//默认每小时检测一次
    private const val PACKAGE_MI_MARKET = "com.xiaomi.market"
    private const val MI_MARKET_PAGE = "com.xiaomi.market.ui.AppDetailActivity"
    private const val PACKAGE_VIVO_MARKET = "com.bbk.appstore"
    private const val VIVO_MARKET_PAGE = "com.bbk.appstore.ui.AppStoreTabActivity"
    private const val PACKAGE_OPPO_MARKET = "com.oppo.market"
    private const val OPPO_MARKET_PAGE = "a.a.a.aoz"
    private const val PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket"
    private const val HUAWEI_MARKET_PAGE = "com.huawei.appmarket.service.externalapi.view.ThirdApiActivity"

    fun checkUpdate() {
        Logger.e("checkUpdate==>")
        val curTime = System.currentTimeMillis()
        // A call less than 3,600,000 ms after the last accepted one does nothing. The time is
        // stored before the check runs, so a failed check also waits an hour.
        val isCheckUpdate = curTime - lastCheckTime > TIME
        if (isCheckUpdate) {
            lastCheckTime = curTime
            UpdateBuilder.create()
                    .setUrl("update")
                    .setCheckWorker(CheckWorker::class.java)
                    .setUpdateParser(UpdateParser())
                    .setUpdateChecker(UpdateChecker())
                    .setCheckNotifier(CheckNotifier())
                    .setDownloadWorker(DefaultDownloadWorker::class.java)
                    .setDownloadNotifier(DownloadNotifier())
                    .setFileChecker(FileChecker())
                    .setUpdateStrategy(UpdateStrategy())
                    .check()
        }
    }

    /**
     * Returns true only when serviceVersion is newer, comparing dot-separated integer parts from
     * left to right. For example, "2.4.9" vs "2.5" gives 4 < 5, so true, and "2.4.1" vs "2.4"
     * gives false. Any part that is not an integer throws, and the catch turns that into false.
     */
    fun isUpdate(versionName: String, serviceVersion: String): Boolean {
        Logger.e("versionName==<" + versionName + "<===>" + serviceVersion)
        try {
            var isUpdate: Boolean = false
            val version: Array<String> = versionName.split(".").toTypedArray()
            val newVersion: Array<String> = serviceVersion.split(".").toTypedArray()

            // Only the shared prefix is compared; the first part that differs decides the result
            // at once.
            for (index in 0 until Math.min(version.size, newVersion.size)) {
                val item1: Int = Integer.parseInt(version[index])
                val item2: Int = Integer.parseInt(newVersion[index])
                if (item1 < item2) {
                    isUpdate = true
                    break
                } else if (item1 > item2) {
                    return false
                }
            }
            if (isUpdate) {
                return true
            }
            // When the prefixes are equal, a server version with more parts counts as newer. So
            // "2.4" vs "2.4.0" returns true.
            if (version.size < newVersion.size) {
                return true
            }
        } catch (e: Exception) {
            Logger.e(e)
            return false
        }

        return false
    }

    /**
     * Builds a market details intent and pins it to a known store when getKeys finds one. Returns
     * false, without starting anything, when no activity resolves the intent.
     */
    fun launchAppDetail(context: Context, appPkg: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=" + appPkg)
        val keys = getKeys(context)
        if (keys != null) {
            // keys[0] is the store package and keys[1] its activity class. Setting them makes the
            // intent explicit instead of letting the system pick a handler.
            intent.setClassName(keys[0], keys[1])
        }
        if (isIntentAvailable(context, intent)) {
            context.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * Tries the stores in a fixed order: Mi, vivo, OPPO, Huawei. The first one found wins, and
     * null means the intent stays implicit.
     */
    private fun getKeys(context: Context): Array<String>? {
        var keys: Array<String>? = null
        if (isPackageExist(context, PACKAGE_MI_MARKET)) { //小米
            keys = arrayOf(PACKAGE_MI_MARKET, MI_MARKET_PAGE)
        } else if (isPackageExist(context, PACKAGE_VIVO_MARKET)) { //vivo应用市场
            keys = arrayOf(PACKAGE_VIVO_MARKET, VIVO_MARKET_PAGE)
        } else if (isPackageExist(context, PACKAGE_OPPO_MARKET)) { //oppo应用市场
            keys = arrayOf(PACKAGE_OPPO_MARKET, OPPO_MARKET_PAGE)
        } else if (isPackageExist(context, PACKAGE_HUAWEI_MARKET)) { //华为应用市场
            keys = arrayOf(PACKAGE_HUAWEI_MARKET, HUAWEI_MARKET_PAGE)
        }
        return keys
    }

    /**
     * Treats a package as present when a query limited to that package returns at least one
     * activity.
     */
    fun isPackageExist(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        val intent = Intent().setPackage(packageName)
        val activities = pm.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS)
        return activities.size >= 1
    }

    fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES)
        return list.size > 0
    }

    /**
     * The plugin waits for onResponse or onError because useAsync is true. The result arrives
     * later from the appVersion callback, not from asyncCheck itself.
     */
    class CheckWorker : org.lzh.framework.updatepluginlib.base.CheckWorker() {
        override fun asyncCheck(entity: CheckEntity) {
            BackgroundCommonApi.appVersion { appVersion ->
                if (appVersion != null) {
                    // Turned back into JSON text so that UpdateParser can read fields by the
                    // server's names.
                    onResponse(JSONObject.toJSONString(appVersion))
                } else {
                    onError(RuntimeException("拉取新版本失败"))
                }
            }
        }

        override fun useAsync(): Boolean = true

    }

    class UpdateParser : org.lzh.framework.updatepluginlib.base.UpdateParser() {
        /**
         * Maps the server fields onto the plugin's Update model. The update is forced only when
         * required equals 1, and a missing required reads as 0 through getIntValue, so it is not
         * forced.
         */
        override fun parse(httpResponse: String): Update {
            val jsonObject = JSON.parseObject(httpResponse)
            Logger.e("jsonObject==>$jsonObject")

            return Update().apply {
                versionName = jsonObject.getString("versionNumDesc")
                updateContent = jsonObject.getString("note")
                isForced = jsonObject.getIntValue("required") == 1
                updateUrl = jsonObject.getString("downloadLink")
            }
        }
    }

    class UpdateChecker : org.lzh.framework.updatepluginlib.base.UpdateChecker() {
        override fun check(update: Update): Boolean {
            // The local side is the fixed string "2.4.9". A server "2.5.0" therefore triggers the
            // prompt, while a server "2.4.9" does not.
            return isUpdate("2.4.9", update.versionName)
        }
    }

    class CheckNotifier : org.lzh.framework.updatepluginlib.base.CheckNotifier() {
        override fun create(activity: Activity): UpdateHintDialog {
            return UpdateHintDialog(activity, update, this)
        }
    }

    class DownloadNotifier : org.lzh.framework.updatepluginlib.base.DownloadNotifier() {
        override fun create(update: Update, activity: Activity): DownloadCallback {
            // The progress dialog is shown before the callback is returned, so progress updates
            // land on a visible dialog.
            val dialog = UpdateDownloadDialog(activity,update)
            SafeDialogHandle.safeShowDialog(dialog)
            return object :DownloadCallback{
                override fun onDownloadStart() {

                }

                override fun onDownloadProgress(current: Long, total: Long) {
                    // Converts to a percentage through a float ratio. For example, 512 of 2048
                    // bytes gives 25.
                    val progress = (current * 1.0f / total * 100).toInt()
                    dialog.setProgress(progress)
                }

                override fun onDownloadComplete(file: File) {
                    // Only closes the dialog; installing is left to the plugin, since
                    // isAutoInstall returns true.
                    SafeDialogHandle.safeDismissDialog(dialog)
                }

                override fun onDownloadError(t: Throwable) {
                    Logger.e(t)
                    SafeDialogHandle.safeDismissDialog(dialog)
                    // Closes the progress dialog first, then asks the user whether to retry.
                    createRestartDialog()
                }
            }
        }

        /**
         * Shows the dialog on ActivityManger's current activity. The positive button restarts the
         * download; the negative button exits the app when the update is forced and otherwise just
         * closes the dialog.
         */
        private fun createRestartDialog() {
            showAlertDialog(ActivityManger.getCurActivity()) {
                title(text = "下载apk失败")
                message(text = "是否重新下载？")
                positiveButton {
                    restartDownload()
                }
                negativeButton(text = if (update.isForced) "退出" else "取消") {
                    if (update.isForced) {
                        ActivityManger.exit()
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    class FileChecker : org.lzh.framework.updatepluginlib.base.FileChecker() {
        override fun onCheckBeforeDownload(): Boolean {
            // The pre-download check always returns false, and the pre-install check does nothing.
            return false
        }

        override fun onCheckBeforeInstall() {

        }
    }

    /**
     * All three flags are on: the hint dialog is shown for every update, the download dialog is
     * shown, and the downloaded file installs automatically.
     */
    class UpdateStrategy : org.lzh.framework.updatepluginlib.base.UpdateStrategy() {
        override fun isAutoInstall(): Boolean {
            return true
        }

        override fun isShowUpdateDialog(update: Update): Boolean {
            return true
        }

        override fun isShowDownloadDialog(): Boolean {
            return true
        }
    }
}
