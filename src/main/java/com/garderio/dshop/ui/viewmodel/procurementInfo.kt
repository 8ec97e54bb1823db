package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * Fetches one procurement by its id; the response is unwrapped by toData.
 */
suspend fun procurementInfo(procurementId:Int)= toData(ApiHelper.getService().procurementInfo(procurementId))
