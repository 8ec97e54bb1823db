/*
 * Forwards drawPass, drawType and money unchanged to the service's submitDrawApply and returns
 * toData()'s String result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun MineViewModel.submitDrawApply(
    drawPass: String,
    drawType: Int,
    money: Int
): String = ApiHelper.getService().submitDrawApply(drawPass, drawType, money).toData()
