/*
 * Pairs each activity state's stored code string with a display name; every constant gives both
 * values.
 */
package com.garderio.dshop.bean

enum class ActivityStatusEnum(val state: String, val stateName: String = "") {
    BE("BE", "未开始"), ING("ING", "进行中"), END("END", "已结束"), CANCEL("CANCEL", "取消")
}
