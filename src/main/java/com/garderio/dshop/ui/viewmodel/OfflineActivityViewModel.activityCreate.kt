/*
 * Creates an activity by passing the bean through objectClearNull before the service call; toData
 * turns the response into a String-to-String map.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.common.objectClearNull

suspend fun activityCreate(mOfflineActivityBean: OfflineActivityBean): Map<String, String> {
    return ApiHelper.getService().activityCreate(mOfflineActivityBean.objectClearNull()).toData()
}
