/*
 * Turns a string into a black-and-white QR code bitmap with ZXing and can stamp a logo in its
 * center. createQRImage encodes the text with UTF-8, the highest error-correction level H and a
 * one-module margin. It copies each matrix cell into an ARGB pixel array and passes the bitmap to
 * addLogo when a logo is given. Any failure is printed and ends in a null result.
 */
package com.garderio.dshop.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QrCodeUtils {
    
    /**
     * @description 创建二维码
     *
     * @param content 二维码信息
     * @param widthPix      图片的宽
     * @param heightPix     图片的高
     * @param logoBm        二维码Logo
     * @return 二维码图片
     */
    fun createQRImage(content: String?, widthPix: Int, heightPix: Int, logoBm: Bitmap?): Bitmap? {
        try {
            // Empty or null content returns null before any encoding.
            if (content == null || content == "") {
                return null
            }

            //配置参数
            val hm = HashMap<EncodeHintType, Any>().apply {
                //支持UTF8编码
                put(EncodeHintType.CHARACTER_SET, "utf-8")
                //容错级别
                put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                //设置空白边距的宽度
                put(EncodeHintType.MARGIN, 1);
            }

            //生成二维矩阵,编码时需要给定矩形的宽高
            var matrix: BitMatrix?
            try {
                val writer = QRCodeWriter()
                matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hm)
            } catch (e: WriterException) {
                e.printStackTrace()
                // A failed encode leaves matrix null. The !! below then throws, and the outer
                // catch turns that into a null result.
                matrix = null
            }

            //二维矩阵转位图所需的像素数组
            //一直循环，由上到下扫描整个矩阵
            val pixels = IntArray(widthPix * heightPix)
            for (y in 0 until heightPix) {
                //循环，由左到右扫描整个矩阵
                for (x in 0 until widthPix) {
                    if (matrix!![x, y]) { //选中
                        // Pixels are stored row by row, so for widthPix 200 the cell at x 5, y 2
                        // goes to index 405.
                        pixels[y * widthPix + x] = Color.BLACK
                    } else { //未选中
                        pixels[y * widthPix + x] = Color.WHITE
                    }
                }
            }
            //二维矩阵转位图位图
            val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)

            //如果logo的bitmap为null，不绘制logo；反之绘制logo
            return if (logoBm != null) {
                //绘制logo
                addLogo(bitmap, logoBm)
            } else {
                bitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * @description 给二维码加上logo图标
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }

        //获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        // A zero-sized code gives null, while a zero-sized logo returns the code without a logo.
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }


        // Scales the logo to a fifth of the code's width. srcWidth 500 and logoWidth 200 give 0.5,
        // so the logo is drawn 100 px wide.
        val scaleFactor = srcWidth * 1.0f / 5 / logoWidth

        // Drawing goes onto a new bitmap, which leaves src unchanged.
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(src, 0f, 0f, null)
            // The canvas is scaled about the bitmap's center, and the logo is then drawn centered
            // in unscaled coordinates, so the shrunken logo stays centered.
            canvas.scale(scaleFactor, scaleFactor, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
            canvas.drawBitmap(logo, ((srcWidth - logoWidth) / 2).toFloat(), ((srcHeight - logoHeight) / 2).toFloat(), null)

            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            e.printStackTrace()
            // A drawing failure returns null rather than the plain code.
            return null
        }

        return bitmap
    }

}
