/*
 * Fetches the cover, type list and commodity list for storeId in order; the first two go to their
 * observers and the third is returned.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ShopCoverBean
import com.garderio.dshop.bean.ShopTypeBean

internal suspend fun ShopViewModel.loadCompanyDataTask(
    companyCoverApiObserver: ApiObserver<List<ShopCoverBean>>,
    companyTypeListApiObserver: ApiObserver<List<ShopTypeBean>>
) = ApiHelper.getService().run {companyCoverApiObserver.success(toData(companyCover(storeId)))
    companyTypeListApiObserver.success(toData(companyTypeList(storeId)))
    // This runs only if both earlier calls returned normally.
    toData(companyCommodityList(storeId = storeId))}
