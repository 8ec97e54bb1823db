/*
 * Maps each integer refund state to a label and a status text.
 */
package com.garderio.dshop.bean

enum class RefundStateEnum(
    val state: Int, val stateName: String = "", val stateShow: String = ""
) {
    NONE(-1, "退款", "退款"), IN(0, "退款中", "等待商家处理"), SUCCESS(1, "退款成功", "退款成功"), REFUSE(2, "商家拒绝", "商家已拒绝")
}
