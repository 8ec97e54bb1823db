/*
 * Fetches one page of project cooperation entries filtered by keyword, returning the unwrapped
 * list or null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProjectCooperationBean

suspend fun getMyProjectList(page: Int, keyword: String): List<ProjectCooperationBean>? {
    val apiService = ApiHelper.getService()
    // Page comes before keyword here, unlike the job and purchase list helpers.
    return apiService.getMyProjectList(page, keyword).toData()
}
