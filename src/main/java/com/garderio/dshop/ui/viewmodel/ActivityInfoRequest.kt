/*
 * Fetches one activity's details by id from the API service and returns the unwrapped
 * ActivityInfoBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ActivityInfoBean

/**
 * 活动信息请求
 */
suspend fun activityInfoRequest(activityId: Int): ActivityInfoBean {
    val service = ApiHelper.getService()
    val response = service.activityInfo(activityId)
    return response.toData()
}
