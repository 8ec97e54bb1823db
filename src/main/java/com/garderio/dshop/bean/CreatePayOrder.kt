/*
 * Carries an order string, its transaction fee as an Int, and a title.
 */
package com.garderio.dshop.bean

data class CreatePayOrder (
    val order: String = "",
    val transactionFee: Int = 0,
    val title: String = ""
    )
