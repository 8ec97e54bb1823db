/*
 * Places an order through the API service and unwraps the response into a VipOrderBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OrderRemarkBean
import com.garderio.dshop.bean.VipOrderBean

/**
 * @describe 下单
 */
suspend fun shopPlaceOrder(addressId:Int,productAmount:Int,spId:Int,remarks:List<OrderRemarkBean>?):VipOrderBean{
    // The remarks reach the service as one JSON string, not as a list.
    return ApiHelper.getService().shopPlaceOrder(addressId,productAmount,spId,JSON.toJSONString(remarks)).toData()
}
