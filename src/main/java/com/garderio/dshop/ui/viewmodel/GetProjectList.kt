/*
 * Loads one page of project cooperation entries near the given coordinates, filtered by industry
 * and keyword. It mirrors the job list call but returns project beans.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProjectCooperationBean
import kotlinx.coroutines.CoroutineScope

/**
 * 项目列表
 */
suspend fun getProjectList(
    latitude: Double,
    longitude: Double,industryId: Int, page: Int, keyword: String
): List<ProjectCooperationBean>{
    // Argument order must match the service method: latitude, longitude, industry, page, keyword.
    return ApiHelper.getService().getProjectList(
        latitude, longitude,industryId, page, keyword
    ).toData()
}

fun getProjectListBlock(
    latitude: Double, longitude: Double, industryId: Int, page: Int, keyword: String
): suspend CoroutineScope.() -> List<ProjectCooperationBean> =
    { getProjectList(latitude, longitude, industryId, page, keyword) }
