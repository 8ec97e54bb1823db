// Stand-in for BGAQRCode's QRCodeView (no camera here): once the camera and spotting are started it reports the code handed to ZXingView.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The code the pretend camera sees next, or null for nothing. */
    protected String takeCode() {
        return null;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
        spot();
    }

    public void startSpotAndShowRect() {
        spotting = true;
        spot();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopCamera() {
        cameraOn = false;
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void spot() {
        if (!cameraOn || !spotting) return;
        post(() -> {
            if (!cameraOn || !spotting || delegate == null) return;
            String code = takeCode();
            if (code != null) delegate.onScanQRCodeSuccess(code);
        });
    }
}
