/*
 * Submits evaluations for one order: the whole list is serialized into a single JSON string by
 * MoshiUtils and sent with orderId to productEvaluate.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.EvaluateOrderBean
import com.garderio.dshop.utils.MoshiUtils

/**
 * 提交评价
 */
suspend fun ShopViewModel.productEvaluate(
    orderId: Int,
    evaluateOrderBeans: MutableList<EvaluateOrderBean>
): String {
    val service = ApiHelper.getService()
    return service.productEvaluate(
        orderId,
        MoshiUtils.toJSONString(evaluateOrderBeans)
    ).toData()
}
