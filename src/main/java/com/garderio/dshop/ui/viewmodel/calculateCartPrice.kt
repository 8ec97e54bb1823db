/*
 * Sends spId as a fastjson array string, so listOf(3, 5) becomes "[3,5]", and returns toData's
 * CarPriceBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CarPriceBean

suspend fun calculateCartPrice(spId: List<Int>): CarPriceBean = ApiHelper.getService().calculateCartPrice(
    JSON.toJSONString(spId)
).toData()
