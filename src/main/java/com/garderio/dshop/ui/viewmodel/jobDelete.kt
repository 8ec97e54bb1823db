/*
 * Deletes a job by id and returns the response's string payload, or null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun jobDelete(jobId: Int): String? {
    val apiService = ApiHelper.getService()
    val response = apiService.jobDelete(jobId)
    return response.toData()
}
