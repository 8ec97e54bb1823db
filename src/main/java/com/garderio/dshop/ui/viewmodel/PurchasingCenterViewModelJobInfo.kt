/*
 * Fetches one job's details by id as a RecruitBean, the same type jobAdd submits, either directly
 * or as a deferred coroutine block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.RecruitBean
import kotlinx.coroutines.CoroutineScope

suspend fun jobInfo(jobId: Int): RecruitBean {
    return ApiHelper.getService().jobInfo(jobId).toData()
}

fun jobInfoBlock(jobId: Int): suspend CoroutineScope.() -> RecruitBean = { jobInfo(jobId) }
