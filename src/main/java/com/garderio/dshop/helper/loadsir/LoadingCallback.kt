/*
 * Gives LoadSir the layout to inflate as the page shown while content loads.
 */
package com.garderio.dshop.helper.loadsir

import com.kingja.loadsir.callback.Callback
import com.garderio.dshop.R

/**
 * 加载中页面回调
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_loading
    }
}
