/*
 * Holds store fields that are all nullable and null by default, so any may be absent.
 */
package com.garderio.dshop.bean

data class DistanceRevealBean(
    var id: Int? = null,
    var storeId: Int? = null,
    var main: String? = null,
    var addressDetail: String? = null,
    var logo: String? = null,
    var name: String? = null
)
