/*
 * Asks the API service to cancel joining an activity and returns a String through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun activityCancelJoin(activityId: Int): String {
    return ApiHelper.getService().activityCancelJoin(activityId).toData()
}
