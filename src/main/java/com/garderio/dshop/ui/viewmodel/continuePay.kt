/*
 * Gets a VipOrderBean for orderId from the service, the same type that cartPlaceOrder returns.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.VipOrderBean

suspend fun continuePay(orderId: Int): VipOrderBean = ApiHelper.getService().continuePay(
    orderId
).toData()
