/*
 * Suspends while fetching refund info for an order, then unwraps the response into a GoodsSpecBean
 * through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.GoodsSpecBean

suspend fun getRefundInfo(orderId: Int) : GoodsSpecBean {
    return ApiHelper.getService().getRefundInfo(orderId).toData()
}
