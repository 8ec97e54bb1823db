/*
 * Loads the store takings summary and then one page of order records, as two sequential service
 * calls.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OrderWaterBean
import com.garderio.dshop.bean.StoreTakingBean

/**
 * @describe 先将 storeTaking 结果交给 apiObserver，再返回指定页的订单流水
 */
suspend fun storeTaking(apiObserver: ApiObserver<StoreTakingBean>, page: Int):List<OrderWaterBean>{
    // The summary reaches apiObserver before the page request starts, and if this call throws, the
    // page request never runs.
    apiObserver.success(ApiHelper.getService().storeTaking().toData())
    return ApiHelper.getService().orderWater(page).toData()
}
