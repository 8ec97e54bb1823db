/*
 * Groups one store's share of an order being confirmed: its products, count, price totals,
 * discount and an editable remark.
 */
package com.garderio.dshop.bean

/**
 * discountsStorePrice has no default, so every call must pass it.
 */
data class ConfirmOrderBean(val storeId: Int = 0,
                            val storeName: String = "",
                            var remark: String = "",
                            val sumStorePrice: Int = 0,
                            val productCount: Int = 0,
                            val totalPrice: Int = 0,
                            val discountsStorePrice:Int,   //店铺优惠
                            val productList: List<GoodsSpecBean> = ArrayList())
