// Stand-in for BGAQRCode's ZXingView (no camera here): "scans" the code given through setNextCode.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private static String nextCode;

    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The next started scan reports this code once. */
    public static void setNextCode(String code) {
        nextCode = code;
    }

    @Override
    protected String takeCode() {
        String code = nextCode;
        nextCode = null;
        return code;
    }
}
