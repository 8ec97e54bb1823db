/*
 * Fetches one page of an activity's comments as CommentBean items, always passing null as the
 * service's third argument.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean

suspend fun activityCommentList(
    activityId: Int,
    page: Int
): List<CommentBean> {
    return ApiHelper.getService().activityCommentList(activityId, page, null).toData()
}
