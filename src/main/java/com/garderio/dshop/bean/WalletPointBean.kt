/*
 * One wallet change entry: type code, time, description and amount.
 */
package com.garderio.dshop.bean

data class WalletPointBean(
    val changeType: Int = 0,
    val createTime: String = "",//変更時間
    val descs: String = "",//明細
    val money: Int = 0//変更金額
)
