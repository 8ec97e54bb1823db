/*
 * Files a complaint against a job id with a theme and explanation text, returning the unwrapped
 * string reply; the Block form defers the call.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun jobComplain(jobId: Int, theme: String, explain: String): String {
    return ApiHelper.getService().jobComplain(jobId, theme, explain).toData()
}

fun jobComplainBlock(jobId: Int, theme: String, explain: String): suspend CoroutineScope.() -> String = { jobComplain(jobId, theme, explain) }
