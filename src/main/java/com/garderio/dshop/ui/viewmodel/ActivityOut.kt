/*
 * Sends the activityOut request for an activity and joining account id, returning the unwrapped
 * string.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun activityOut(activityId: Int, joinAccountId: Int): String {
    return ApiHelper.getService().activityOut(activityId, joinAccountId).toData()
}
