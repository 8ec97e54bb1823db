/*
 * Record whose id, commentId and price may be null; publish and price are the only var fields, so
 * only they can change after construction.
 */
package com.garderio.dshop.bean

data class AdvertisBean(
    val accountId: Int = 0,
    val avatar: String = "",
    val content: String = "",
    val isShow: String = "",
    val name: String = "",
    val id: Int? = null,
    val commentId: Int? = null,
    var publish: Boolean = false,
    var price: Int? = null
)
