/*
 * Submits a recruit record through the API's jobAdd call and returns the unwrapped string reply.
 */
package com.garderio.dshop.ui.viewmodel

import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.RecruitBean
import kotlinx.coroutines.CoroutineScope

suspend fun jobAdd(recruitBean: RecruitBean): String {
    // Round-tripping through fastjson turns the bean into the JSONObject that the service's jobAdd
    // takes.
    val str = JSON.toJSONString(recruitBean)
    return ApiHelper.getService().jobAdd(JSON.parseObject(str)).toData()
}

fun jobAddBlock(recruitBean: RecruitBean): suspend CoroutineScope.() -> String = { jobAdd(recruitBean) }
