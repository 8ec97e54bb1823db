package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.GoodsBean

// Lists the goods of the store currently held by the view model.
suspend fun ShopViewModel.companyCommodityList(
    keyword: String, page: Int, typeId: Int
): List<GoodsBean> = ApiHelper.getService().companyCommodityList(
    keyword, page, storeId, typeId
).toData()
