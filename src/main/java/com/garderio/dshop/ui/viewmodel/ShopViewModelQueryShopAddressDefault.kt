/*
 * Fetches the default shop address via queryShopAddressDefault and returns it as a ShopAddressBean
 * through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopAddressBean

/**
 * 获取默认地址
 */
suspend fun ShopViewModel.queryShopAddressDefault(): ShopAddressBean {
    val service = ApiHelper.getService()
    return service.queryShopAddressDefault().toData()
}
