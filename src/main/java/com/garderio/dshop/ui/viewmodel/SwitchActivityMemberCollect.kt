/*
 * Sends the collect request when collect is true and the cancel request otherwise, returning
 * whichever response passes through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun OfflineActivityViewModel.switchActivityMemberCollect(collect: Boolean, activityId: Int) =
    ApiHelper.getService().run {
        (if (collect)
            activityMemberCollect(activityId) else
            activityMemberCancelCollect(activityId)
        ).toData()
    }
