/*
 * Fetches one page of the user's job list matching a keyword, returning the unwrapped list or
 * null.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.RecruitBean

suspend fun getMyJobList(keyword: String, page: Int): List<RecruitBean>? {
    val apiService = ApiHelper.getService()
    return apiService.getMyJobList(keyword, page).toData()
}
