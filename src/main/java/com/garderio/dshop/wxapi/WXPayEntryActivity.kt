/*
 * Receives WeChat payment responses through the SDK callback activity, logs their type and error
 * code, and passes each response to a one-time static callback.
 */
package com.garderio.dshop.wxapi

import com.garderio.dshop.utils.Logger
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXPayEntryActivity : WXCallbackActivity() {
    companion object {
        @JvmStatic
        var wxPayCallback: ((BaseResp) -> Unit)? = null
    }

    override fun onResp(resp: BaseResp) {
        super.onResp(resp)
        Logger.e("支付结果 resp.type==>${resp.type}")
        Logger.e("支付结果 resp.errCode==>${resp.errCode}")
        Logger.e("WXPayEntryActivity==>")
        // Any exception thrown by the callback is caught here, and the callback is then cleared,
        // so it must be set again before each payment.
        runCatching { wxPayCallback?.invoke(resp) }
        wxPayCallback = null
    }
}
