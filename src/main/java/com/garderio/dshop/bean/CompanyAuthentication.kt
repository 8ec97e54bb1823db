/*
 * Holds a company check status, cost and content, each with a default.
 */
package com.garderio.dshop.bean

data class CompanyAuthentication(
	val checkStatus: String = "",
	val cost: Int = 0,
	val content: String = ""
)
