package com.garderio.dshop.bean

/**
 * 商家首页数据
 */
data class StoreDataBean(
        val commentCount: Int = 0,
        val obligationCount: Int = 0,
        val orderCount: Int = 0,
        val refundCount: Int = 0,
        val shipmentsCount: Int = 0,
        val shippedCount: Int = 0,
        val turnover: Int = 0,
        val storeCover:String = "",
        val storeName:String = "",
        val collectCount:Int = 0,
        val visitorCount:Int = 0,
        val storeId:Int = 0,
        val pendingOrderCount:Int = 0
)
