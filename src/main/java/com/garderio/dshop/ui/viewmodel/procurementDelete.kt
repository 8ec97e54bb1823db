/*
 * Deletes a procurement entry by id and returns the response's string payload, or null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

//删除采购信息
suspend fun procurementDelete(procurementId: Int): String? {
    val apiService = ApiHelper.getService()
    val response = apiService.procurementDelete(procurementId)
    return response.toData()
}
