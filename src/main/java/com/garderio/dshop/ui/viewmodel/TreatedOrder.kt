/*
 * Requests treated orders and returns the string payload unwrapped by toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun treatedOrder():String{
    return ApiHelper.getService().treatedOrder().toData()
}
