/*
 * Passes drawPass, phone and verifyCode, in that order, to the service's setPassword and returns
 * toData()'s String.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun MineViewModel.setPassword(
    drawPass: String,
    phone: String,
    verifyCode: String
): String = ApiHelper.getService().setPassword(drawPass, phone, verifyCode).toData()
