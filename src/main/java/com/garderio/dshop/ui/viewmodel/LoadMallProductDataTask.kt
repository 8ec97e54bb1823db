/*
 * Loads mall categories for the observer, then returns the product list filtered by the first
 * category.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommerceTypeBean

internal suspend fun loadMallProductDataTask(
    apiObserver: ApiObserver<List<CommerceTypeBean>>,
    keyword: String,
    sort: Int,
    topClassify: Int,
    page: Int
) = ApiHelper.getService().run { val commerceTypeList = toData(withChildren())
    apiObserver.success(commerceTypeList)
    // A null or empty category list gives -1, and a first category with id 7 gives 7.
    val goodsTypeList = if (commerceTypeList.isNullOrEmpty()) -1 else commerceTypeList[0].id
    toData(getMallProductList(keyword, sort, topClassify, goodsTypeList, page))}
