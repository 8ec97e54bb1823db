package com.garderio.dshop.bean

/**
 * @describe  Push消息对应的标签
 */

/**
 * @param   id  标签的id
 * @param   title 标签的名称
 * @param   useCnt 标签使用的数量
 * @param   totalCnt 标签的总数
 */
data class PushTagBean(
    val title: String = "",
    val totalCnt: Int = 0,
    val useCnt: Int = 0,
    val id: Int = 0
)
