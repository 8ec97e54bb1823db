package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * Suspends, so call it from a coroutine; the response is unwrapped by toData.
 */
suspend fun projectInfo(projectId: Int) = ApiHelper.getService().projectInfo(projectId).toData()
