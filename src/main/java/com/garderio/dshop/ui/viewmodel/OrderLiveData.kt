/*
 * A single shared event object whose three order methods each trigger the same broadcast reload,
 * and none of them sets a value.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.helper.SingleLiveEvent

object OrderLiveData : SingleLiveEvent<String>() {

    fun orderSubmit() {
        DqLocalBroadcastManager.actionOnReload()
    }

    fun evaluateOrder() {
        DqLocalBroadcastManager.actionOnReload()
    }

    fun changeOrder() {
        DqLocalBroadcastManager.actionOnReload()
    }
}
