package com.garderio.dshop.bean

/**
 * @describe  融云的信息
 */

data class RongcloudBean(
    val userId: String = "",
    val token: String = ""
)
