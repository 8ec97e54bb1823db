/*
 * Immutable record of one order entry, with every field defaulting to an empty string or zero.
 */
package com.garderio.dshop.bean

data class OrderWaterBean(
    val orderTitle: String = "",
    val createTime: String = "",
    val orderMoney: Int = 0,
    val orderSn: String = "",
    val orderStatus: String = ""
)
