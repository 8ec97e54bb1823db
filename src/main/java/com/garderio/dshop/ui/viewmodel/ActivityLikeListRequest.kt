/*
 * Fetches one page of the users who liked an activity, as user cards. The returned list may be
 * null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.UserCardBean

/**
 * 点赞列表获取
 */
suspend fun activityLikeListRequest(activityId: Int, page: Int): List<UserCardBean>? {
    val service = ApiHelper.getService()
    val response = service.activityLikeList(activityId, page)
    return response.toData()
}
