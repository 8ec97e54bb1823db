package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OfflineActivityBean

suspend fun activityCollectList(
    keyword: String?,
    page: Int
): List<OfflineActivityBean> {
    // A null keyword is sent as empty; page goes to the service unchanged.
    return ApiHelper.getService().activityCollectList(keyword.orEmpty(), page).toData()
}
