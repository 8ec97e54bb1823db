/*
 * Shows a QR code poster for an account and lets the user save it to the album or open a share
 * dialog. On init, getMyProxyCode shows the loading state and asks UserViewModel for two results:
 * a user card, which becomes the ShareDialog, and a map whose "code" entry is drawn onto a
 * composed poster off the main thread. The poster, kept in qrcodeBitmap, is what the save button
 * writes out and what onDestroy recycles. The share button does nothing until the card has
 * arrived, and isThis, set in onCreate, picks the caption drawn under the code.
 */
package com.garderio.dshop.ui.activity.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.utils.AlbumUtils
import com.garderio.dshop.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 个人推荐二维码页面
 */
class QrCodeActivity : BaseActivity(), View.OnClickListener {

    private val mUserViewModel by lazy { createViewModel(UserViewModel::class.java) }
    /**
     * Wraps rootView in a LoadSir service on first access; the registered reload callback reruns
     * getMyProxyCode, so a failed load can be requested again.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(findViewById<LinearLayout>(R.id.rootView)) {
            getMyProxyCode()
        }
    }

    /**
     * Uses the accountId extra when present; with no such extra, or no extras bundle at all, it
     * falls back to the cached user's accountId.
     */
    private val accountId by lazy {
        intent?.extras?.getInt(ACCOUNT_ID, UserDataCache.userInfoBean.accountId)
            ?: UserDataCache.userInfoBean.accountId
    }

    /**
     * True when the shown account is the cached user's own; generateQrcodeBitmap reads it to
     * choose the caption.
     */
    private var isThis = false

    private var mShareDialog: ShareDialog? = null

    /**
     * Set by the card observer in getMyProxyCode and null until then, which keeps the share button
     * inert.
     */
    private var mUserCardBean: UserCardBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        isThis = accountId == UserDataCache.userInfoBean.accountId
    }

    override fun initView() {
        bindViewClick(
            this,
            findViewById<CommonButton>(R.id.buttonSaveToAlbum),
            findViewById<CommonButton>(R.id.buttonShareCard)
        )
    }

    override fun onClick(v: View) {
        when (v) {
            findViewById<CommonButton>(R.id.buttonSaveToAlbum) -> {
                // The button is disabled only while this handler runs, around the saveBitmap call;
                // the file is named with a millisecond timestamp plus .png.
                findViewById<CommonButton>(R.id.buttonSaveToAlbum).enable(false)
                // qrcodeBitmap is null both before the code arrives and after generateQrcodeBitmap
                // failed, so both cases show the same failure toast.
                if (qrcodeBitmap != null) {
                    AlbumUtils.saveBitmap(
                        this,
                        qrcodeBitmap!!,
                        System.currentTimeMillis().toString() + ".png"
                    )
                    toastMessageLong("保存成功,请去相册查看")
                } else {
                    toastMessageLong("推荐码获取失败")
                }
                findViewById<CommonButton>(R.id.buttonSaveToAlbum).enable(true)
            }
            findViewById<CommonButton>(R.id.buttonShareCard) -> {
                // mShareDialog is created in the same success block that sets a non-null card, so
                // a non-null card implies a dialog.
                if (mUserCardBean != null) {
                    mShareDialog?.show()
                }
            }
        }
    }

    override fun initData() {
        getMyProxyCode()
    }

    private fun getMyProxyCode() {
        // Puts the page into the loading state first; both observers are handed mLoadService to
        // reflect the outcome.
        mLoadService.showLoadingCallback()
        // The first observer handles the user card and the second the map carrying the code
        // string; when each fires is up to getProxyCodeOfUser.
        mUserViewModel.getProxyCodeOfUser(accountId,
            ApiObserver(
                loadService = mLoadService,
                success = {
                    mUserCardBean = it
                    if (mUserCardBean != null) {
                        mUserCardBean?.let {
                            it.isShareThis = accountId == UserDataCache.userInfoBean.accountId
                        }
                        mShareDialog = ShareDialog(this, mUserCardBean, accountId)
                    }
                }
            ),
            ApiObserver(
                loadService = mLoadService,
                success = {
                    Logger.e("===========>$it")
                    if (it != null && it.containsKey("code")) {
                        // The poster is composed on Dispatchers.IO, then the block resumes on the
                        // viewModelScope dispatcher to set the ImageView; a null result from a
                        // failed compose clears the image.
                        mUserViewModel.viewModelScope.launch {
                            qrcodeBitmap = withContext(Dispatchers.IO) {
                                generateQrcodeBitmap(it["code"]!!)
                            }
                            findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(
                                qrcodeBitmap
                            )
                        }
                    } else {
                        toastMessageLong("推荐码获取失败")
                    }
                }
            ))
    }

    /**
     * Holds the last composed poster, read by the save button and recycled in onDestroy.
     */
    private var qrcodeBitmap: Bitmap? = null


    /**
     * Composes the poster on a canvas the size of the asset background, centering each item
     * horizontally with integer halving. For a 750 px wide background the 510 px QR code starts at
     * x = 375 - 255 = 120. Any exception, such as a missing asset, is logged and yields null.
     */
    private fun generateQrcodeBitmap(code: String): Bitmap? {
        return try {
            val inputStream = assets.open("bg_qrcode.png")
            val bitmapBg = inputStream.use { BitmapFactory.decodeStream(it) }
            // decodeStream returns an immutable bitmap by default, so a new mutable bitmap of the
            // same size receives the drawing and all offsets are in background pixels.
            var newBitmap = Bitmap.createBitmap(
                bitmapBg.width,
                bitmapBg.height,
                Bitmap.Config.ARGB_8888
            )
            val mCanvas = Canvas(newBitmap)
            mCanvas.drawBitmap(bitmapBg, 0F, 0F, null)
            //生成二维码
            val options =
                HmsBuildBitmapOption.Creator().setQRErrorCorrection(HmsBuildBitmapOption.ErrorCorrectionLevel.H)
                    .create()
            // The QR content is the account id with a fixed prefix, not the code string passed in;
            // level H is the highest QR error correction level.
            val qrCodeBitmap = ScanUtil.buildBitmap(
                "DQ:$accountId",
                HmsScan.QRCODE_SCAN_TYPE, 510, 510, options
            )
            mCanvas.drawBitmap(qrCodeBitmap, (newBitmap.width / 2 - 510 / 2).toFloat(), 430F, null)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = R.color.mall_main.toColor()
            paint.textSize = 30.dp2px().toFloat()
            paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            val textRect = Rect()
            paint.getTextBounds(code, 0, code.length, textRect)
            // drawText takes y as the text baseline, so the bold code's baseline sits at 1040.
            mCanvas.drawText(
                code,
                (newBitmap.width / 2 - textRect.width() / 2).toFloat(),
                1040F,
                paint
            )
            paint.color = R.color.text_color.toColor()
            paint.textSize = 15.dp2px().toFloat()
            paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            val tips = if (isThis) {
                "我的推荐码"
            } else {
                "TA的推荐码"
            }
            val textRectTips = Rect()
            paint.getTextBounds(tips, 0, tips.length, textRectTips)
            // The caption's baseline lies the code text's measured height plus 10 px below 1040; a
            // 60 px tall code puts it at 1110.
            mCanvas.drawText(
                tips,
                (newBitmap.width / 2 - textRectTips.width() / 2).toFloat(),
                1040F + textRect.height() + 10,
                paint
            )
            newBitmap
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the share dialog once it exists; before the card loads, only
        // the base class sees them.
        mShareDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the poster's pixel memory; it is the same bitmap the ImageView was showing.
        qrcodeBitmap?.recycle()
    }

    companion object {

        private const val ACCOUNT_ID = "accountId"

        /**
         * Does nothing when listener is null; otherwise passes accountId under ACCOUNT_ID, the key
         * the accountId property reads back.
         */
        fun open(accountId: Int, listener: OnStartActivityListener?) {
            Logger.e("accountId==>$accountId")
            listener?.let {
                val bundle = Bundle()
                bundle.putInt(ACCOUNT_ID, accountId)
                it.goActicity(
                    QrCodeActivity::class.java, bundle
                )
            }
        }

    }

}
