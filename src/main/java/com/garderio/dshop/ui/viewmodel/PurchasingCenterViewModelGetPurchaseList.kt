/*
 * Loads one page of procurement records filtered by location, industry id and keyword, plus a
 * deferred form for coroutine launchers.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean
import kotlinx.coroutines.CoroutineScope

suspend fun getPurchaseList(latitude: Double,
    longitude: Double,
    industryId: Int,
    page: Int,
    keyword: String): List<ProcurementBean> {
    return ApiHelper.getService().getPurchaseList(latitude, longitude, industryId, page, keyword).toData()
}

/**
 * Arguments are fixed when the lambda is built, so later changes by the caller don't alter the
 * request.
 */
fun getPurchaseListBlock(
    latitude: Double, longitude: Double, industryId: Int, page: Int, keyword: String
): suspend CoroutineScope.() -> List<ProcurementBean> =
    { getPurchaseList(latitude, longitude, industryId, page, keyword) }
