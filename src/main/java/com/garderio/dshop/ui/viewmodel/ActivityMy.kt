/*
 * Fetches one page of activities matching a keyword through activityBe, passing null for the first
 * two arguments and a fixed "CREATE".
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OfflineActivityBean

suspend fun activityMy(keyword: String, page: Int): List<OfflineActivityBean> {
    return ApiHelper.getService().activityBe(null, null, keyword, page, "CREATE").toData()
}
