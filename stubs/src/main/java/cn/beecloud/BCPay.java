// Stand-in for BeeCloud's BCPay (the payment service can't be had here): every payment request is answered at once as failed, nothing paid.
package cn.beecloud;

import android.content.Context;
import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

public class BCPay {
    private static final BCPay INSTANCE = new BCPay();

    public static class PayParams {
        public BCReqParams.BCChannelTypes channelType;
        public String billTitle;
        public Integer billTotalFee;
        public String billNum;
    }

    public static void initWechatPay(Context context, String wechatAppId) {
    }

    public static BCPay getInstance(Context context) {
        return INSTANCE;
    }

    public void reqPaymentAsync(PayParams params, BCCallback callback) {
        if (callback != null) {
            callback.done(new BCPayResult(BCPayResult.RESULT_FAIL, "payment service unavailable",
                    "bill " + params.billNum + " via " + params.channelType + " was not paid"));
        }
    }
}
