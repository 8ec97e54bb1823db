/*
 * Baidu map status listener that reacts only when a change finishes, passing the final MapStatus
 * to an optional lambda. Start events, including the one with a reason code, and ongoing changes
 * are ignored.
 */
package com.garderio.dshop.ui.listener

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

class OnMapStatusChangeListener(
    private val onMapStatusChangeFinish: ((mapStatus: MapStatus) -> Unit)? = null
): BaiduMap.OnMapStatusChangeListener {
    override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {

    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus) {

    }

    override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
        onMapStatusChangeFinish?.invoke(mapStatus)
    }

    override fun onMapStatusChange(mapStatus: MapStatus) {
    }
}
