/*
 * Pairs a cover string with a product id, defaulting to empty and zero.
 */
package com.garderio.dshop.bean

data class ShopCoverBean(
    val cover: String = "",
    val productId: Int = 0
)
