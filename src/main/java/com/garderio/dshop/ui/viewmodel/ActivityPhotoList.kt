/*
 * Requests one page of an activity's photos; the result type is inferred from toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun activityPhotoList(activityId: Int, page: Int) =
    ApiHelper.getService().activityPhotoList(activityId, page).toData()
