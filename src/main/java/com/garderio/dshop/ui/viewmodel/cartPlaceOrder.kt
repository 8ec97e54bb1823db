package com.garderio.dshop.ui.viewmodel

import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OrderRemarkBean
import com.garderio.dshop.bean.VipOrderBean

// The last parameter of ApiService.cartPlaceOrder keeps its default value.
suspend fun cartPlaceOrder(
    addressId: Int, cartIds: IntArray, remarks: List<OrderRemarkBean>
): VipOrderBean = ApiHelper.getService().cartPlaceOrder(
    addressId, JSON.toJSONString(cartIds), JSON.toJSONString(remarks)
).toData()
