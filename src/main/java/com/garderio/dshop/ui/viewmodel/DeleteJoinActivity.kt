/*
 * Calls deleteJoinActivity for the given activity id, returning the string toData unwraps.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun deleteJoinActivity(activityId: Int): String {
    return ApiHelper.getService().deleteJoinActivity(activityId).toData()
}
