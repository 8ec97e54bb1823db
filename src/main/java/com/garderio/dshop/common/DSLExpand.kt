/*
 * Extension builders that run a lambda to fill a small spec object, then apply that spec to views
 * or to a runtime permission request. Each tabData function turns a Tab or FlycoTab list into
 * TabLayout tabs or CommonTabLayout data. textSpan adds spans to substrings of a TextView's text.
 * Each permissionRequest overload builds a DQPermissionRequest and passes it to andPermission.
 * andPermission checks current grants through AndPermission, then either calls granted at once or
 * starts a runtime request that reports to the stored callbacks.
 */
package com.garderio.dshop.common

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.google.android.material.tabs.TabLayout
import com.garderio.dshop.utils.Logger
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.option.Option

/****************************
 * 具备拓展性的扩展方法
 */


/**
 * 支持动态选项卡的Tab拓展
 */
fun TabLayout.tabData(tab: Tab.() -> Unit) {
    // Runs the builder on a fresh Tab, so each tab(...) call appends one TabItem, and the tabs are
    // added here in call order.
    val data = Tab().also { it.tab() }
    data.tabs.forEach {
        this.newTab().let { tab: TabLayout.Tab ->
            tab.text = it.tabName
            if (it.customView != null) {
                tab.customView = it.customView
                // A TextView custom view also gets the tab name as its own text, so it shows the
                // same label as tab.text.
                if (it.customView is TextView) {
                    it.customView.text = it.tabName
                }
            }
            this.addTab(tab)
        }
    }
}

/**
 * 支持动态选项卡的底部导航栏拓展
 */
fun CommonTabLayout.tabData(tab: FlycoTab.() -> Unit) {
    val data = FlycoTab().apply(tab)
    setTabData(data.tabs)
}


fun TextView.textSpan(text: String?, spans: TextViewSpan.() -> Unit) {
    // Null or empty text leaves the TextView's current text unchanged.
    if (text != null && text.isNotEmpty()) {
        val spannableString = SpannableString(text)
        val textViewSpan = TextViewSpan().also {
            it.spans()
        }
        textViewSpan.spans.forEach {
            kotlin.runCatching {
                // Only the first occurrence is spanned: for text "Total 99" and spanText "99",
                // start is 6 and end is 8. A spanText that is not found gives start -1, so setSpan
                // throws. The failure is logged and the other spans still apply.
                val start = text.indexOf(it.spanText)
                val end = start + it.spanText.length
                spannableString.setSpan(
                    it.span,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.onFailure { Logger.e(it) }
        }
        this.text = spannableString
    }
}

fun Activity.permissionRequest(dqPermissionRequest: DQPermissionRequest.() -> Unit) {
    val request = DQPermissionRequest()
    request.dqPermissionRequest()
    andPermission(this, request)
}

fun Context.permissionRequest(dqPermissionRequest: DQPermissionRequest.() -> Unit) {
    val request = DQPermissionRequest()
    request.dqPermissionRequest()
    andPermission(this, request)
}

fun Fragment.permissionRequest(dqPermissionRequest: DQPermissionRequest.() -> Unit) {
    val request = DQPermissionRequest()
    request.dqPermissionRequest()
    andPermission(this, request)
}

fun android.app.Fragment.permissionRequest(dqPermissionRequest: DQPermissionRequest.() -> Unit) {
    val request = DQPermissionRequest()
    request.dqPermissionRequest()
    andPermission(this, request)
}

fun andPermission(tag: Any, dqPermissionRequest: DQPermissionRequest) {
    var option: Option? = null
    val hasPermission = when (tag) {
        is Context -> {
            AndPermission.hasPermissions(tag, dqPermissionRequest.permissions.toTypedArray())
                .also { option = AndPermission.with(tag) }
        }
        is Fragment -> {
            AndPermission.hasPermissions(tag, dqPermissionRequest.permissions.toTypedArray())
                .also { option = AndPermission.with(tag) }
        }
        is android.app.Fragment -> {
            AndPermission.hasPermissions(tag, dqPermissionRequest.permissions.toTypedArray())
                .also { option = AndPermission.with(tag) }
        }
        is Activity -> {
            AndPermission.hasPermissions(tag, dqPermissionRequest.permissions.toTypedArray())
                .also { option = AndPermission.with(tag) }
        }
        else -> {
            Logger.e("tag不合法")
            false
        }
    }
    // option is null only when tag matched no branch, and then nothing is requested and no
    // callback runs. When every permission is already held, granted receives the full requested
    // list.
    option?.let { myOp ->
        if (!hasPermission) {
            myOp.runtime().permission(dqPermissionRequest.permissions.toTypedArray())
                .onGranted {
                    dqPermissionRequest.granted?.invoke(it)
                }.onDenied {
                    dqPermissionRequest.denied?.invoke(it)
                }.start()

        } else {
            dqPermissionRequest.granted?.invoke(dqPermissionRequest.permissions)
        }
    }
}
