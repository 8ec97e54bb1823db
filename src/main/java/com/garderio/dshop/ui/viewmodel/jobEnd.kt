/*
 * Ends a job by id, returning the response's string payload or null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun jobEnd(jobId: Int): String? {
    val apiService = ApiHelper.getService()
    return apiService.jobEnd(jobId).toData()
}
