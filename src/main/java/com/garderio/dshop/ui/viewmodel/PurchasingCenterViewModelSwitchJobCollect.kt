/*
 * Toggles a job's collected state, choosing the collect or cancel endpoint by the flag.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun switchJobCollect(collect: Boolean, jobId: Int) =
    (if (collect) {
        ApiHelper.getService().jobCollect(jobId)
    } else {
        ApiHelper.getService().jobCancelCollect(jobId)
    }).toData<String>()

/**
 * The flag is fixed when the block is built, not when it runs.
 */
fun switchJobCollectBlock(collect: Boolean, jobId: Int): suspend CoroutineScope.() -> String = { switchJobCollect(collect, jobId) }
