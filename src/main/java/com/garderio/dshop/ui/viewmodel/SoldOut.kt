/*
 * Sends the service's soldOut request for an activity id and returns toData's result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun OfflineActivityViewModel.soldOut(activityId: Int) =
    ApiHelper.getService().soldOut(activityId).toData()
