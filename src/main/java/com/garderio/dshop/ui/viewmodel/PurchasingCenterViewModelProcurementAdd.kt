/*
 * Submits a new procurement bean to the procurementAdd endpoint, with a Block form that defers the
 * submission into a suspend lambda.
 */
package com.garderio.dshop.ui.viewmodel

import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.ui.viewmodel.procurementAdd as procurementAddExt
import kotlinx.coroutines.CoroutineScope

/**
 * The bean is round-tripped through fastjson, so the service receives a generic JSON object of its
 * properties rather than the bean itself.
 */
suspend fun PurchasingCenterViewModel.procurementAdd(mProcurementBean: ProcurementBean) = toData(
    ApiHelper.getService().procurementAdd(
        JSON.parseObject(JSON.toJSONString(mProcurementBean))
    )
)

fun PurchasingCenterViewModel.procurementAddBlock(mProcurementBean: ProcurementBean): suspend CoroutineScope.() -> String =
    { procurementAddExt(mProcurementBean) }
