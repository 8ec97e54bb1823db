/*
 * Withdraws the refund for one order detail entry via revocationRefund, returning the toData
 * string.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * 撤销退货
 */
suspend fun ShopViewModel.revocationRefund(orderDetailId: Int): String {
    val service = ApiHelper.getService()
    return service.revocationRefund(orderDetailId).toData()
}
