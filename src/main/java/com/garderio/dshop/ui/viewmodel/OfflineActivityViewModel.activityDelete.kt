/*
 * Asks the API service to delete the given activity and returns toData's String result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun activityDelete(activityId: Int): String {
    return ApiHelper.getService().activityDelete(activityId).toData()
}
