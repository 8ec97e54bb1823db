package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean

suspend fun getPurchaseList(latitude: Double,
    longitude: Double,
    industryId: Int,
    page: Int,
    keyword: String): List<ProcurementBean> {
    // Arguments keep the service's order; page and keyword reach it unchecked, even when empty.
    return ApiHelper.getService().getPurchaseList(latitude, longitude, industryId, page, keyword).toData()
}
