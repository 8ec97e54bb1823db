/*
 * Fetches one page of procurement entries matching a keyword, returning the unwrapped list or
 * null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean

suspend fun getMyPurchaseList(keyword: String, page: Int): List<ProcurementBean>? {
    val apiService = ApiHelper.getService()
    return apiService.getMyPurchaseList(keyword, page).toData()
}
