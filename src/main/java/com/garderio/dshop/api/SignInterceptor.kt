/*
 * Rewrites each outgoing OkHttp request, attaching the user token, app credentials and device id
 * as headers. For POST requests it drops the form encoding and sends one JSON body of app and
 * device details, with the submitted form fields nested under "param".
 */
package com.garderio.dshop.api

import android.os.Build
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.garderio.dshop.App
import com.garderio.dshop.R
import com.garderio.dshop.config.UserDataCache
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class SignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The token is read on every request, so a change in UserDataCache applies to the next
        // call.
        val t = UserDataCache.token
        // Only the URL is taken from the incoming request, and the rebuilt request carries the
        // headers set here.
        val builder = Request.Builder().apply {
            url(request.url)
                .addHeader("token", t)
                .addHeader("appId", APP_ID)
                .addHeader("appKey", APP_KEY)
                .addHeader("authCode", AUTH_CODE)
                .addHeader("platform", "Android")
                .addHeader("uuid", App.getAndroidId())
        }
        if ("POST" == request.method) {
            // A POST body must be a FormBody or absent, because any other body type makes this
            // cast throw.
            val body = request.body as FormBody?
            val paramJson = JSONObject().apply {
                put("appType", "1")
                put("appVersion", App.getApp().getString(R.string.version_name))
                put("uuid", App.getAndroidId())
                put("system", "Android")
                put("brand", Build.BRAND)
                put("model", Build.MODEL)
                put("systemVersion", Build.VERSION.RELEASE.toString())
                put("apiVersion","1.0")
                put("platform", "Android")
                put("nonce", "181")
            }
            if (body != null) {
                if (body.size == 1 && ((PARAM == body.value(0)) || (PARAM_LIST == body.name(0)))) {
                    val s = body.value(0)
                    // A value that begins with "[" is parsed as a JSON array, so it is sent as an
                    // array and not as a quoted string.
                    if (s.startsWith("[")) {
                        paramJson["param"] = JSON.parseArray(s)
                    } else {
                        paramJson["param"] = body.value(0)
                    }

                } else {
                    // Each field becomes a key of a nested object. For example, fields a=1 and
                    // ids=[1,2] give "param":{"a":"1","ids":[1,2]}.
                    val paramObj = JSONObject()
                    for (i in 0 until body.size) {
                        val s = body.value(i)
                        if (s.startsWith("[")) {
                            paramObj[body.name(i)] = JSON.parseArray(s)
                        } else {
                            paramObj[body.name(i)] = body.value(i)
                        }
                    }
                    paramJson["param"] = paramObj
                }
            }
            // With no form body, the JSON still carries the device fields but has no "param" key.
            builder.post(
                paramJson.toJSONString().toRequestBody(
                    "application/json;charset=utf-8".toMediaType()
                )
            )

        }
        request = builder.build()
        return chain.proceed(request)
    }

    companion object {
        private const val APP_ID = "YOUR_APP_ID"
        private const val APP_KEY = "YOUR_APP_KEY"
        private const val AUTH_CODE = "YOUR_AUTH_CODE"
        const val PARAM = "PARAM"
        const val PARAM_LIST = "PARAM_LIST"
    }
}
