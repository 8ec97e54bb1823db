/*
 * Loads one keyword-filtered page of admin attention entries from the API service.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopAttentionBean

suspend fun adminAttentionList(
    keyword: String,
    page: Int,
    totalCallback: (Int) -> Unit
): List<ShopAttentionBean> {
    val bean = ApiHelper.getService().adminAttentionList(keyword, page)
    // The total is reported before the page is returned, so callers can set up paging first.
    totalCallback(bean.maxCount)
    return bean.toData()
}
