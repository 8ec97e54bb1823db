/*
 * Adds several photo URLs to an activity's album in one request.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.utils.MoshiUtils

/**
 * MoshiUtils serializes the whole list into one JSON string; an empty list still sends a request.
 */
suspend fun addPhotoAlbum(activityId: Int, urls: List<String>): String =
    ApiHelper.getService().addPhotoAlbum(activityId, MoshiUtils.toJSONString(urls)).toData()
