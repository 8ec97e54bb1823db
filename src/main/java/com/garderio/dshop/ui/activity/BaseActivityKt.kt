/*
 * Gives any ComponentActivity launchUI, which runs the suspend block through ApiRequest on the
 * activity's lifecycleScope, so the work is cancelled when the lifecycle is destroyed.
 */
@file:JvmName("BaseActivityKt")

package com.garderio.dshop.ui.activity

import androidx.core.app.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.ApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun <T> ComponentActivity.launchUI(
    block: (suspend CoroutineScope.() -> T),
    apiObserver: ApiObserver<T>? = null,
    error: ((e: Throwable) -> Unit)? = null,
    complete: (() -> Unit)? = null
): Job{
    // ApiRequest takes the observer last.
    return ApiRequest(lifecycleScope).launchUI(
        block, error, complete,apiObserver
    )
}
