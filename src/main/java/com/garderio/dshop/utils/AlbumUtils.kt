/*
 * Saves a Bitmap as a JPEG into the device gallery. On Android Q and later with scoped storage,
 * saveBitmap hands the bitmap to saveSignImage, which inserts a MediaStore row and writes the
 * image through that row's output stream. Otherwise it writes the file straight into a DCIM folder
 * on external storage and then sends a media-scanner broadcast for that path. bitName serves as
 * both the file name and the MediaStore display name.
 */
package com.garderio.dshop.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object AlbumUtils {

    /**
     * Returns true whenever the MediaStore path is taken, even if saveSignImage fails, because its
     * errors are only logged. It returns false only when the direct file write throws or compression fails.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, bitName: String) : Boolean{
        val fileName: String
        // The brand picks the folder. "xiaomi" must match exactly, while Huawei matches in any
        // case; both go to DCIM/Camera and every other brand goes to DCIM. For example, brand
        // "HUAWEI" with bitName "a.jpg" gives <external>/DCIM/Camera/a.jpg.
        if (Build.BRAND == "xiaomi") { // 小米手机
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
        } else if (Build.BRAND.equals("Huawei", ignoreCase = true)) { //华为手机
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
        } else {
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        }

        // With scoped storage the method returns here, before any file path is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            saveSignImage(context, bitName, bitmap)
            return true
        }

        Logger.e("saveBitmap brand", Build.BRAND)

        val file = File(fileName)
        // An existing file with the same name is deleted so the new JPEG replaces it. fileName
        // always contains a folder, so parentFile is non-null, and any missing folders are
        // created.
        if (file.exists()) {
            file.delete()
        }
        if(!file.parentFile!!.exists()) {
            file.parentFile!!.mkdirs()
        }
        try {
            FileOutputStream(file).use { out ->
            if(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)){
                out.flush()
                out.close()
                // 保存图片后发送广播通知更新数据库
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DATA, file.absolutePath)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    }
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                    )
                }
            } else {
                return false
            }
            }
        } catch (e: Exception) {
            Logger.e(e)
            return false
        }
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$fileName")
            )
        )
        return true
    }

    private fun saveSignImage(context: Context, fileName: String, bitmap: Bitmap){
        try {
            //设置保存参数到ContentValues中
            val contentValues = ContentValues()
            //设置文件名
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            //兼容Android Q和以下版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                //android Q中不再使用DATA字段，而用RELATIVE_PATH代替
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/")
            } else {
                contentValues.put(
                    MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).path
                )
            }

            //设置文件类型
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
            //执行insert操作，向系统文件夹中添加文件
            //EXTERNAL_CONTENT_URI代表外部存储器，该值不变
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // A null URI means the insert was refused, and in that case nothing is written and no
            // exception is raised.
            if (uri != null) {
                //若生成了uri，则表示该文件添加成功
                //使用流将内容写入该uri中即可
                val outputStream = context.contentResolver.openOutputStream(uri)
                // openOutputStream may return null; use closes the stream even if compress throws.
                if (outputStream != null) outputStream.use {
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        90,
                        outputStream
                    )
                    outputStream.flush()
                    outputStream.close()
                }
            }
        } catch (e : Exception){
            Logger.e(e)
        }
    }
}
