/*
 * One tracking entry whose text fields all default to empty strings.
 */
package com.garderio.dshop.bean

data class LogisticsDetailBean(
    val time: String = "", // 时间
    val ftime: String = "",
    val context: String = "",// 描述
)
