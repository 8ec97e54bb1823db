/*
 * Immutable app version record; every property has a default, so it can be built empty.
 */
package com.garderio.dshop.bean

data class AppVersion(
    val createTime: String = "",
    val downloadLink: String = "",
    val id: Int = 0,
    val note: String = "",
    val platform: String = "",
    val required: Int = 0,
    val versionNum: Int = 0,
    val versionNumDesc: String = ""
)
