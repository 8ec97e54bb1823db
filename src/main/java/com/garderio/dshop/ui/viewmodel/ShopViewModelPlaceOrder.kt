/*
 * Places an order from a shop address: the bean is passed through objectClearNull and the result
 * is posted with placeOrder, returning the toData string.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopAddressBean
import com.garderio.dshop.common.objectClearNull

/**
 * 创建订单
 */
suspend fun ShopViewModel.placeOrder(bean: ShopAddressBean): String {
    val service = ApiHelper.getService()
    val jsonObject = bean.objectClearNull()
    return service.placeOrder(jsonObject).toData()
}
