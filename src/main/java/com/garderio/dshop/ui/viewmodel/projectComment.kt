/*
 * Posts comment content to the service's projectComment under the given id, unwraps it with
 * toData, and offers the call as a deferred coroutine block yielding CommentBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean
import kotlinx.coroutines.CoroutineScope

suspend fun projectComment(procurementId:Int,content:String)= toData(ApiHelper.getService().projectComment(procurementId, content))

fun projectCommentBlock(procurementId: Int, content: String): suspend CoroutineScope.() -> CommentBean = { projectComment(procurementId, content) }
