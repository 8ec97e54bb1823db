/*
 * Fetches store data from the API service and returns the payload unwrapped by toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.StoreDataBean

/**
 * @describe 店铺数据
 */
suspend fun storeData():StoreDataBean{
    return ApiHelper.getService().storeData().toData()
}
