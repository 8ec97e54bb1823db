/*
 * Sends the like request when like is true and the cancel request otherwise, returning whichever
 * response passes through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun OfflineActivityViewModel.switchActivityMemberLike(like: Boolean, activityId: Int) =
    ApiHelper.getService().run {
        (if (like)
            activityMemberLike(activityId) else
            activityMemberCancelLike(activityId)
        ).toData()
    }
