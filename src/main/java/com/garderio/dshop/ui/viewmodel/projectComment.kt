package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

/**
 * procurementId is passed unchanged as the first argument of projectComment.
 */
suspend fun projectComment(procurementId:Int,content:String)= toData(ApiHelper.getService().projectComment(procurementId, content))
