/*
 * Groups one store's cart items under a mutable check flag; every field has a default.
 */
package com.garderio.dshop.bean

import java.util.ArrayList

data class CartShopBean(var storeId: Int = 0,
                        var storeName: String = "",
                        var productList: List<GoodsSpecBean> = ArrayList(),
                        var check: Boolean = false)
