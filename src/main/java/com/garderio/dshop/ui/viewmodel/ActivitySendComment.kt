/*
 * Posts comment text to an activity and returns the CommentBean that toData unwraps from the
 * response.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean

suspend fun activitySendComment(activityId: Int, content: String): CommentBean =
    ApiHelper.getService().activitySendComment(activityId, content).toData()
