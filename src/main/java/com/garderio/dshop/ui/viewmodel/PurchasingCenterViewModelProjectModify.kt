/*
 * Submits an edited project bean to the API, either directly or through a deferred block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.common.objectClearNull
import kotlinx.coroutines.CoroutineScope

suspend fun projectModify(
    projectCooperationBean: ProjectCooperationBean
) = ApiHelper.getService().projectModify(projectCooperationBean.objectClearNull()).toData()

/**
 * The block holds the bean reference, so edits made to it before the block runs reach the request.
 */
fun projectModifyBlock(projectCooperationBean: ProjectCooperationBean): suspend CoroutineScope.() -> String =
    { projectModify(projectCooperationBean) }
