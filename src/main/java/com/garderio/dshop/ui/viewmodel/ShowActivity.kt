/*
 * Sends the service's showActivity request for an id and returns toData's result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun OfflineActivityViewModel.showActivity(activityId: Int) =
    ApiHelper.getService().showActivity(activityId).toData()
