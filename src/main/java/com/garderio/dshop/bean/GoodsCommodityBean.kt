/*
 * Pairs store info with a list of recommended goods; both default to empty.
 */
package com.garderio.dshop.bean

data class GoodsCommodityBean(
        val store: CompanyGuestInfoBean = CompanyGuestInfoBean(),
        val recommend: List<GoodsBean> = ArrayList()
)
