package com.garderio.dshop.bean

/**
 *  @describe 推送的消息
 *  @param     num 消息的数量
 */
data class PushInfoBean(
    val num: Int = 0,
    //是否可推送
    val switchPush: Int = 0,
)
