/*
 * Maps numeric shipment state codes to display names; the codes include -1 and jump from 7 to 10,
 * so no ordinal equals its state.
 */
package com.garderio.dshop.bean

enum class LogisticsStateEnum(val state: Int, val stateName: String) {
    STATE_1(-1, "无效快递单号"),
    STATE0(0, "在途中"),
    STATE1(1, "揽收"),
    STATE2(2, "疑难"),
    STATE3(3, "签收"),
    STATE4(4, "退签"),
    STATE5(5, "派件"),
    STATE6(6, "退回"),
    STATE7(7, "转投"),
    STATE10(10, "待清关"),
    STATE11(11, "清关中"),
    STATE12(12, "已清关"),
    STATE13(13, "清关异常"),
    STATE14(14, "拒签"),
}
