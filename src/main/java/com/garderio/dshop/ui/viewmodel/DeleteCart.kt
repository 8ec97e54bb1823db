/*
 * Serializes the id list to a JSON array string with fastjson, so [3, 7] is sent as "[3,7]", then
 * unwraps the response through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun deleteCart(cartIds: List<Int>) = ApiHelper.getService().deleteCart(JSON.toJSONString(cartIds)).toData()
