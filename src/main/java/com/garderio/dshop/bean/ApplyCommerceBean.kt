/*
 * Immutable record of a commerce application and its review state; every property defaults to an
 * empty string or zero, allowing a no-argument instance.
 */
package com.garderio.dshop.bean

data class ApplyCommerceBean(
    val checkExceptionExplain: String = "",
    val checkStatus: Int = 0,
    val commerceId: Int = 0,
    val commerceName: String = "",
    val id: Int = 0,
    val intro: String = "",
    val logo: String = "",
    val name: String = "",
    val remark: String = "",
    val checkAuthentication: Int = 0
)
