/*
 * Send-message callback that only logs failures, with the error code and its message; success and
 * attach events do nothing.
 */
package com.garderio.dshop.ui.listener

import com.garderio.dshop.utils.Logger
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * @Description: 发送消息回调
 */
class ISendMessageCallback : IRongCallback.ISendMessageCallback {
    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        Logger.e("Rong IM onError: " + "$errorCode  ${errorCode?.message}")
    }

    override fun onSuccess(message: Message?) {
    }

    override fun onAttached(message: Message?) {
    }
}
