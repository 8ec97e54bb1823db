/*
 * Pairs a fixed store id, defaulting to zero, with a changeable remark string.
 */
package com.garderio.dshop.bean

data class OrderRemarkBean(
    val storeId: Int = 0,
    var remark:String = ""
)
