/*
 * Holds one required total price as an Int, with no default.
 */
package com.garderio.dshop.bean

data class CarPriceBean(
    val sumPrice: Int
)
