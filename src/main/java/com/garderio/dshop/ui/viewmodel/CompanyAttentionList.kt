/*
 * Loads one keyword-filtered page of company attention entries, passing maxCount to totalCallback
 * before unwrapping and returning the page's items.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopAttentionBean

suspend fun companyAttentionList(
    keyword: String,
    page: Int,
    totalCallback: (Int) -> Unit
): List<ShopAttentionBean> {
    val bean = ApiHelper.getService().companyAttentionList(keyword, page)
    totalCallback(bean.maxCount)
    return bean.toData()
}
