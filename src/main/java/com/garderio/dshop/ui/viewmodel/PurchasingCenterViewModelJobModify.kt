/*
 * Sends a recruitment bean, passed first through objectClearNull, to the service's jobModify
 * endpoint.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.common.objectClearNull
import com.garderio.dshop.ui.viewmodel.jobModify as jobModifyExt
import kotlinx.coroutines.CoroutineScope

suspend fun PurchasingCenterViewModel.jobModify(recruitBean: RecruitBean) = toData(
    ApiHelper.getService().jobModify(
        recruitBean.objectClearNull()
    )
)

/**
 * Building this lambda makes no request, and the aliased name pins the call to the extension
 * above.
 */
fun PurchasingCenterViewModel.jobModifyBlock(recruitBean: RecruitBean): suspend CoroutineScope.() -> String = { jobModifyExt(recruitBean) }
