/*
 * Immutable holder of five integer store figures, each defaulting to zero.
 */
package com.garderio.dshop.bean

data class StoreTakingBean(
    val orderCount: Int = 0,
    val residual: Int =0,
    val sumTurnover: Int =0,
    val turnover: Int =0,
    val visitorCount: Int =0
)
