/*
 * Wraps a response status, message, counts and optional payload; isOk is true only when status
 * equals 200.
 */
package com.garderio.dshop.bean

data class ResultBean<T>(
    var status: Int = 0, var message: String? = null, var maxCount: Int = 0, var nowCount: Int = 0, var data: T? = null
) {
    fun isOk(): Boolean {
        return status == SUCCESS
    }

    companion object {
        const val NOT_LOGIN = 401
        const val SUCCESS = 200
        const val SERVICE_ERROR = 500
    }
}
