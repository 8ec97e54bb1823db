/*
 * Runs an in-app payment for an order as a suspending call on a BaseActivity. It fetches
 * channel-specific parameters from PAY_SERVICE and hands them to the WeChat or Alipay SDK. It
 * returns normally on success and throws FirmException when the payment fails or is cancelled. The
 * WeChat path suspends until WXPayEntryActivity invokes its static wxPayCallback, so that callback
 * is shared state, and addObserver clears it when the activity is destroyed. Other channels do
 * nothing, and every path that returns first waits one second.
 */
package com.garderio.dshop.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cn.beecloud.entity.BCReqParams.BCChannelTypes

import com.alipay.sdk.app.PayTask
import com.garderio.dshop.api.PAY_SERVICE
import com.garderio.dshop.api.FirmException
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.WeChatPayParamsBean
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Identity hash codes of activities that already have a destroy observer, so the same activity is
 * not observed twice.
 */
private val lifecycleWxPayCallback = mutableListOf<Int>()

// 页面销毁时清除微信支付回调
private fun BaseActivity.addObserver() {
    // identityHashCode ignores any overridden hashCode, so the key depends on the object itself.
    val hashCode = System.identityHashCode(this)
    if (!lifecycleWxPayCallback.contains(hashCode)) {
        lifecycleWxPayCallback.add(hashCode)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clears the shared callback no matter which activity set it, so a later WeChat
                // result no longer reaches a continuation owned by a destroyed page.
                WXPayEntryActivity.wxPayCallback = null
                lifecycleWxPayCallback.remove(hashCode)
            }
        })
    }
}

/**
 * 支付
 * 微信支付
 */
suspend fun BaseActivity.pay(channelType: BCChannelTypes, orderNo: String) {
    addObserver()
    when (channelType) {
        BCChannelTypes.WX_APP -> {
            // A null result ends the payment with FirmException before the WeChat SDK is used.
            val wxPayParams = PAY_SERVICE.wxPayApy(order = orderNo).toData<WeChatPayParamsBean>()
                ?: throw FirmException(message = "微信支付信息获取失败")

        // 注册APPID
        val api = WXAPIFactory.createWXAPI(application, null)
        api.registerApp(wxPayParams.appId)

        //初始化支付参数
        val req = PayReq()
        req.apply {
            appId = wxPayParams.appId
            partnerId = wxPayParams.partnerId
            prepayId = wxPayParams.prepayId
            packageValue = wxPayParams.packageValue
            nonceStr = wxPayParams.nonceStr
            timeStamp = wxPayParams.timeStamp
            sign = wxPayParams.sign
        }

        api.sendReq(req)
        // The coroutine resumes only from inside wxPayCallback, and no timeout is set, so
        // cancelling the caller is the other way out.
        suspendCancellableCoroutine<Unit> { cancellable ->
            WXPayEntryActivity.wxPayCallback = {
                Logger.e("支付结果 resp.type==>" + it.type)
                Logger.e("支付结果 resp.errCode==>" + it.errCode)
                Logger.e("支付结果 resp.errStr==>" + it.errStr)
                if (it.type == 5) {
                    // Only responses with type 5 get here: errCode 0 resumes normally, while -2
                    // and -1 resume with a FirmException carrying the message meant for the user.
                    when (it.errCode) {
                        0 -> {
                            //微信支付成功
                            cancellable.resume(Unit)
                        }
                        -2 -> {
                            //取消微信支付
                            cancellable.resumeWithException(FirmException(message = "取消微信支付"))
                        }
                        -1 -> {
                            //微信支付异常，请联系客服
                            cancellable.resumeWithException(FirmException(message = "微信支付异常，请联系客服"))
                        }
                    }
                    // Cleared after a handled response so the same continuation is not resumed a
                    // second time.
                    WXPayEntryActivity.wxPayCallback = null
                }
            }
        }
    }
    BCChannelTypes.ALI_APP -> {
        val payContent = PAY_SERVICE.alipayApy(order = orderNo).toData<String>()
        val result = withContext(Dispatchers.IO) {

            // payV2 blocks until the Alipay flow ends, so it is moved off the main thread onto
            // Dispatchers.IO; it returns a map of result fields.
            PayTask(this@pay).payV2(payContent, true)
        }
        Logger.e("result=========>$result")
        // Only resultStatus "9000" counts as success. Any other value, including a missing key,
        // throws FirmException with the memo field, or an empty message if there is no memo.
        when (result["resultStatus"]) {
            "9000" -> {
            }
            else -> {
                throw FirmException(message = result["memo"] ?: "")
            }
        }
    }
    else -> {
    }
    }

    delay(1000)
}
