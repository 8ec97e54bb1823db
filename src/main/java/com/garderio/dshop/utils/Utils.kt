/*
 * Gathers app-wide helpers: click debouncing, trimming and filling TextView text, dialing, status
 * bar styling, toasts, storage and gallery saving, network and GPS checks, time formatting,
 * clipboard, manifest metadata lookup, view visibility, the soft keyboard, launching QQ, and
 * distance between two coordinates. The only mutable state is lastClickTime, which both
 * notRepeatClick overloads read and overwrite. Some helpers build on others: isTextViewValueEmpty
 * trims through getTextViewValue before isEmpty, duration pads with asTwoDigit, joinQQGroup falls
 * back to openQQ (which uses setClipText and toastMessageShort), and getDistance converts degrees
 * through rad.
 */
package com.garderio.dshop.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import com.baidu.mapapi.model.LatLng
import com.garderio.dshop.App
import com.garderio.dshop.ui.dialog.showAlertDialog

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object Utils {
    @JvmField
    val EARTH_RADIUS = 6378137.0

    private const val MIN_CLICK_DELAY_TIME = 300
    /**
     * Shared by every caller of notRepeatClick, so a click in one screen affects the debounce
     * check in any other.
     */
    private var lastClickTime: Long = 0


    // 不重复点击
    @JvmStatic
    fun notRepeatClick(): Boolean {
        // Uses the default 300 ms window.
        return notRepeatClick(MIN_CLICK_DELAY_TIME)
    }


    /**
     * 不重复点击
     *
     * @return
     */
    @JvmStatic
    fun notRepeatClick(minClickDelayTime: Int): Boolean {
        var flag = false

        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= minClickDelayTime) {
            flag = true
        }
        // The timestamp is updated even when the click is rejected, so clicks that keep arriving
        // less than minClickDelayTime apart are all rejected, not only the first repeat.
        lastClickTime = currentClickTime
        return flag
    }

    /**
     * 字符串是否为空
     * @param str
     * @return
     */
    fun isEmpty(str: String?): Boolean {

        // Only null and "" count as empty; a string of spaces is not empty here.
        return null == str || str.isEmpty()
    }

    fun defaultIsEmpty(str: String?, defaultStr: String): String {
        var targetString = str
        if (isEmpty(targetString)) {
            targetString = defaultStr
        }
        // The non-null assertion holds because an empty or null input has just been replaced by
        // the non-null defaultStr.
        return targetString!!
    }

    /**
     ** 判断TextView的值是否为空
     */
    fun isTextViewValueEmpty(textView: View): Boolean {
        return isEmpty(getTextViewValue(textView))
    }

    /**
     * 设置TextView的值
     */
    @JvmOverloads
    fun setTextNotEmpty(view: TextView, value: Any?, def: String? = "") {
        // Null or an empty String falls back to def; any other value goes through toString, so 0
        // shows as "0" and an empty non-String value is not replaced.
        view.text = if (value != null && (value !is String || !isEmpty(value))) (value.toString() + "") else def
    }

    fun getTextViewValue(textView: View): String {
        // Throws ClassCastException if the view is not a TextView.
        return getTextViewValue(textView as TextView)
    }
    /**
     * 返回TextView的值
     */
    fun getTextViewValue(textView: TextView): String {
        // Trims characters with code up to ' ' from both ends: start moves right until a visible
        // character is found, then end moves left.
        val sourceString = textView.text.toString()
        var start = 0
        var end = sourceString.length - 1
        var isStart = false

        while (start <= end) {
            val tempS = if (isStart) end else start
            val b = sourceString[tempS] <= ' '
            if (isStart) {
                if (b) {
                    end--
                } else break
            } else {
                if (b) {
                    start++
                } else {
                    isStart = true
                }
            }

        }
        // Example: "  ab " gives start 2 and end 3, returning "ab". All-whitespace text pushes
        // start past end and returns "", and empty text gives end -1 and also "".
        return sourceString.substring(start, end + 1)
    }

    /**
     * call phone
     * @param context
     * @param url
     */
    fun callPhoneUrl(context: Context, url: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in; NEW_TASK lets this start
        // from a non-Activity context.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun callPhone(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }



    @JvmStatic
    fun getAppRootPath(context: Context): File {
        // Falls back to internal filesDir when external storage is not mounted or not writable, as
        // decided by sdCardIsAvailable.
        return if (sdCardIsAvailable()) Environment.getExternalStorageDirectory() else context.filesDir
    }

    fun setStatusBarColor(activity: Activity, statusBarColor: Int) {
        // The status bar calls run only on Lollipop and later; on older versions they do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            com.yanzhenjie.sofia.Utils.setStatusBarColor(activity, statusBarColor)
        }
    }

    fun setDefaultStatusBarFont(activity: Activity?) {
        // Defaults to dark status bar text.
        setDefaultStatusBarFont(activity, true)
    }

    fun setDefaultStatusBarFont(activity: Activity?, darkFont: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            com.yanzhenjie.sofia.Utils.setStatusBarDarkFont(activity, darkFont)
        }
    }


    fun invasionStatusBar(activity: Activity?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            com.yanzhenjie.sofia.Utils.invasionStatusBar(activity)
        }
    }


    /**
     * Toast 提示
     */
    fun toastMessageShort(text: String?) {
        Toast.makeText(App.getApp(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Toast 提示
     */
    @JvmStatic
    fun toastMessageLong(text: String?) {
        Toast.makeText(App.getApp(), text, Toast.LENGTH_LONG).show()
    }

    fun sdCardIsAvailable(): Boolean {
        val sdStatus = Environment.getExternalStorageState()
        // Requires both the MEDIA_MOUNTED state and a writable root directory.
        return if (sdStatus != Environment.MEDIA_MOUNTED) {
            false
        } else
            Environment.getExternalStorageDirectory().canWrite()

    }

    fun saveImageToGallery(context: Context, bmp: Bitmap): Boolean {
        // 首先保存图片
        val appDir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "salon_m")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // The file is named by the current time in milliseconds, so two saves in the same
        // millisecond target the same file.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        var flag = false
        try {
            FileOutputStream(file).use { fos ->
                flag = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
                fos.flush()
            }

            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.contentResolver,
                    file.absolutePath, fileName, null)

            // 最后通知图库更新
            val uri = Uri.fromFile(file)
            // Asks the media scanner to index the new file so it shows up in the gallery.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException in any step, including opening the stream, returns false.
            return false
        }

        return flag

    }

    /**
     * 判断网络是否可用
     *
     * @param context
     * @return
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // True only when an active network exists and reports isAvailable; isConnected uses the
        // stricter isConnected flag.
        return info != null && info.isAvailable
    }


    /**
     * 获取图片相关的对象
     *
     * @param filePath
     * @return
     */
    fun getBitmapOptions(filePath: String?): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // inJustDecodeBounds makes decodeFile fill only outWidth, outHeight and mime type without
        // allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        return options
    }


    /**
     * 获取媒体文件时间
     *
     * @param durationMs
     * @return
     */
    fun duration(durationMs: Long): String {
        // Example: 3725000 ms is 3725 s, so h 1, minute 2 and s 5 give "01:02:05"; 65000 ms gives
        // "01:05" because the hour part is dropped when h is 0.
        val aSecond = durationMs / 1000
        val h = aSecond / 3600
        val aHour = 3600 * h

        val aMinute = (aSecond - aHour) / 60
        val s = aSecond - (aHour + 60 * aMinute)
        if (h == 0L) {
            return asTwoDigit(aMinute) + ":" + asTwoDigit(s)
        } else {
            return asTwoDigit(h) + ":" + asTwoDigit(aMinute) + ":" + asTwoDigit(s)
        }
    }

    /**
     * Takes seconds rather than milliseconds. Example: 3661 gives "01:01:01"; 59 gives "00:59".
     */
    fun formattedTime(second: Long): String {
        var second = second
        val hour = second / 3600
        second %= 3600
        val minute = second / 60
        second %= 60
        val sHour = if (hour < 10) "0" + hour else "" + hour
        val sMinute = if (minute < 10) "0" + minute else "" + minute
        val sSecond = if (second < 10) "0" + second else "" + second
        return if (hour > 0) {
            "$sHour:$sMinute:$sSecond"
        } else {
            "$sMinute:$sSecond"
        }
    }

    fun asTwoDigit(digit: Long): String {
        return (if (digit < 10) "0" else "") + digit
    }

    /**
     * 复制内容到剪切板
     *
     * @param text
     */
    fun setClipText(context: Context?, text: String?) {
        // Gets a handle to the clipboard service.
        if (context == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard != null) {
            // A null label is passed; the text is stored as plain text on the primary clip.
            val clip = ClipData.newPlainText(null, text)
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * 返回档位
     * @param gear
     * @param max
     * @param curr
     */
    fun filtNumber(gear: Int, max: Int, curr: Int): Int {
        //档位位数
        val gearLength = max / gear
        // Integer division on both steps. Example: gear 5, max 100, curr 47 gives a step of 20 and
        // returns 2. If gear is larger than max the step is 0 and the division throws
        // ArithmeticException.
        return curr / gearLength
    }

    /**
     * Reads a manifest meta-data string such as "res/drawable/icon.png", takes the part between
     * the last "/" and the last "." ("icon"), and returns the static int of the public field with
     * that name in clz.
     */
    fun getMeatIcon(context: Context, clz: Class<*>, key: String?): Int {
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val msg = appInfo.metaData.getString(key)
            val fields = clz.fields
            val length = fields.size
            for (i in 0 until length) {
                val field = fields[i]
                val def = msg!!.substring(msg.lastIndexOf("/") + 1, msg.lastIndexOf("."))
                if (field.name == def) {
                    return field.get(null) as Int
                }
            }
        } catch (e: Exception) {
            // A missing key, a value with no "." or "/", or a failing reflective read all end
            // here, so the result is 0.
            e.printStackTrace()
        }

        return 0
    }

    fun getMeatDataString(context: Context, key: String?): String? {
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Returns null when the key is absent; any exception, such as missing metaData,
            // returns "" instead.
            return appInfo.metaData.getString(key)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * Bitmap转换成InputStream
     */
    fun Bitmap2InputStream(bm: Bitmap, quality: Int): InputStream {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores quality here; the whole encoded image is held in
        // memory.
        bm.compress(Bitmap.CompressFormat.PNG, quality, baos)
        return ByteArrayInputStream(baos.toByteArray())
    }

    fun Bitmap2InputStream(bm: Bitmap): InputStream {
        val baos = ByteArrayOutputStream()
        // Always JPEG at full quality.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return ByteArrayInputStream(baos.toByteArray())
    }

    fun showView(vararg view: View) {
        if (view.size > 0) {
            for (vi in view) {
                showView(vi)
            }
        }
    }

    fun showView(view: View?) {
        // Only GONE views become VISIBLE; INVISIBLE views are left as they are.
        if (view != null && view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
        }
    }

    fun hideView(vararg view: View) {
        if (view.size > 0) {
            for (vi in view) {
                hideView(vi)
            }
        }
    }

    fun hideView(view: View?) {
        // Only VISIBLE views become GONE; INVISIBLE views are left as they are.
        if (view != null && view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
        }
    }

    fun hideSoftInput(activity: Activity?) {
        try {
            // Uses the focused view's window token; with no focus the overload returns at once.
            val view = activity?.window?.currentFocus
            hideSoftInput(view)
        } catch (e: Exception) {
            Logger.e(e)
        }

    }

    fun hideSoftInput(view: View?) {
        if (view == null) return
        try {
            val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager?.run {
                // 如果 软键盘是打开 则关闭
                if (this.isActive) this.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    fun showSoftInput(editText: View?) {
        if (editText == null) return
        val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Unlike hideSoftInput there is no try block, so a failure here reaches the caller.
        inputManager.showSoftInput(editText, 0)
    }

    /**
     * 判断GPS是否打开
     *
     * @return
     */
    fun isOpenGPS(): Boolean {
        var bool = false
        // Relies on the current activity; with none the method returns false without a dialog.
        val ctx = ActivityManger.getCurActivity()
        if (ctx != null) {
            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

            if (locationManager != null) {
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // The dialog is shown and the method returns false at once; it does not wait
                    // for the user to turn GPS on.
                    showAlertDialog(ctx) {
                        message("请先开启GPS")
                        positiveButton("去开启") {
                            ctx.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        negativeButton { }
                    }
                } else
                    bool = true
            }
        }
        return bool
    }


    /**
     * 判断网络是否有效
     *
     * @param context context
     * @return true:有效
     */
    fun isNetworkAvailabe(context: Context): Boolean {
        // Same test as isNetworkAvailable, but it asks the given context for the service instead
        // of its application context.
        var bRet = false
        var info: NetworkInfo? = null
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        info = cm.activeNetworkInfo
        if (info != null) {
            if (info != null) {
                bRet = info.isAvailable
            }
        }
        return bRet
    }

    fun checkGPSOpen(context: Context?): Boolean {
        // The context argument is ignored; the service is always taken from App.getApp(), as in
        // isConnected and isWifi.
        val locationManager = App.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager //管理定位服务
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun isConnected(context: Context?): Boolean {
        var bool = false
        val connectivityManager = App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (null != info && info.isConnected)
            bool = true
        return bool
    }


    fun isWifi(context: Context?): Boolean {
        var bool = false
        val connectivityManager = App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (null != info)
            // Looks only at the active network's type, so it is false when no network is active.
            if (info.type == ConnectivityManager.TYPE_WIFI)
                bool = true
        return bool
    }

    fun random8(): Int {
        val code = StringBuilder()
        for (i in 0..7) {
            // Each of the eight digits is 0 to 9.
            code.append((Math.random() * 10).toInt())
        }
        // toInt drops leading zeros, so "00123456" returns 123456; results range from 0 to
        // 99999999 and may have fewer than eight digits.
        return code.toString().toInt()
    }

    fun getDouble(d: String?): String {
        var result: String
        if (d != null && d.length != 0) {
            // 只去掉小数部分末尾的 0
            if (!d.contains(".")) {
                return d
            }
            // Removes trailing zeros only when a "." is present, so "100" stays "100". Example:
            // "1.500" becomes "1.5", and "2.00" becomes "2." and then "2" after the next step.
            result = Regex("0+?$").replace(d, "")
            result = Regex("[.]$").replace(result, "")
            return result
        } else {
            // Null or empty input returns "0".
            result = "0"
        }
        return result
    }

    fun dp2px(dp: Float): Float {
        // Uses the system display density, so with a density of 2, 10dp gives 20f.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }

    fun getScreenWidth(): Int {
        return App.getApp().resources.displayMetrics.widthPixels
    }

    /**
     * 加入qq群
     *
     * @param activity
     * @param qqQun        --群号码
     * @param qqQunOpenUri --加群的uri
     */
    fun joinQQGroup(activity: Activity, qqQun: String, qqQunOpenUri: String?) {
        // use QQQun uri then jump qqQun。
        if (!TextUtils.isEmpty(qqQunOpenUri)) {
            // The intent carries only the URI as data; if no app handles it, startActivity throws
            // and the code falls back to opening QQ directly.
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                intent.data = Uri.parse(qqQunOpenUri)
                activity.startActivity(intent)
            } catch (e: java.lang.Exception) {
                Logger.e(e)
                openQQ(activity, qqQun)
            }

        } else {
            //jump qqQun
            openQQ(activity, qqQun)
        }
    }

    private fun openQQ(activity: Activity, qqQun: String?) {
        if (!TextUtils.isEmpty(qqQun)) {
            // 跳转到qq群聊界面
            try {
                // The group number is copied and the toast shown before the launch, so the user
                // can paste it into QQ.
                setClipText(activity, qqQun)
                toastMessageShort("复制成功")

                val qqIntent = activity.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
                // Any exception from the launch, such as QQ not being installed, is caught and
                // shows the install prompt.
                activity.startActivity(qqIntent)
            } catch (e: Exception) {
                toastMessageShort("请检查是否安装QQ")
                Logger.e(e)
            }

        }
    }


    /**
     * 打开qq联系界面
     * qq --填写要打开的qq
     */
    fun openQQwpa(activity: Activity, qq: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq"))
            activity.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Logger.e(e)
            toastMessageShort("请检查是否安装QQ")
        }

    }


    @JvmStatic
    fun getDistance(latlng1: LatLng, latlng2: LatLng): Double {
        val radLat1 = rad(latlng1.latitude)
        val radLat2 = rad(latlng2.latitude)
        val a = radLat1 - radLat2
        val b = rad(latlng1.longitude) - rad(latlng2.longitude)
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // is the central angle between the points.
        var s = 2 * asin(sqrt(sin(a / 2).pow(2.0) + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2.0)))
        s *= EARTH_RADIUS
        s *= 10000.0
        // Rounds to four decimals. Example: 1234.56789 times 10000 is 12345678.9, which rounds to
        // 12345679 and gives 1234.5679.
        s = s.roundToLong() / 10000.0
        return s
    }

    private fun rad(d: Double): Double {
        // Degrees to radians, so 180.0 gives π.
        return d * Math.PI / 180.0
    }
}
