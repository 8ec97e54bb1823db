/*
 * Immutable name, value and msg triple, each defaulting to an empty string.
 */
package com.garderio.dshop.bean

data class AppSetting(
    val name: String = "",
    val value: String = "",
    val msg: String = ""
)
