/*
 * Sends an edited offline activity to activityModify and returns the response's string data.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.common.objectClearNull

/**
 * 更新线下活动请求
 */
suspend fun activityModifyRequest(mOfflineActivityBean: OfflineActivityBean): String {
    val service = ApiHelper.getService()
    // activityModify receives the result of objectClearNull rather than the bean itself.
    val objectJson = mOfflineActivityBean.objectClearNull()
    val response = service.activityModify(objectJson)
    return response.toData()
}
