package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OfflineActivityBean

suspend fun activityCreator(
    keyword: String?,
    page: Int
): List<OfflineActivityBean> {
    // The first two service arguments are always null; only keyword (null sent as empty) and page vary.
    return ApiHelper.getService().activityCreator(null, null, keyword.orEmpty(), page).toData()
}
