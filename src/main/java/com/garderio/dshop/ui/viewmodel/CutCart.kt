/*
 * Suspends while calling the service's cutCart with spId, then unwraps the response through
 * toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun cutCart(spId: Int) = ApiHelper.getService().cutCart(spId).toData()
