/*
 * Holds one product's id, title, price and description; every field has a default, so
 * ProductList() builds one without arguments.
 */
package com.garderio.dshop.bean

data class ProductList(
    val id: Int = 0,
    val title: String = "",
    val price: Double = 0.0,
    val descs: String = ""
)
