/*
 * Login result; token defaults to null and isRegisted defaults to true.
 */
package com.garderio.dshop.bean

data class LoginInfo(
    val isNeedCode: Boolean = false,
    val token: String? = null,//用户的token
    val isRegisted: Boolean = true,
)
