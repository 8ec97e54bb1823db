/*
 * Loads a page of collected procurement entries, sending the coordinates, page and keyword to the
 * API service in that order.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean
import kotlinx.coroutines.CoroutineScope

suspend fun getMyPurchaseCollectList(
    latitude: Double,
    longitude: Double,
    page: Int, keyword: String
): List<ProcurementBean>{
    return ApiHelper.getService().getMyPurchaseCollectList(
        latitude, longitude,page, keyword
    ).toData()
}

/**
 * The block captures all four arguments now and makes the request each time it is invoked.
 */
fun getMyPurchaseCollectListBlock(
    latitude: Double, longitude: Double, page: Int, keyword: String
): suspend CoroutineScope.() -> List<ProcurementBean> =
    { getMyPurchaseCollectList(latitude, longitude, page, keyword) }
