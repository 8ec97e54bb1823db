/*
 * Builds an AlertDialog from an Activity, or from a Fragment's host activity, configures it and
 * shows it. The common or main layout can be chosen. A null receiver, or a Fragment with no
 * activity, returns null and shows nothing. The settings lambda runs before show(), so it
 * configures the dialog before onCreate reads the fields. The JvmName functions give Java callers
 * static entry points.
 */
@file:JvmName("AlertDialogKt")

package com.garderio.dshop.ui.dialog

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The result is null when the receiver is null and Unit otherwise, because run returns the result
 * of show().
 */
fun Activity?.showAlertDialog(settings: AlertDialog.() -> Unit) = this?.let {
    AlertDialog(this).run {
        settings.invoke(this)
        show()
    }
}

fun Fragment?.showAlertDialog(settings: AlertDialog.() -> Unit) = this?.activity?.let {
    AlertDialog(it).run {
        settings.invoke(this)
        show()
    }
}

fun Activity?.showMainAlertDialog(settings: AlertDialog.() -> Unit) = this?.let {
    AlertDialog(this, AlertDialog.MAIN_MODEL).run {
        settings.invoke(this)
        show()
    }
}

fun Fragment?.showMainAlertDialog(settings: AlertDialog.() -> Unit) = this?.activity?.let {
    AlertDialog(it, AlertDialog.MAIN_MODEL).run {
        settings.invoke(this)
        show()
    }
}


/**
 * Each pair shares one JVM name but takes a different parameter type, so Java sees the two as
 * overloads.
 */
@JvmName("showAlertDialogOf")
fun showAlertDialog(activity: Activity?, settings: AlertDialog.() -> Unit) = activity.showAlertDialog(settings)

@JvmName("showAlertDialogOf")
fun showAlertDialog(fragment: Fragment?, settings: AlertDialog.() -> Unit) = fragment.showAlertDialog(settings)

@JvmName("showMainAlertDialogOf")
fun showMainAlertDialog(activity: Activity?, settings: AlertDialog.() -> Unit) = activity.showMainAlertDialog(settings)

@JvmName("showMainAlertDialogOf")
fun showMainAlertDialog(fragment: Fragment?, settings: AlertDialog.() -> Unit) = fragment.showMainAlertDialog(settings)

/**
 * 常用弹框
 * @param message 内容
 * @param negativeButton 取消按钮文字
 * @param negativeButtonCallback 取消方法
 * @param positiveButtonCallback 提交方法
 */
fun Activity?.showAlertDialog(
    message: String,
    cancelable: Boolean = true,
    negativeButton: String = "",
    negativeButtonCallback: (() -> Unit)? = null,
    positiveButton: String = "",
    positiveButtonCallback: (() -> Unit)? = null
) = this?.let {
    // With the default empty names and null callbacks, both buttons are hidden. Passing only a
    // callback gives that button the default confirm or cancel label. Either button keeps
    // dismiss-on-click.
    AlertDialog(this).run {
        message(message = message)
        //点击外部是否可关闭
        setCancelable(cancelable)
        negativeButton(name = negativeButton, callback = negativeButtonCallback)
        positiveButton(name = positiveButton, callback = positiveButtonCallback)
        show()
    }
}
