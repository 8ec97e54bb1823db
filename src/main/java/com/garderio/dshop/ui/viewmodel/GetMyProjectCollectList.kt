/*
 * Loads a page of collected project cooperation entries, filtered by keyword only. Unlike the
 * other list calls here, it sends no coordinates.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProjectCooperationBean
import kotlinx.coroutines.CoroutineScope

suspend fun getMyProjectCollectList( page: Int, keyword: String): List<ProjectCooperationBean>{
    return ApiHelper.getService().getMyProjectCollectList(
        page,keyword
    ).toData()
}

/**
 * Captures page and keyword for a later run.
 */
fun getMyProjectCollectListBlock(page: Int, keyword: String): suspend CoroutineScope.() -> List<ProjectCooperationBean> =
    { getMyProjectCollectList(page, keyword) }
