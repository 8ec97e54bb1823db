/*
 * Observes ApiProcess events and turns each stage into UI work. START shows a loading page or
 * dialog and disables the button. SUCCESS hides them and passes the data on. ERROR shows a toast
 * picked by the error type, logs out on a 401 FirmException, and switches the load page to an
 * error state. COMPLETE stops refreshing, enables the button again, and drops the observer's view
 * references, so events that arrive after it show no dialog and skip the success callback.
 * Subclasses can change behaviour through doError and doFirmError.
 */
package com.garderio.dshop.api

import android.content.Context
import androidx.lifecycle.Observer
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.ErrorCallback
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.helper.loadsir.NotNetworkCallback
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.login.LoginActivity
import com.garderio.dshop.ui.dialog.LoadingDialog
import com.garderio.dshop.ui.listener.OnValidationResultListener
import com.garderio.dshop.ui.listener.RefreshListener
import com.garderio.dshop.ui.listener.SmartRefreshListener
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.io.IOException
import java.net.SocketException
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle
import retrofit2.HttpException

open class ApiObserver<T>(
        private var context: Context? = null,
        private var dialog: LoadingDialog? = null,
        private val cancelable: Boolean = true,
        private val showMsg: Boolean = true,
        private val showLoadingDialog: Boolean = true,
        private var commonButton: OnValidationResultListener? = null,
        private var loadService: LoadService<*>? = null,
        refreshLayout: RefreshLayout? = null,
        private var start: (() -> Unit)? = null,
        private var error: ((Throwable?) -> Unit)? = null,
        private var complete: (() -> Unit)? = null,
        private var success: ((T?) -> Unit)? = null
) : Observer<ApiProcess<T>> {
    /**
     * Made only when a refreshLayout is passed, so stopRefresh is skipped otherwise.
     */
    private var refreshListener: RefreshListener? = null

    init {
        refreshLayout?.let {
            refreshListener = SmartRefreshListener(it)
        }
    }

    /**
     * Codes other than the four stages are ignored.
     */
    open override fun onChanged(apiProcess: ApiProcess<T>) {
        when (apiProcess.apiCode) {
            ApiCode.START -> {
                start()
            }
            ApiCode.COMPLETE -> {
                onComplete()
            }
            ApiCode.ERROR -> {
                onError(apiProcess.throwable)
            }
            ApiCode.SUCCESS -> {
                success(apiProcess.data)
            }
            else -> {
            }
        }
    }

    open fun start() {
        if (start != null) {
            start!!.invoke()
        }
        // A page already showing content gets the loading dialog instead of the loading page
        if (loadService != null && loadService!!.currentCallback != SuccessCallback::class.java) {
            loadService?.showCallback(LoadingCallback::class.java)
        } else {
            try {
                // The dialog is made lazily, only when there is a context and showLoadingDialog is
                // set; a dialog passed in is used as it is.
                if (dialog == null && context != null && showLoadingDialog) {
                    dialog = LoadingDialog(context!!).apply { setCancelable(cancelable) }
                }
                SafeDialogHandle.safeShowDialog(dialog)
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
        commonButton?.enable(false)
    }

    /**
     * An exception thrown by the success callback goes to onError, so the caller's error callback
     * and the error page see it too.
     */
    open fun success(t: T?) {
        try {
            dismiss()
            loadService?.showSuccess()
            success?.invoke(t)
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Stops refreshing first and dismisses the dialog last, even when the error handling itself
     * throws.
     */
    fun onError(e: Throwable?) {
        refreshListener?.stopRefresh()
        try {
            if (showMsg) {
                if (e is FirmException) {
                    if (!doFirmError(e)) {
                        // A doFirmError that returns true takes over the toast; a message longer
                        // than 200 characters is replaced by a fixed server-error text, and 401
                        // gets its own toast below.
                        if (!Utils.isEmpty(e.message) && 401 != e.code) {
                            Utils.toastMessageLong(if (e.message?.length!! > 200) " 服务器异常" else e.message)
                        }
                    }
                } else if (e is IOException || e is SocketException || e is HttpException) {
                    Utils.toastMessageLong("网络连接失败")
                } else if ("kotlinx.coroutines.JobCancellationException" == (e?.javaClass?.name)) {
                    onComplete()
                } else {
                    Utils.toastMessageLong("加载未成功")
                }
            }
            // Runs even when showMsg is false, so a 401 always leads to logout.
            if (e is FirmException && 401 == e.code) {
                Utils.toastMessageLong("您的账号在其他设备登录，非本人操作建议重新登录或修改密码")
                try {
                    // LoginActivity.isStart keeps several failing calls from starting more than
                    // one logout.
                    if (!LoginActivity.isStart) {
                        // If the current activity is not a BaseActivity, the cast throws and the
                        // catch below only logs it.
                        val activity = ActivityManger.getCurActivity() as BaseActivity
                        LoginActivity.isStart = true
                        UserDataCache.logout("api_401", activity)
                    }

                } catch (e1: Exception) {
                    Logger.e("启动登录失败")
                }
            }
            Logger.e(e)
            error?.invoke(e)

            doError(e)
            loadService?.let {
                if (e is NotNetworkException) {
                    it.showCallback(NotNetworkCallback::class.java)
                } else {
                    it.showCallback(ErrorCallback::class.java)
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
        dismiss()
    }

    open fun onComplete() {

        complete?.invoke()
        refreshListener?.stopRefresh()
        commonButton?.enable(true)
        // Clears success, context and the dialog, so this observer should not be reused for a
        // second request.
        onDestroy()
    }

    fun dismiss() {
        SafeDialogHandle.safeDismissDialog(dialog)
        onDismiss()
    }

    fun onDestroy() {
        dismiss()
        success = null
        context = null
        dialog = null
        loadService = null
        refreshListener = null
        commonButton = null
    }

    fun onDismiss() {

    }

    open fun doError(e: Throwable?) {

    }

    open fun doFirmError(e: FirmException): Boolean {
        return false
    }


}
