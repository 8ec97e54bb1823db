/*
 * Marks a procurement as collected by id through the service, and the Block form wraps this in a
 * suspend lambda that only sends the request when run.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.ui.viewmodel.procurementCollect as procurementCollectExt
import kotlinx.coroutines.CoroutineScope

suspend fun PurchasingCenterViewModel.procurementCollect(procurementId: Int) = toData(
    ApiHelper.getService().procurementCollect(
        procurementId
    )
)

fun PurchasingCenterViewModel.procurementCollectBlock(procurementId: Int): suspend CoroutineScope.() -> String =
    { procurementCollectExt(procurementId) }
