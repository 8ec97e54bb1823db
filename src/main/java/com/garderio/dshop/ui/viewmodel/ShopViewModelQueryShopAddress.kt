/*
 * Fetches the address list from queryShopAddress and returns the toData result as a list of
 * ShopAddressBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopAddressBean

/**
 * 获取地址列表
 */
suspend fun ShopViewModel.queryShopAddress(): List<ShopAddressBean> {
    val service = ApiHelper.getService()
    return service.queryShopAddress().toData()
}
