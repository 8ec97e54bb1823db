/*
 * Asks the API service to cancel collecting an activity and returns the String that toData
 * produces.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun activityCancelCollect(activityId: Int): String {
    return ApiHelper.getService().activityCancelCollect(activityId).toData()
}
