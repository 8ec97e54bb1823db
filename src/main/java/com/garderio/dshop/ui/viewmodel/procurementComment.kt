/*
 * Sends a procurement comment through the API service, unwraps the reply with toData, and offers a
 * deferred coroutine-block form of the same call.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean
import kotlinx.coroutines.CoroutineScope

suspend fun procurementComment(procurementId:Int,content:String)= toData(ApiHelper.getService().procurementComment(procurementId, content))

fun procurementCommentBlock(procurementId: Int, content: String): suspend CoroutineScope.() -> CommentBean =
    { procurementComment(procurementId, content) }
