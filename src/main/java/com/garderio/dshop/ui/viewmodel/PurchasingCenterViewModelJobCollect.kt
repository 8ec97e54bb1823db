/*
 * Marks a job as collected by id; the Block variant defers the same call until a coroutine runs
 * it.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun jobCollect(jobId:Int):String{
    return ApiHelper.getService().jobCollect(jobId).toData()
}

fun jobCollectBlock(jobId: Int): suspend CoroutineScope.() -> String = { jobCollect(jobId) }
