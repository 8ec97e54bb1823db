/*
 * Fetches message counts from the API and returns the unwrapped count bean, or null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.MsgCountBean

suspend fun msgCount(): MsgCountBean? {
    val apiService = ApiHelper.getService()
    return apiService.msgCount().toData()
}
