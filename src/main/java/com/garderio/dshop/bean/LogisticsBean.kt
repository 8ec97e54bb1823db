/*
 * Describes one shipment's tracking; state defaults to STATE1 and the track list starts empty.
 */
package com.garderio.dshop.bean

data class LogisticsBean(
    val com: String = "", // 物流公司
    val nu: String = "", // 快递单号
    val state: LogisticsStateEnum = LogisticsStateEnum.STATE1, //   快递单当前状态
    val message: String = "", // 消息状态描述
    val data: List<LogisticsDetailBean> = mutableListOf(), // 物流轨迹
    )
