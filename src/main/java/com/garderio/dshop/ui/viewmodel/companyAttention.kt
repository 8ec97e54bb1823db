/*
 * Calls the service's companyAttention with storeId and returns toData's String result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun companyAttention(storeId: Int): String = ApiHelper.getService().companyAttention(
    storeId
).toData()
