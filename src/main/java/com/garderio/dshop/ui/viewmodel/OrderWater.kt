/*
 * Fetches one page from the service's orderWater call and unwraps it with toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun orderWater(page: Int) = ApiHelper
    .getService()
    .orderWater(page)
    .toData()
