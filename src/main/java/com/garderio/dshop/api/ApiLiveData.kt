/*
 * A MutableLiveData whose removeObservers override just calls the parent.
 */
package com.garderio.dshop.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ApiLiveData<T> : MutableLiveData<T>() {

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
    }
}
