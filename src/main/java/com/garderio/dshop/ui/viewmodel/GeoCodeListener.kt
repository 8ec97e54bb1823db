/*
 * Turns Baidu forward geocoding results into one nullable-coordinate callback: a missing or failed
 * result gives null, and a successful one gives its latitude and longitude.
 */
package com.garderio.dshop.ui.viewmodel

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult

/**
 * With a null callback, results are still received but nobody is notified.
 */
class GeoCodeListener(private val success: ((LatLng?) -> Unit)?) : OnGetGeoCoderResultListener {
    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            // Failure still invokes the callback, so callers must handle a null location.
            success?.invoke(null)
            return
        }
        success?.invoke(
            LatLng(
                geoCodeResult.location.latitude,
                geoCodeResult.location.longitude
            )
        )
    }


    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
    }

}
