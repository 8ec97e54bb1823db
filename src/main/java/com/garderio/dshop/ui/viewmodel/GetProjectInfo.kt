/*
 * Fetches a single project cooperation entry by its id, the detail counterpart of the project
 * list.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProjectCooperationBean
import kotlinx.coroutines.CoroutineScope

suspend fun getProjectInfo(
    projectId : Int
):ProjectCooperationBean{
    return ApiHelper.getService().getProjectInfo(projectId).toData()
}

/**
 * Deferred form for launching the fetch inside a coroutine scope.
 */
fun getProjectInfoBlock(projectId: Int): suspend CoroutineScope.() -> ProjectCooperationBean = { getProjectInfo(projectId) }
