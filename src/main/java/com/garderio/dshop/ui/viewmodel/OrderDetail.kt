/*
 * Loads one order's details by its id and unwraps the response with toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun orderDetail(orderId: Int) = ApiHelper
    .getService()
    .orderDetail(orderId)
    .toData()
