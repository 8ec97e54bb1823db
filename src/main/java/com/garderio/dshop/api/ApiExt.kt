/*
 * Turns a ResultBean into its data, or into a thrown FirmException carrying the message (empty if
 * null), status and data when isOk() is false; uiScope builds a new main-thread SafeCoroutineScope
 * on each call.
 */
package com.garderio.dshop.api

import com.garderio.dshop.bean.ResultBean
import kotlinx.coroutines.Dispatchers

@Throws(FirmException::class)
fun <T> ResultBean<T>.toData() : T {
    @Suppress("UNCHECKED_CAST")
    return if (isOk()) {
        data as T
    } else throw FirmException(message ?: "", status, data)
}

@JvmName("toDataOf")
fun <T> toData(result: ResultBean<T>): T = result.toData()


@Throws(FirmException::class)
fun <T> ResultBean<T>.checkData() : ResultBean<T> {
    return if (isOk()) {
        this
    } else throw FirmException(message ?: "", status, data)
}


fun uiScope() :SafeCoroutineScope {
    return SafeCoroutineScope(Dispatchers.Main)
}
