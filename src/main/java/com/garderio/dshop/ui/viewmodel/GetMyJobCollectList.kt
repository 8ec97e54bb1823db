/*
 * Loads a page of collected recruitment entries by coordinates and keyword. Unlike the general job
 * list, it sends no industry filter.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.RecruitBean
import kotlinx.coroutines.CoroutineScope

suspend fun getMyJobCollectList(
    latitude: Double,
    longitude: Double,
    page: Int, keyword: String
): List<RecruitBean>{
    return ApiHelper.getService().getMyJobCollectList(
        latitude, longitude,page, keyword
    ).toData()
}

/**
 * Returns a block, and the request runs only when that block is invoked.
 */
fun getMyJobCollectListBlock(latitude: Double, longitude: Double, page: Int, keyword: String): suspend CoroutineScope.() -> List<RecruitBean> =
    { getMyJobCollectList(latitude, longitude, page, keyword) }
