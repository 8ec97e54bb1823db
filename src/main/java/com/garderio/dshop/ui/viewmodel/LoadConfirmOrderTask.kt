/*
 * Fetches the default shop address for its observer, then requests order confirmation and returns
 * that data.
 */
package com.garderio.dshop.ui.viewmodel

import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopAddressBean

internal suspend fun loadConfirmOrderTask(
    apiObserverAddress: ApiObserver<ShopAddressBean>,
    channel: String,
    num: Int,
    spId: IntArray
) = ApiHelper.getService().run { apiObserverAddress.success(toData(queryShopAddressDefault()))
    // fastjson writes spId as a JSON array, so intArrayOf(3, 5) is sent as [3,5].
    toData(affirmOrder(channel, num, JSON.toJSONString(spId)))}
