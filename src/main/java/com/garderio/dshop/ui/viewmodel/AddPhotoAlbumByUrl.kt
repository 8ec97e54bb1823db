/*
 * Adds a single photo URL to an activity's album.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.utils.MoshiUtils

/**
 * The URL goes into a one-element array so the request sends a JSON array, as the list overload
 * does.
 */
suspend fun addPhotoAlbum(activityId: Int, url: String): String =
    ApiHelper.getService().addPhotoAlbum(activityId, MoshiUtils.toJSONString(arrayOf(url)))
        .toData()
