/*
 * Suspends while calling the service's deleteOrder with orderId, then unwraps the response through
 * toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun deleteOrder(orderId: Int) = ApiHelper.getService().deleteOrder(orderId).toData()
