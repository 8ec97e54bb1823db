/*
 * Builds the Retrofit services, each on its own OkHttp client with signing and logging
 * interceptors. The default ApiService is built once and cached behind a dynamic proxy, so every
 * method call first reloads UserDataLiveData and then goes to Retrofit's own handler. A custom
 * timeout skips both the cache and the proxy. PayApiService is cached as built, against the pay
 * URL. clear() drops only the cached ApiService, so the next getService() builds a fresh one that
 * reads ServiceConfig's current apiUrl again.
 */
package com.garderio.dshop.api

import com.garderio.dshop.config.ServiceConfig
import com.garderio.dshop.helper.moshi.MOSHI
import com.garderio.dshop.ui.viewmodel.UserDataLiveData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiHelper : InvocationHandler{
    private const val TIME_OUT = 60L
    private var apiService: ApiService? = null
    private var payApiService: PayApiService? = null
    private var mInvocationHandler: InvocationHandler? = null

    /**
     * A non-null timeout gives a new unproxied service with a new client on every call, so
     * reload() is not run for those calls.
     */
    fun getService(timeout: Long? = null): ApiService {
        if (timeout != null) {
            return createService(timeout)
        }
        if (apiService == null) {
            apiService = createService(TIME_OUT)
            // Wrap the Retrofit service so every call passes through invoke()
            mInvocationHandler = Proxy.getInvocationHandler(apiService!!)
            apiService = Proxy.newProxyInstance(
                apiService!!.javaClass.classLoader,
                apiService!!.javaClass.interfaces,
                this
            ) as ApiService
        }
        return apiService!!
    }

    fun getPayApiService(): PayApiService {
        if (payApiService == null) {
            payApiService = createPayApiService()
        }
        return payApiService!!
    }

    private fun createService(timeout: Long): ApiService {
        return Retrofit.Builder()
                .client(getOkHttpClient(timeout))
                .addConverterFactory(MoshiConverterFactory.create(MOSHI))
                .baseUrl(ServiceConfig.getCurrentServiceConfig().apiUrl)
                .build()
                .create(ApiService::class.java)
    }

    private fun createPayApiService(): PayApiService {
        return Retrofit.Builder()
                .client(getOkHttpClient(TIME_OUT))
                .addConverterFactory(MoshiConverterFactory.create(MOSHI))
                .baseUrl(ServiceConfig.getCurrentServiceConfig().payApiUrl)
                .build()
                .create(PayApiService::class.java)
    }

    /**
     * The same timeout in seconds is used for connect, write and read; each client gets its own
     * pool of up to 8 idle connections, each kept for 15 seconds.
     */
    private fun getOkHttpClient(timeout: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(SignInterceptor())
                .addNetworkInterceptor(LoggerInterceptor(true))
                .connectionPool(ConnectionPool(8, 15L, TimeUnit.SECONDS))
        // NO_PROXY makes OkHttp connect directly and ignore any system proxy setting.
        return builder.proxy(java.net.Proxy.NO_PROXY).build()
    }

    @Throws(Throwable::class)
    override fun invoke(proxy: Any?, method: Method?, args: Array<Any>?): Any? {
        UserDataLiveData.reload()
        return mInvocationHandler?.invoke(proxy, method, args)
    }

    /**
     * payApiService is left cached, so its URL is not read again.
     */
    @JvmStatic
    fun clear() {
        apiService = null
        mInvocationHandler = null
    }
}

val SERVICE: ApiService
    get() = ApiHelper.getService()

val PAY_SERVICE: PayApiService
    get() = ApiHelper.getPayApiService()
