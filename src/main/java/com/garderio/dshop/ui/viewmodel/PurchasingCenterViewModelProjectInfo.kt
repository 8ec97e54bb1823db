/*
 * Looks up one project's cooperation details by id, either directly or through a deferred suspend
 * block that returns a ProjectCooperationBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProjectCooperationBean
import kotlinx.coroutines.CoroutineScope

suspend fun projectInfo(projectId: Int) = ApiHelper.getService().projectInfo(projectId).toData()

fun projectInfoBlock(projectId: Int): suspend CoroutineScope.() -> ProjectCooperationBean = { projectInfo(projectId) }
