/*
 * Passes the id to the service's projectEnd and returns toData()'s String result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun MineViewModel.projectEnd(projectId: Int): String = ApiHelper.getService().projectEnd(projectId).toData()
