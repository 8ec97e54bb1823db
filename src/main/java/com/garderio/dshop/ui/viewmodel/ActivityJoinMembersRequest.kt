/*
 * Fetches one page of the members who joined an activity, as user cards. The returned list may be
 * null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.UserCardBean

/**
 * 参加活动的成员列表获取
 */
suspend fun activityJoinMembersRequest(activityId: Int, page: Int): List<UserCardBean>? {
    val service = ApiHelper.getService()
    val response = service.activityJoinList(activityId, page)
    return response.toData()
}
