/*
 * Posts each path in srcPaths, in order, as a multipart form file to the configured API's /upload,
 * on one background thread. Results reach the listener on the main thread. onStart runs on the
 * caller's thread first. A progress call follows each success, then onSuccess with every result.
 * The first error stops the rest and calls onFail. Set the listener and the paths before calling
 * upload.
 */
package com.garderio.dshop.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.config.ServiceConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * Uploads image files, one after another, to the server's /upload and hands back the URL that
 * each one gets there.
 */
class QcloudUpload(private val context: Context) {
    private var listener: OnFileUploadListener? = null
    private var srcPaths: List<String> = emptyList()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setOnFileUploadListener(listener: OnFileUploadListener) {
        this.listener = listener
    }

    fun setSrcPaths(srcPaths: List<String>) {
        this.srcPaths = srcPaths
    }

    fun upload() {
        // The list is captured here, so a later setSrcPaths call does not change this run.
        val paths = srcPaths
        listener?.onStart()
        Thread {
            try {
                val beans = ArrayList<ImageUploadBean>()
                paths.forEachIndexed { position, path ->
                    val file = File(path)
                    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaType()))
                        .build()
                    val request = Request.Builder()
                        .url(ServiceConfig.getCurrentServiceConfig().apiUrl.trimEnd('/') + "/upload").post(body).build()
                    val result = OkHttpClient().newCall(request).execute().use { JSON.parseObject(it.body?.string()) }
                    // A missing body, or any status other than 200 in the JSON, ends the run with
                    // the server's message.
                    if (result?.getIntValue("status") != 200) throw IOException(result?.getString("message"))
                    beans.add(ImageUploadBean(url = result.getJSONObject("data").getString("url"), filePath = path, uploadFileName = file.name, position = position))
                    // Whole-number percentage: with 3 files this reports 33, 66, then 100.
                    mainHandler.post { listener?.onPublishProgress((position + 1) * 100 / paths.size) }
                }
                mainHandler.post { listener?.onSuccess(beans) }
            } catch (e: Exception) {
                mainHandler.post { listener?.onFail(e) }
            }
        }.start()
    }

    interface OnFileUploadListener {
        fun onStart()
        fun onSuccess(beans: ArrayList<ImageUploadBean>)
        fun onFail(throwable: Throwable)
        fun onPublishProgress(progress: Int)
    }
}
