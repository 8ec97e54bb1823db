/*
 * LoadSir no-network page that only supplies the view_not_network layout, with no view
 * customisation.
 */
package com.garderio.dshop.helper.loadsir

import com.kingja.loadsir.callback.Callback
import com.garderio.dshop.R

/**
 * 无网络页面回调
 */
class NotNetworkCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_not_network
    }
}
