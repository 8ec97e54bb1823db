/*
 * Holds share text, image URL, title and link, each defaulting to empty.
 */
package com.garderio.dshop.bean

data class ShareBean(
    val content: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val url: String = ""
)
