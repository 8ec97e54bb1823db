/*
 * Base ViewModel that runs coroutine work in viewModelScope through ApiRequest and records when
 * the ViewModel has been cleared.
 */
package com.garderio.dshop.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.ApiRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class BaseViewModel : ViewModel() {

    var mCleared = false

    fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        apiObserver: ApiObserver<T>? = null,
        error: ((Throwable) -> Unit)? = null,
        complete: (() -> Unit)? = null
    ): Job {
        // Each call builds a new ApiRequest on viewModelScope, so its job is cancelled when the
        // ViewModel is cleared.
        return ApiRequest(viewModelScope)
            .launchUI(block, error, complete, apiObserver)
    }

    override fun onCleared() {
        super.onCleared()
        mCleared = true
    }

    fun isCleared() = mCleared

}
