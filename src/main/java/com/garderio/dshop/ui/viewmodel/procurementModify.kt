/*
 * Submits an edited ProcurementBean to the API service after passing it through objectClearNull,
 * returns toData's result, and offers the call as a deferred coroutine block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.common.objectClearNull
import kotlinx.coroutines.CoroutineScope

suspend fun procurementModify(procurementBean: ProcurementBean)=toData(ApiHelper.getService().procurementModify(procurementBean.objectClearNull()))

fun procurementModifyBlock(procurementBean: ProcurementBean): suspend CoroutineScope.() -> String = { procurementModify(procurementBean) }
