/*
 * Suspends while calling the service's deleteShopAddress with id, then unwraps the response
 * through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun deleteShopAddress(id: Int) = ApiHelper.getService().deleteShopAddress(id).toData()
