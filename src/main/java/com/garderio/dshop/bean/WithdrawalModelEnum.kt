package com.garderio.dshop.bean

import com.garderio.dshop.R

/**
 *
 * @property state Int 状态
 * @property stateName String 状态的名称
 */
enum class WithdrawalModelEnum(val state: Int, val icon: Int, val stateName: String = "") {
    /**
     * state is separate from ordinal; parcels store the constant name instead.
     */
    BANK(0, R.mipmap.icon_pay_bank, "银行卡"),
    ALI(1, R.mipmap.icon_pay_ali, "支付宝"),
    WX(2, R.mipmap.icon_pay_wx, "微信")
}
