/*
 * Mutable banner item with a nullable image URL and resource id, defaulting to null and 0.
 */
package com.garderio.dshop.bean

data class BannerBean(
    var imageUrl: String? = null,
    var imageRes: Int? = 0
)
