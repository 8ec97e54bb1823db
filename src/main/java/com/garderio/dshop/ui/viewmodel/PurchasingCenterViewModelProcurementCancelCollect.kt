/*
 * Removes the collect mark from a procurement by id through the service, and offers a Block form
 * that wraps the request in a deferred suspend lambda returning a String.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.ui.viewmodel.procurementCancelCollect as procurementCancelCollectExt
import kotlinx.coroutines.CoroutineScope

suspend fun PurchasingCenterViewModel.procurementCancelCollect(procurementId: Int) = toData(
    ApiHelper.getService().procurementCancelCollect(
        procurementId
    )
)

fun PurchasingCenterViewModel.procurementCancelCollectBlock(procurementId: Int): suspend CoroutineScope.() -> String =
    { procurementCancelCollectExt(procurementId) }
