/*
 * Holds seven string fields without defaults; each must be given at construction.
 */
package com.garderio.dshop.bean

data class WeChatPayParamsBean(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
