/*
 * Suspends while fetching one page of goods for the given filters.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.GoodsBean

suspend fun getMallProductList(keyword: String, sort: Int, topClassify: Int, typeId: Int?, page: Int) : List<GoodsBean> {
    // All five arguments pass unchanged, typeId possibly null, and toData unwraps the response
    // into the list.
    return ApiHelper.getService().getMallProductList(keyword, sort, topClassify, typeId, page).toData()
}
