/*
 * Files a complaint, with theme and explanation, against a procurement through the API service and
 * returns toData's result; the Block form defers the call.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun procurementComplain(procurementId: Int, theme: String, explain: String)= toData(ApiHelper.getService().procurementComplain(procurementId, theme, explain))

fun procurementComplainBlock(procurementId: Int, theme: String, explain: String): suspend CoroutineScope.() -> String =
    { procurementComplain(procurementId, theme, explain) }
