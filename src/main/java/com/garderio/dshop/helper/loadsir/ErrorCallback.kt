/*
 * LoadSir failure page that only supplies the view_error layout, with no view customisation.
 */
package com.garderio.dshop.helper.loadsir

import com.kingja.loadsir.callback.Callback
import com.garderio.dshop.R

/**
 * 自定义页面失败回调
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_error
    }
}
