/*
 * Sends a join request for the activity with this id and returns the response's string data.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * 加入活动
 */
suspend fun activityJoinRequest(activityId: Int): String {
    val service = ApiHelper.getService()
    val response = service.activityJoin(activityId)
    return response.toData()
}
