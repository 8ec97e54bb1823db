/*
 * Sends Baidu map clicks to two optional lambdas: plain map clicks with their LatLng and POI
 * clicks with the MapPoi.
 */
package com.garderio.dshop.ui.listener

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.model.LatLng

class OnMapClickListener (
    var onMapPoiClick: ((mapPoi: MapPoi) -> Unit)? = null,
    var onMapClick: ((latLng: LatLng) -> Unit)? = null
)  :BaiduMap.OnMapClickListener{
    override fun onMapClick(latLng: LatLng) {
        onMapClick?.invoke(latLng)
    }

    override fun onMapPoiClick(mapPoi: MapPoi) {
        onMapPoiClick?.invoke(mapPoi)
    }
}
