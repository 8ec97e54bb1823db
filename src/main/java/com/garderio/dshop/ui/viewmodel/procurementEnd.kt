/*
 * Ends a procurement entry by id, returning the response's string payload or null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

//采购结束
suspend fun procurementEnd(procurementId: Int): String? {
    val apiService = ApiHelper.getService()
    return apiService.procurementEnd(procurementId).toData()
}
