/*
 * Sends a complaint with a theme and an explanation for one activity to the API service, returning
 * a String.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun activityComplaint(
    activityId: Int,
    theme: String,
    explain: String
): String {
    return ApiHelper.getService().activityComplaint(activityId, theme, explain).toData()
}
