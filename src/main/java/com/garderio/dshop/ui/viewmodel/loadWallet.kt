/*
 * Loads wallet data in two sequential requests: the commission summary goes to the observer's
 * success callback, then one page of wallet detail entries is returned.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.WalletCommissionBean
import com.garderio.dshop.bean.WalletPointBean

//先把佣金信息回调给观察者，再返回钱包明细
suspend fun loadWallet(
    apiObserverPoint: ApiObserver<WalletCommissionBean>, page: Int
): List<WalletPointBean>? {
    val apiService = ApiHelper.getService()
    apiObserverPoint.success(apiService.getCommission().toData())
    // This request starts only after the observer has received the commission result.
    return ApiHelper.getService().walletDetailList(page).toData()

}
