/*
 * Immutable record of four strings, each defaulting to an empty string.
 */
package com.garderio.dshop.bean

data class AdvertUrlBean(
    val dateTime: String = "",
    val logo: String = "",
    val title: String = "",
    val url: String = ""
)
