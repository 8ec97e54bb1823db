/*
 * Project version of the toggle: true calls projectCollect and false calls projectCancelCollect,
 * and either response goes through toData<String>.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun switchProjectCollect(collect: Boolean, projectId: Int) =
    (if (collect) {
        ApiHelper.getService().projectCollect(projectId)
    } else {
        ApiHelper.getService().projectCancelCollect(projectId)
    }).toData<String>()

/**
 * Building the block sends nothing, and running it twice repeats the same call.
 */
fun switchProjectCollectBlock(collect: Boolean, projectId: Int): suspend CoroutineScope.() -> String = { switchProjectCollect(collect, projectId) }
