/*
 * Applies for a refund in two sequential requests: addCard sends account name, number and bank,
 * then refund sends the order, cause, explanation and images.
 */
package com.garderio.dshop.ui.viewmodel

import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * 申请退款
 */
suspend fun ShopViewModel.refund(
    accountName: String, accountNo: String, bank: String,
    orderId: Int, refundCause: String, refundExplain: String, img: ArrayList<String>
): String {
    val service = ApiHelper.getService()
    // 先提交收款账户，再申请退款
    service.addCard(accountName, accountNo, bank).toData()
    return ApiHelper.getService().refund(
        orderId, refundCause, refundExplain,
        JSON.toJSONString(img)
    ).toData()
}
