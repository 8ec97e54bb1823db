/*
 * Calls the service's projectCollect for a project id, returning toData's result directly or
 * through a deferred coroutine block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun projectCollect(projectId: Int)= toData(ApiHelper.getService().projectCollect(projectId))

fun projectCollectBlock(projectId: Int): suspend CoroutineScope.() -> String = { projectCollect(projectId) }
