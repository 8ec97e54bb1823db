package com.garderio.dshop.bean

import com.garderio.dshop.api.ApiCode

/**
 * 应用程序中的API数据通用模型，包含数据和通用的一些状态等
 */
data class ApiData(
    var apiCode: ApiCode = ApiCode.START,
    var data: Any? = null,
    var apiName: String? = null,
    var throwable: Throwable? = null
)
