/*
 * Immutable product-tag record in which every field has a default, so it can be built with no
 * arguments; actuallyPoints stays null unless a value is given.
 */
package com.garderio.dshop.bean

data class AddProductTag(
    val order: String = "",
    val productId: String = "",
    val tagId: String = "",
    val title: String = "",
    val tagName: String = "",
    val transactionFee: Double = 0.0,
    val actuallyPoints: Int? = null
)
