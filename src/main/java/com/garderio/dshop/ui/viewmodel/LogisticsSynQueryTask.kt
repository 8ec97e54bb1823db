/*
 * Requests logistics sync data for orderId and returns it passed through toData.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

internal suspend fun logisticsSynQueryTask(orderId: Int) = toData(ApiHelper.getService().logisticsSynQuery(orderId))
