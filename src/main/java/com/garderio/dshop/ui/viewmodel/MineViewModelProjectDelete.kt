/*
 * Passes the id to the service's projectDelete and returns toData()'s String result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun MineViewModel.projectDelete(projectId: Int): String =
    ApiHelper.getService().projectDelete(projectId).toData()
