/*
 * Fetches one recruitment entry by its job id from the API service, either right away or through a
 * deferred coroutine block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.RecruitBean
import kotlinx.coroutines.CoroutineScope

suspend fun getJobInfo(
    jobId : Int
):RecruitBean{
    return ApiHelper.getService().getJobInfo(jobId).toData()
}

fun getJobInfoBlock(jobId: Int): suspend CoroutineScope.() -> RecruitBean = { getJobInfo(jobId) }
