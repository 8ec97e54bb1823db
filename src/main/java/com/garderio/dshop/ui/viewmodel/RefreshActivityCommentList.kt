/*
 * Fetches an activity's comment list with the fixed arguments 0 and 3 and returns checkData's
 * result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.checkData

suspend fun OfflineActivityViewModel.refreshActivityCommentList(activityId: Int) =
    ApiHelper.getService().activityCommentList(activityId, 0, 3).checkData()
