/*
 * Loads one keyword-filtered page of collect cards from the API service.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CollectCardBean

suspend fun getCollectList(
    keyword: String,
    page: Int,
    totalCallback: (Int) -> Unit
): List<CollectCardBean> {
    val bean = ApiHelper.getService().getCollectList(keyword, page)
    // maxCount is passed out before returning, so the caller learns the overall total even though
    // only this page comes back.
    totalCallback(bean.maxCount)
    return bean.toData()
}
