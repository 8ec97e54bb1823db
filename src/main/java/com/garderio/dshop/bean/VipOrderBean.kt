/*
 * Holds one VIP order's id, payment request string, fee, title and optional paid points.
 */
package com.garderio.dshop.bean

data class VipOrderBean(
    /** 订单id */
    val orderId: Int = 0,
    /** 支付宝/微信支付请求参数 */
    val order: String = "",
    /** 交易手续费 */
    val transactionFee: Int = 0,
    /** 交易标题 */
    val title: String = "",


    /** 实际支付积分 */
    val actuallyPoints: Int? = null


)
