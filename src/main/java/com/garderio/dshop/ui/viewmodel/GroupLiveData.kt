/*
 * Carries group refresh events; refresh() sets a value only while observed, otherwise the event is
 * discarded.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.helper.SingleLiveEvent

object GroupLiveData : SingleLiveEvent<LiveDataAction<String>>() {

    private const val REFRESH = "REFRESH"

    fun refresh() {
        if (hasObservers()) {
            value = LiveDataAction(REFRESH, "")
        }
    }
}
