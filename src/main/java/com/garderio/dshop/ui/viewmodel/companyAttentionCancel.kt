/*
 * Mirrors companyAttention with the same storeId argument, but calls companyAttentionCancel
 * instead.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun companyAttentionCancel(storeId: Int): String = ApiHelper.getService().companyAttentionCancel(
    storeId
).toData()
