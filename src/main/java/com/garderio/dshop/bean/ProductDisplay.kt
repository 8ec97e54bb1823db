/*
 * Holds a product image and its id, which defaults to empty.
 */
package com.garderio.dshop.bean

data class ProductDisplay(
    val id: String = "",//商品id
    val productImg: String
)
