/*
 * Requests one page of product evaluations, passing isImg and page straight to the service.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun myProductEvaluateList(isImg: Int, page: Int) = ApiHelper.getService()
    .myProductEvaluateList(isImg, page).toData()
