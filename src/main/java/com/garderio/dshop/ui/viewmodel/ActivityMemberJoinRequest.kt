/*
 * Same join flow as activityJoinRequest, but through the activityMemberJoin endpoint. Returns
 * string data.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * 加入活动
 */
suspend fun activityMemberJoinRequest(activityId: Int): String {
    val service = ApiHelper.getService()
    return service.activityMemberJoin(activityId).toData()
}
