/*
 * Picks the join or cancel-join request from the flag, and passes either response through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun OfflineActivityViewModel.switchActivityMemberJoin(join: Boolean, activityId: Int) =
    ApiHelper.getService().run {
        (if (join) activityMemberJoin(activityId) else activityMemberCancelJoin(activityId)).toData()
    }
