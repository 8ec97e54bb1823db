/*
 * App-wide singleton event that tells observers to refresh the collection list.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.helper.SingleLiveEvent

/**
 * 全app共享的店铺事件，用于通知刷新我的收藏
 */
object ShopLiveData : SingleLiveEvent<LiveDataAction<String>>() {
    const val MY_COLLECT = "MY_COLLECT"

    fun refreshMyCollect() {
        // With no observer attached, the event is dropped, not stored.
        if (hasObservers()) {
            value = LiveDataAction(MY_COLLECT, "")
        }
    }

}
