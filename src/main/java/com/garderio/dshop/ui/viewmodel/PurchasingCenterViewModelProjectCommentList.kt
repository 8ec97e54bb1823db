/*
 * Fetches one page of comments for an activity and wraps the request as a deferred coroutine
 * block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean
import kotlinx.coroutines.CoroutineScope

suspend fun projectCommentList(activityId: Int, page: Int) =
    ApiHelper.getService().projectCommentList(activityId, page, null).toData()

/**
 * No request is sent until the returned block is invoked inside a CoroutineScope.
 */
fun projectCommentListBlock(activityId: Int, page: Int): suspend CoroutineScope.() -> List<CommentBean> = { projectCommentList(activityId, page) }
