/*
 * Searches activities by keyword one page at a time and returns the matching offline activities.
 * The list may be null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OfflineActivityBean

/**
 * 活动列表获取
 */
suspend fun activityListRequest(keyword: String, page: Int): List<OfflineActivityBean>? {
    val service = ApiHelper.getService()
    val response = service.activityList(keyword, page)
    return response.toData()
}
