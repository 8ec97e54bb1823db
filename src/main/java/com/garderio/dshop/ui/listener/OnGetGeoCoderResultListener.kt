/*
 * Baidu geocoder listener that splits forward and reverse geocode results into two optional
 * lambdas. A result whose lambda is null is dropped, and results are passed on without any check
 * of their error status.
 */
package com.garderio.dshop.ui.listener

import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult

class OnGetGeoCoderResultListener(
    private val onGetGeoCodeResult: ((result: GeoCodeResult) -> Unit)? = null,
    private val onGetReverseGeoCodeResult: ((result: ReverseGeoCodeResult) -> Unit)? = null

) : com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener {
    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {
        onGetGeoCodeResult?.invoke(geoCodeResult)
    }

    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
        onGetReverseGeoCodeResult?.invoke(reverseGeoCodeResult)
    }
}
