package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.RecruitBean

/**
 * Like getJobList but with no industry id; arguments are forwarded unchanged.
 */
suspend fun getMyJobCollectList(
    latitude: Double,
    longitude: Double,
    page: Int, keyword: String
): List<RecruitBean>{
    return ApiHelper.getService().getMyJobCollectList(
        latitude, longitude,page, keyword
    ).toData()
}
