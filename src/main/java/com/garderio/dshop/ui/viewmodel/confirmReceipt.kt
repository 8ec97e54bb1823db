/*
 * Sends orderId to the service's confirmReceipt and returns toData's String result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun confirmReceipt(orderId: Int): String = ApiHelper.getService().confirmReceipt(
    orderId
).toData()
