/*
 * Fetches one shop address by its id via queryShopAddressById and returns the toData result as a
 * ShopAddressBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopAddressBean

/**
 * 获取地址
 */
suspend fun ShopViewModel.queryShopAddressById(id: Int): ShopAddressBean {
    val service = ApiHelper.getService()
    return service.queryShopAddressById(id).toData()
}
