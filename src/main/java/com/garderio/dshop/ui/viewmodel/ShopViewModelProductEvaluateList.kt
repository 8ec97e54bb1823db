/*
 * Loads one page of product evaluations, filtered by the evaluate value and scoped to the view
 * model's projectId.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProductEvaluateBean

/**
 * 商品评价
 */
suspend fun ShopViewModel.productEvaluateList(
    evaluate: Int,
    page: Int
): List<ProductEvaluateBean> {
    val service = ApiHelper.getService()
    // Page size is fixed at 10, so callers move through results only by changing page.
    return service.productEvaluateList(
        evaluate, page, 10, projectId
    ).toData()
}
