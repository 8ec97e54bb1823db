/*
 * Shared Android helpers: dialing and clipboard actions, activity launching, camera-gated QR
 * scanning, view visibility, LoadService state switching, and resource, price and date
 * conversions. Most helpers reach resources and system services through App.getApp(), not a
 * passed-in context, and the dial helpers act on ActivityManger.getCurActivity(). openPhone and
 * clipboard first compare the text with two string resources, so those labels start a login or VIP
 * flow instead of dialing or copying. The scan helpers run only when Utils.notRepeatClick(1000)
 * returns true, and they start ScanQrcodeActivity only after permission is granted.
 */
package com.garderio.dshop.common

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bigkoo.alertview.AlertView
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.garderio.dshop.App
import com.garderio.dshop.R
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.EmptyCallback
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.activity.common.ScanQrcodeActivity
import com.garderio.dshop.ui.activity.mine.OpenVipMemberActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.dialog.NotificationMsgPopup
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.Utils
import com.yanzhenjie.permission.AndPermission

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description: 公用扩展函数
 */

/**
打开电话
 */
fun CharSequence?.openPhone() {
    if (this == null) return
    try {
        Logger.e("tel====>tel:$this")
        // The resource labels are checked before the digit test, so a VIP placeholder shown in
        // place of a number opens the VIP page after the login check. Text that matches neither
        // label and is not all digits, such as "12-34", does nothing. ACTION_DIAL only opens the
        // dialer with the number filled in; it does not place the call.
        when {
            this == R.string.text_up_vip.getString() ->
                UserDataCache.checkLogin { ActivityManger.getCurActivity().goActicity(OpenVipMemberActivity::class.java) }
            this == R.string.text_login_view_phone.getString() -> UserDataCache.checkLogin()
            isNumeric() -> ActivityManger.getCurActivity()
                .startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this")))
        }
    } catch (e: Exception) {
        // Any failure, such as no current activity or no dialer, is logged and swallowed, so
        // callers never see an exception.
        Logger.e(e)
    }
}

/**
 * 拨打客服 电话
 */
fun Array<String>.callPhones() {
    AlertView.Builder()
        .setContext(ActivityManger.getCurActivity())
        .setTitle(R.string.dialog_custom_service.getString())
        .setStyle(AlertView.Style.ActionSheet)
        .setOthers(this)
        .setOnItemClickListener { _, i -> if (i >= 0) get(i).openPhone() }
        .setCancelText(R.string.button_cancel.getString())
        .build()
        .show()
}

/**数据复制到剪切栏
 */
fun CharSequence?.clipboard() {
    if (this == null || this.isEmpty()) {
        return
    }
    try {
        // This is the same label check as openPhone, so tapping "copy" on a placeholder leads to
        // login instead of copying the placeholder text.
        when {
            this == R.string.text_up_vip.getString() ->
                UserDataCache.checkLogin { ActivityManger.getCurActivity().goActicity(OpenVipMemberActivity::class.java) }
            this == R.string.text_login_view_phone.getString() -> UserDataCache.checkLogin()
            else -> {
                val cmb = App.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", this))
                toastMessageLong("复制成功")
            }
        }
    } catch (e: Exception) {
        Logger.e(e)
    }
}


/**判断是否为数字
 */
fun CharSequence?.isNumeric(): Boolean {
    // The non-local return false inside forEach leaves the whole function at the first non-digit;
    // if the loop ends, let turns the result into true. For example, "123" gives true, "12a" stops
    // at 'a', and "" gives false. Character.isDigit also accepts non-ASCII Unicode digits.
    return if (this.isNullOrEmpty()) {
        false
    } else forEach { char ->
        if (!Character.isDigit(char)) {
            return false
        }
    }.let { true }
}


/**打开Activity
 * clazz 页面class
 * bundle 传递参数
 * requestCode 不为null  startActivityForResult
 */
fun Context.goActicity(clazz: Class<*>?, bundle: Bundle? = null, requestCode: Int? = null) {
    if (clazz == null) return
    val intent = Intent(this, clazz)
    if (bundle != null) intent.putExtras(bundle)
    // A non-Activity context, such as the application context, cannot deliver results, so
    // requestCode is ignored and a plain startActivity is used.
    if (requestCode != null && this is Activity)
        startActivityForResult(intent, requestCode)
    else startActivity(intent)
}

/**打开Activity  -  完成后finish页面
 * clazz 页面class
 * bundle 传递参数
 * requestCode 不为null  startActivityForResult
 */
fun Context.goActicityFinish(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null) {
    goActicity(clazz, bundle, requestCode)
    // finish runs right after the launch is requested; a non-Activity context only launches.
    if (this is Activity) finish()
}


/**扫描二维码
 */
fun Activity.scanQrcode(requestCode: Int, options: HmsScanAnalyzerOptions? = null) {
    if (Utils.notRepeatClick(1000)) {
        permissionRequest {
            // Camera and storage permissions are requested together. ScanQrcodeActivity starts
            // only in onGranted, so its result comes back to this activity under requestCode.
            permission("android.permission.CAMERA")
            permission("android.permission.READ_EXTERNAL_STORAGE")
            onGranted {
                goActicity(ScanQrcodeActivity::class.java, requestCode = requestCode)
            }
            onDenied { "授权失败，无法扫码".toastMessageLong() }
        }
    }
}

/**扫描二维码
 */
fun BaseFragment.scanQrcode(requestCode: Int, options: HmsScanAnalyzerOptions? = null) {
    if (Utils.notRepeatClick(1000)) {
        // An explanation dialog comes first, and the permission request starts only from its
        // positive button; the negative button just closes it.
        showAlertDialog {
            message(text = "扫码需要相机权限，如果你相机权限拒绝将无法使用扫码功能。")
            negativeButton { }
            positiveButton {
                var dialog: BasePopupView? = null
                // The top popup appears only when camera permission is not already held. Otherwise
                // dialog stays null and the later dismiss calls do nothing.
                if (!AndPermission.hasPermissions(requireContext(), "android.permission.CAMERA")) {
                    dialog = XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(NotificationMsgPopup(context, "扫码需要相机权限，如果你相机权限拒绝将无法使用扫码功能。"))
                        .show()
                }
                permissionRequest {
                    permission("android.permission.CAMERA")
                    onGranted {
                        goActicity(ScanQrcodeActivity::class.java, requestCode = requestCode)
                        // The popup is dismissed on both outcomes, so it does not stay up after
                        // the request ends.
                        dialog?.dismiss()
                    }
                    onDenied {
                        "授权失败，无法扫码".toastMessageLong()
                        dialog?.dismiss()
                    }
                }
            }
        }
    }
}

/*********************************************set函数扩展****************************************************/
/**
 *view?.visible()
 */
fun View.visible(): View {
    // Returns the receiver so calls can be chained.
    visibility = View.VISIBLE
    return this
}

/**
 *view?.gone()
 */
fun View.gone(): View {
    visibility = View.GONE
    return this
}

/**
 *view?.invisible()
 */
fun View.invisible(): View {
    visibility = View.INVISIBLE
    return this
}

/**
 * 判断对象是否为空
 */
fun TextView.emptyGone(text: CharSequence, stringRes: Int = 0): TextView {
    if (text.isEmpty()) {
        gone()
    } else {
        // A stringRes of 0 means the text is shown unchanged. Otherwise the text is passed as the
        // format argument of that resource.
        this.text = if (stringRes == 0) text else getString(stringRes, text)
        visible()
    }
    return this
}

/*********************************************set函数扩展****************************************************/


/*********************************************LoadService函数扩展****************************************************/

/**
 * 显示空数据页面
 */
fun <T> LoadService<T>.showEmptyCallback() {
    this.showCallback(EmptyCallback::class.java)
}

/**
 * 显示加载页面
 */
fun <T> LoadService<T>.showLoadingCallback() {
    this.showCallback(LoadingCallback::class.java)
}

/**
 * 加载中 不覆盖 成功界面
 */
fun <T> LoadService<T>.showLoadingBeforeSuccessCallback() {
    // While the success page is showing, the loading page is not shown, so a refresh keeps the
    // loaded content visible.
    if (this.currentCallback != SuccessCallback::class.java)
        this.showCallback(LoadingCallback::class.java)
}

/**
 * 提示
 */
fun CharSequence.toastMessageLong() {
    toastMessageLong(toString())
}

fun Int.toastMessageLong() {
    toastMessageLong(this.getString())
}

/**
 * The explicit JVM name avoids a clash with the CharSequence extension above, which compiles to a
 * static method with the same signature.
 */
@JvmName("toastMessageLongOf")
fun toastMessageLong(text: CharSequence?) = Utils.toastMessageLong(text?.toString())

/*********************************************LoadService函数扩展****************************************************/

fun Int.getString(): String = getString(this)

fun Int.getDrawable(): Drawable? = ContextCompat.getDrawable(App.getApp(), this)

fun Int.dp2px(): Int = dp2px(this)

/**
 * getDimensionPixelOffset truncates the scaled value instead of rounding it.
 */
fun @receiver:DimenRes Int.dimenToPx(): Int = App.getApp().resources.getDimensionPixelOffset(this)

fun @receiver:ColorRes Int.toColor(): Int = ContextCompat.getColor(App.getApp(), this)

fun Resources.Theme.getColorPrimary(): Int {
    val typedValue = TypedValue()
    resolveAttribute(R.attr.colorPrimary, typedValue, true)
    // Because resolveRefs is true, references are followed, so data holds the final color value
    // the theme defines for colorPrimary.
    return typedValue.data
}


/**对象属性清空数值为null
 *  JSON.parseObject(JSON.toJSONString(this))
 */
fun Any.objectClearNull(): JSONObject = JSON.parseObject(JSON.toJSONString(this))


/**
 * A new SimpleDateFormat is built on each call, using the default locale and time zone.
 */
fun Date.toYYYYMMDD(pattern: String = "yyyy-MM-dd"): String = SimpleDateFormat(pattern).format(this)

/**
 * Divides by 100 and drops trailing zeros: 1999 gives "19.99", 1050 gives "10.5", and 1500 gives
 * "15".
 */
fun Int.toPrice(): String = DecimalFormat("0.##").format(this.toDouble() / 100)

fun Double.formatPrice(): String = DecimalFormat("0.##").format(this)

/**
 * An unparseable string returns the current time instead of throwing.
 */
fun String.toDate(): Date = try {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)
} catch (e: Exception) {
    Date()
}

/**
 * Only 1 maps to true; 0, 2 and negative values all map to false.
 */
fun Int.toBoolean() = if (this == 1) true else false

fun Boolean.toInt() = if (this) 1 else 0

fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = App.getApp().getString(id, *formatArgs)

@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = (dp * App.getApp().resources.displayMetrics.density + 0.5f).toInt()

@JvmName("bindViewClickOf")
fun bindViewClick(listener: View.OnClickListener, vararg views: View) = listener.bindViewClick(*views)

/**
 * The same listener instance is attached to every view passed in.
 */
fun View.OnClickListener.bindViewClick(vararg views: View) = views.forEach { it.setOnClickListener(this) }

@JvmName("setChangeVisibilityOf")
fun setChangeVisibility(view: View, visible: Boolean) = view.setChangeVisibility(visible)

fun View.setChangeVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("changeTextViewDrawableOf")
fun changeTextViewDrawable(textView: TextView, @DrawableRes res: Int, padding: Int = 0) = textView.changeTextViewDrawable(res, padding)

/**
 * Puts the drawable at the right of the text, [padding] dp from it.
 */
fun TextView.changeTextViewDrawable(@DrawableRes res: Int, padding: Int = 0) {
    // The left, top and bottom drawables are cleared. The padding argument is in dp and is
    // converted to pixels on the next line.
    setCompoundDrawablesWithIntrinsicBounds(null, null, res.getDrawable(), null)
    compoundDrawablePadding = padding.dp2px()
}
