/*
 * Pairs a tag name with an id; only tagName has no default and must be passed when constructing.
 */
package com.garderio.dshop.bean

data class ProductTag(
    val id: String = "",
    val tagName: String
)
