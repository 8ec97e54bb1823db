/*
 * Fetches one page of orders matching keyword; only the enum's state value reaches the service as
 * the status filter.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.GoodsOrderStateEnum

suspend fun orderList(keyword: String, page: Int, orderStatus: GoodsOrderStateEnum) = ApiHelper
    .getService()
    .orderList(keyword, page, orderStatus.state)
    .toData()
