package com.garderio.dshop.config

import com.garderio.dshop.utils.SPUtils

/**
 * A server the app can talk to: its API and H5 hosts. ServiceConfigActivity picks one and saves it,
 * in SP when "save locally" is checked, else only in memory until the app restarts.
 */
data class ServiceConfig(
    val serviceName: String,
    val serviceTag: String,
    val apiUrl: String,
    val h5Url: String,
    var check: Boolean = false
) {
    companion object {
        var API: String? = null
        var H5: String? = null
        var TOTAL_SERVICE_TAG: String? = null
        var API_SERVICE_TAG: String? = null
        var H5_SERVICE_TAG: String? = null

        fun getServiceConfigs(): List<ServiceConfig> = arrayListOf(
            ServiceConfig("正式", "release", "http://api.shop.example/", "http://www.shop.example/"),
            ServiceConfig("测试", "test", "http://test.api.shop.example/", "http://test.www.shop.example/")
        )

        fun reset() {
            API = null
            H5 = null
            TOTAL_SERVICE_TAG = null
            API_SERVICE_TAG = null
            H5_SERVICE_TAG = null
        }

        fun getCurrentServiceConfig(): CurrentServiceConfig {
            val default = getServiceConfigs()[0]
            val saved = SPUtils.getBoolean(SpConstants.SP_KEY_SAVE_LOCA, true)
            fun read(key: String, memory: String?, defValue: String) =
                (if (saved) SPUtils.getString(key) else memory).takeUnless { it.isNullOrEmpty() } ?: defValue
            val apiUrl = read(SpConstants.SP_KEY_API, API, default.apiUrl)
            return CurrentServiceConfig(
                apiUrl, apiUrl,
                read(SpConstants.SP_KEY_H5, H5, default.h5Url),
                read(SpConstants.SP_KEY_TOTAL_SERVICE_TAG, TOTAL_SERVICE_TAG, default.serviceTag),
                read(SpConstants.SP_KEY_API_SERVICE_TAG, API_SERVICE_TAG, default.serviceTag),
                read(SpConstants.SP_KEY_h5_SERVICE_TAG, H5_SERVICE_TAG, default.serviceTag)
            )
        }
    }
}

/**
 * The config in force: [payApiUrl] is served by the same host as [apiUrl].
 */
data class CurrentServiceConfig(
    val apiUrl: String,
    val payApiUrl: String,
    val h5Url: String,
    val totalServiceTag: String,
    val apiServiceTag: String,
    val h5ServiceTag: String
)
