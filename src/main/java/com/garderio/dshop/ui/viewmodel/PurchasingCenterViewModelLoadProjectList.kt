/*
 * Loads one page of project cooperation listings by location, industry and keyword, after
 * optionally fetching the industry list for an observer. The Block variant only captures the
 * arguments, and no request is made until a caller runs the returned lambda.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.ProjectCooperationBean
import kotlinx.coroutines.CoroutineScope

suspend fun PurchasingCenterViewModel.loadProjectList(
    apiObserverIndustry: ApiObserver<List<ClassifyBean>>?,
    latitude: Double,
    longitude: Double, industryId: Int, page: Int, keyword: String
): List<ProjectCooperationBean> {
    // The industry list is only fetched when someone observes it
    apiObserverIndustry?.success(toData(ApiHelper.getService().industry()))
    // Both calls run one after the other in the same coroutine, so a null observer means this is
    // the only request made.
    return toData(ApiHelper.getService().getProjectList(latitude, longitude, industryId, page, keyword))
}

fun PurchasingCenterViewModel.loadProjectListBlock(
    apiObserverIndustry: ApiObserver<List<ClassifyBean>>?, latitude: Double, longitude: Double, industryId: Int, page: Int, keyword: String
): suspend CoroutineScope.() -> List<ProjectCooperationBean> =
    { loadProjectList(apiObserverIndustry, latitude, longitude, industryId, page, keyword) }
