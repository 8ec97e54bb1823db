/*
 * Type record with id, name, sort and display, defaulting to zero or empty.
 */
package com.garderio.dshop.bean

data class ShopTypeBean(
    val id: Int = 0,
    val name: String = "",
    val sort: Int = 0,
    val display: Int = 0
)
