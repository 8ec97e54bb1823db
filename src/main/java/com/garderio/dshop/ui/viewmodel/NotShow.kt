/*
 * Sends the service's notShow request for an activity id and returns toData's result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun OfflineActivityViewModel.notShow(activityId: Int) =
    ApiHelper.getService().notShow(activityId).toData()
