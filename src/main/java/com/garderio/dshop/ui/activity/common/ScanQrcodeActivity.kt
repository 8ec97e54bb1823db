/*
 * Scans a QR code with a ZXingView and returns the text to the caller. The camera and recognition
 * start in onStart and the camera closes in onStop. The first successful decode vibrates, stops
 * the camera and recognition, and finishes with RESULT_OK, putting the text under RESULT.
 * onDestroy releases the view, and the brightness and camera-error callbacks do nothing.
 */
package com.garderio.dshop.ui.activity.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.garderio.dshop.R
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.Utils

class ScanQrcodeActivity : Activity(), QRCodeView.Delegate {

    companion object {

        const val RESULT = "RESULT"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scan_qr_code)
        Utils.invasionStatusBar(this)
        findViewById<ZXingView>(R.id.zxingview).setDelegate(this)
    }

    /**
     * result may be null and is put into the intent unchanged, so the caller must handle a null
     * RESULT.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        Logger.e("扫描结果为：$result")
        vibrate()

        // The camera and recognition are stopped before finish so that no second result is
        // delivered.
        findViewById<ZXingView>(R.id.zxingview).stopCamera()
        findViewById<ZXingView>(R.id.zxingview).stopSpot()
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT, result))
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {

    }

    override fun onStart() {
        super.onStart()

        // Runs each time the activity becomes visible, which matches onStop closing the camera
        // whenever it is hidden.
        findViewById<ZXingView>(R.id.zxingview).startCamera() // 打开后置摄像头开始预览，但是并未开始识别

        findViewById<ZXingView>(R.id.zxingview).startSpotAndShowRect() // 显示扫描框，并开始识别

    }

    override fun onStop() {
        findViewById<ZXingView>(R.id.zxingview).stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onDestroy() {
        findViewById<ZXingView>(R.id.zxingview).onDestroy() // 销毁扫码控件

        super.onDestroy()

    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 ms.
        vibrator.vibrate(200)
    }
}
