/*
 * Forwards drawPass, drawType and money unchanged to the service's submitStoreDrawApply and
 * returns toData()'s String result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun MineViewModel.submitStoreDrawApply(
    drawPass: String,
    drawType: Int,
    money: Int
): String = ApiHelper.getService().submitStoreDrawApply(drawPass, drawType, money).toData()
