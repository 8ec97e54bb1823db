/*
 * Loads one page of recruitment listings, filtered by location, industry and keyword, as a suspend
 * call or as a coroutine block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.RecruitBean
import kotlinx.coroutines.CoroutineScope

/**
 * 招聘列表
 */
suspend fun getJobList(
    latitude: Double,
    longitude: Double,industryId: Int, page: Int, keyword: String
): List<RecruitBean>{
    return ApiHelper.getService().getJobList(
        latitude, longitude,industryId, page, keyword
    ).toData()
}

/**
 * The arguments are captured when the block is built, so moving to another page needs a new block.
 */
fun getJobListBlock(
    latitude: Double, longitude: Double, industryId: Int, page: Int, keyword: String
): suspend CoroutineScope.() -> List<RecruitBean> =
    { getJobList(latitude, longitude, industryId, page, keyword) }
