/*
 * Sends the shop address to the service's modifyShopAddress call after passing it through
 * objectClearNull, and returns the result of toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopAddressBean
import com.garderio.dshop.common.objectClearNull

suspend fun modifyShopAddress(bean: ShopAddressBean) = ApiHelper.getService()
    .modifyShopAddress(bean.objectClearNull()).toData()
