/*
 * A singleton SingleLiveEvent that emits a RELOAD action for user data.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.helper.SingleLiveEvent

/**
 * 用户数据更新事件
 */
object UserDataLiveData : SingleLiveEvent<LiveDataAction<String>>() {
    private const val RELOAD = "RELOAD"
    fun reload() {
        // Calls made while nothing observes emit nothing.
        if (hasObservers()) {
            value = LiveDataAction(RELOAD, "")
        }
    }
}
