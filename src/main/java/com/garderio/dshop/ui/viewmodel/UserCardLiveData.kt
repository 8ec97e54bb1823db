/*
 * A singleton SingleLiveEvent that emits a MY_COLLECT refresh action.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.helper.SingleLiveEvent

/**
 * 刷新卡片
 */
object UserCardLiveData: SingleLiveEvent<LiveDataAction<String>>() {
    const val MY_COLLECT = "MY_COLLECT"

    fun refreshMyCollect() {
        // If nothing is observing, the action is dropped rather than kept for later observers.
        if (hasObservers()) {
            value = LiveDataAction(MY_COLLECT, "")
        }
    }
}
