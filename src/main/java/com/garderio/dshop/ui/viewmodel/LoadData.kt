/*
 * Fetches one page of activities for a position, keyword and page, hands it to the observer, then
 * requests recommended activities.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.OfflineActivityBean

suspend fun OfflineActivityViewModel.loadData(apiObserver: ApiObserver<MutableList<OfflineActivityBean>>,
                                              latitude: Double,
                                              longitude: Double,
                                              keyword: String,
                                              page: Int) = with(apiObserver) {
    // Inside run, this is the activityBe response; the fifth argument is fixed for every call.
    ApiHelper.getService().activityBe(latitude, longitude, keyword, page, "NORMAL").run {
        // The observer gets the list before the recommendation request starts.
        success(this.toData().toMutableList())
        // Being the last expression of run and with, this result is what loadData returns.
        ApiHelper.getService().recommendActivity().toData()
    }
}
