/*
 * Removes a job's collect mark by id, returning the unwrapped string reply, either directly or as
 * a deferred coroutine block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun jobCancelCollect(jobId:Int):String{
    return ApiHelper.getService().jobCancelCollect(jobId).toData()
}

fun jobCancelCollectBlock(jobId: Int): suspend CoroutineScope.() -> String = { jobCancelCollect(jobId) }
