/*
 * Loads one page of offline activities matching a keyword by calling activityBe with two null
 * arguments and the fixed value "JOIN". The list may be null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OfflineActivityBean

/**
 * 所有参加过的线下活动请求
 */
suspend fun activityJoinListRequest(keyword: String, page: Int): List<OfflineActivityBean>? {
    val service = ApiHelper.getService()
    val response = service.activityBe(null, null, keyword, page, "JOIN")
    return response.toData()
}
