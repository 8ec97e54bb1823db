/*
 * Creates a project cooperation record through the API service, either directly as a suspend call
 * or later through a block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.common.objectClearNull
import kotlinx.coroutines.CoroutineScope

/**
 * 创建项目合作
 */
suspend fun addProject(projectCooperationBean: ProjectCooperationBean): String {
    return ApiHelper.getService().addProject(projectCooperationBean.objectClearNull()).toData()
}

/**
 * Nothing is sent until the returned block runs inside a coroutine scope, using the bean captured
 * here.
 */
fun addProjectBlock(projectCooperationBean: ProjectCooperationBean): suspend CoroutineScope.() -> String = { addProject(projectCooperationBean) }
