/*
 * Posts comment text for a procurement id and returns the CommentBean unwrapped from the reply;
 * jobCommentBlock defers the same call for a coroutine launcher.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean
import kotlinx.coroutines.CoroutineScope

suspend fun jobComment(procurementId: Int, content: String): CommentBean {
    return ApiHelper.getService().jobComment(procurementId, content).toData()
}

fun jobCommentBlock(procurementId: Int, content: String): suspend CoroutineScope.() -> CommentBean = { jobComment(procurementId, content) }
