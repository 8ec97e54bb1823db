/*
 * Sends a cancel-join request for the activity with this id and returns the string data from the
 * response.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * 取消加入活动
 */
suspend fun activityMemberCancelJoinRequest(activityId: Int): String {
    val service = ApiHelper.getService()
    val response = service.activityMemberCancelJoin(activityId)
    return response.toData()
}
