/*
 * Loads a product page: evaluation counts and commodity data for storeId go to observers, and the
 * product itself is returned.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.GoodsCommodityBean
import com.garderio.dshop.bean.ProductEvaluateCountBean

internal suspend fun loadDataTask(
    productId: Int,
    apiObserverEvaluate: ApiObserver<ProductEvaluateCountBean>,
    apiObserverModifyCommodity: ApiObserver<GoodsCommodityBean>,
    storeId: Int
) = ApiHelper.getService().run { val resultBean = productEvaluateList(0, 0, 1, productId)
    // A null evaluation list becomes an empty ArrayList, so the observer gets a list alongside
    // maxCount.
    apiObserverEvaluate.success(ProductEvaluateCountBean(resultBean.maxCount, toData(resultBean) ?: ArrayList()))
    apiObserverModifyCommodity.success(toData(modifyCommodity(storeId)))
    toData(commodityOfId(productId))}
