package com.garderio.dshop.api

import com.garderio.dshop.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its response through Logger when [enable] is set.
 */
class LoggerInterceptor(private val enable: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (enable) {
            Logger.e("Api", "${request.method} ${request.url} -> ${response.code}\n${response.peekBody(Long.MAX_VALUE).string()}")
        }
        return response
    }
}
