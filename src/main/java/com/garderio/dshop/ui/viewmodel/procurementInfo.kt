/*
 * Fetches one procurement's details through the API service, unwrapped by toData, either directly
 * or as a deferred coroutine block yielding ProcurementBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean
import kotlinx.coroutines.CoroutineScope

suspend fun procurementInfo(procurementId:Int)= toData(ApiHelper.getService().procurementInfo(procurementId))

fun procurementInfoBlock(procurementId: Int): suspend CoroutineScope.() -> ProcurementBean = { procurementInfo(procurementId) }
