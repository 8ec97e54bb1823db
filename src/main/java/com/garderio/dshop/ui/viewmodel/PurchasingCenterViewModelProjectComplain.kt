/*
 * Sends a complaint about a project, with a theme and an explanation, and exposes it as a deferred
 * block that yields a String result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import kotlinx.coroutines.CoroutineScope

suspend fun projectComplain(projectId: Int, theme: String, explain: String) =
    ApiHelper.getService().projectComplain(projectId, theme, explain).toData()

fun projectComplainBlock(projectId: Int, theme: String, explain: String): suspend CoroutineScope.() -> String =
    { projectComplain(projectId, theme, explain) }
