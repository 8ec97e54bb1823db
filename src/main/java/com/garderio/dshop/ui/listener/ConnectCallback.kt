/*
 * Adapts RongIMClient.ConnectCallback to two optional lambdas. Success passes on the connected
 * user id, and each error is logged before its code is passed on.
 */
package com.garderio.dshop.ui.listener

import com.garderio.dshop.utils.Logger
import io.rong.imlib.RongIMClient

/**
 * @Description: RongIM.connect 连接回调
 */
class ConnectCallback(
    private val onError: ((RongIMClient.ErrorCode) -> Unit)? = null,
    private val onSuccess: ((success: String) -> Unit)? = null
) : RongIMClient.ConnectCallback() {
    override fun onSuccess(userId: String) {
        onSuccess?.invoke(userId)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        Logger.e("RongIM: $errorCode")
        onError?.invoke(errorCode)
    }

    /**
     * An invalid token is only logged, and neither lambda runs.
     */
    override fun onTokenIncorrect() {
        Logger.e("RongIM: token 无效")
    }

}
