/*
 * LoadSir page for a failed location lookup, supplying only the view_location_error layout.
 */
package com.garderio.dshop.helper.loadsir

import com.kingja.loadsir.callback.Callback
import com.garderio.dshop.R

/**
 * 定位失败的页面
 */
class LocationErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_location_error
    }
}
