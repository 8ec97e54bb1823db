/*
 * Holds three immutable counts, each defaulting to zero.
 */
package com.garderio.dshop.bean

data class MsgCountBean(
    val cardCount: Int = 0,
    val likeCount: Int = 0,
    val storeCount: Int = 0
)
