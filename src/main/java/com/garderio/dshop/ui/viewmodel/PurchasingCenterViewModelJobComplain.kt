package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * theme and explain are sent as given, with no length or emptiness check.
 */
suspend fun jobComplain(jobId: Int, theme: String, explain: String): String {
    return ApiHelper.getService().jobComplain(jobId, theme, explain).toData()
}
