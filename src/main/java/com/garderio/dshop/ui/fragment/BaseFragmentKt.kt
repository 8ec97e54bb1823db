/*
 * Adds a launchUI extension to every Fragment that builds an ApiRequest on the fragment's
 * lifecycleScope and returns its Job.
 */
@file:JvmName("BaseFragmentKt")

package com.garderio.dshop.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.ApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 针对协程做的封装,用于在Fragment的lifecycleScope内发出请求
 * [block] 协程请求的代码体，不阻塞线程 [error] [complete] 不用赘述了
 */

fun <T> Fragment.launchUI(
    block: suspend CoroutineScope.() -> T,
    apiObserver: ApiObserver<T>? = null,
    error: ((Throwable) -> Unit)? = null,
    complete: (() -> Unit)? = null
): Job {
    // ApiRequest takes its arguments in a different order: error and complete come before
    // apiObserver.
    return ApiRequest(lifecycleScope).launchUI(block, error, complete, apiObserver)
}
