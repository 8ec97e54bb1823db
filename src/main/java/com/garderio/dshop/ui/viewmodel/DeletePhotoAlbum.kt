/*
 * Deletes one photo, identified by both activity id and photo id, and returns toData's string.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun deletePhotoAlbum(activityId: Int, photoId: Int): String {
    return ApiHelper.getService().deletePhotoAlbum(activityId, photoId).toData()
}
