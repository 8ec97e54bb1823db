/*
 * Calls the service's projectCancelCollect for a project id and returns toData's result, directly
 * or as a deferred coroutine block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun projectCancelCollect(projectId: Int)= toData(ApiHelper.getService().projectCancelCollect(projectId))

fun projectCancelCollectBlock(projectId: Int): suspend CoroutineScope.() -> String = { projectCancelCollect(projectId) }
