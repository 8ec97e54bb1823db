/*
 * Fetches one procurement record for an id and location from the API service, unwrapped by toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean
import kotlinx.coroutines.CoroutineScope

suspend fun getPurchaseInfo(procurementId: Int, latitude: Double, longitude: Double): ProcurementBean {
    return ApiHelper.getService().getPurchaseInfo(procurementId,latitude,longitude).toData()
}

/**
 * The returned lambda captures the arguments; no request happens until a coroutine invokes it.
 */
fun getPurchaseInfoBlock(procurementId: Int, latitude: Double, longitude: Double): suspend CoroutineScope.() -> ProcurementBean =
    { getPurchaseInfo(procurementId, latitude, longitude) }
