/*
 * Fetches the card list from the API service as withdrawal model beans, with no paging or total
 * count.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.WithdrawalModelBean

suspend fun getCard(
): List<WithdrawalModelBean> {
    val bean = ApiHelper.getService().getCard()
    return bean.toData()
}
