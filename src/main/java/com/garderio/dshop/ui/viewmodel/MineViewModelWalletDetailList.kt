/*
 * Passes page to the service's walletDetailList, and toData() yields the returned List of
 * WalletPointBean.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.WalletPointBean

suspend fun MineViewModel.walletDetailList(page: Int): List<WalletPointBean> =
    ApiHelper.getService().walletDetailList(page).toData()
