/*
 * Loads one page of job listings filtered by location, industry and keyword, after optionally
 * fetching the industry list for an observer. The Block variant defers both requests until a
 * caller runs the returned lambda.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.RecruitBean
import kotlinx.coroutines.CoroutineScope

suspend fun PurchasingCenterViewModel.loadJobList(
    apiObserverIndustry: ApiObserver<List<ClassifyBean>>?,
    latitude: Double,
    longitude: Double,
    industryId: Int,
    page: Int,
    keyword: String
): List<RecruitBean> {
    // The industry list is only fetched when someone observes it
    apiObserverIndustry?.success(toData(ApiHelper.getService().industry()))
    // Starts only after any industry result has reached the observer, and all five arguments pass
    // through unchanged.
    return toData(ApiHelper.getService().getJobList(
        latitude,
        longitude, industryId, page, keyword
    ))
}

fun PurchasingCenterViewModel.loadJobListBlock(
    apiObserverIndustry: ApiObserver<List<ClassifyBean>>?, latitude: Double, longitude: Double, industryId: Int, page: Int, keyword: String
): suspend CoroutineScope.() -> List<RecruitBean> =
    { loadJobList(apiObserverIndustry, latitude, longitude, industryId, page, keyword) }
