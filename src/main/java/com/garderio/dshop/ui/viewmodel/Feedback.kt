/*
 * Sends feedback text to the API service and returns the unwrapped string response.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun feedback(content: String): String {
    return ApiHelper.getService().feedback(content).toData()
}
