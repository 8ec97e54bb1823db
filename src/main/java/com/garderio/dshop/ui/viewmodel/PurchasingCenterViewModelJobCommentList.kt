/*
 * Fetches one page of comments for an activity id, either directly or as a deferred block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean
import kotlinx.coroutines.CoroutineScope

suspend fun jobCommentList(activityId: Int, page: Int): List<CommentBean> {
    // The third argument is always passed as null here.
    return ApiHelper.getService().jobCommentList(activityId, page, null).toData()
}

fun jobCommentListBlock(activityId: Int, page: Int): suspend CoroutineScope.() -> List<CommentBean> = { jobCommentList(activityId, page) }
