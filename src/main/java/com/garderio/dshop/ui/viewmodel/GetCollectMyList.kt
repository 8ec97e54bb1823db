/*
 * Loads one keyword-filtered page of collect cards through getCollectMyList, a separate endpoint
 * from getCollectList.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CollectCardBean

suspend fun getCollectMyList(
    keyword: String,
    page: Int,
    totalCallback: (Int) -> Unit
): List<CollectCardBean> {
    val bean = ApiHelper.getService().getCollectMyList(keyword, page)
    // Reports maxCount first, so the caller can tell whether more pages remain.
    totalCallback(bean.maxCount)
    return bean.toData()
}
