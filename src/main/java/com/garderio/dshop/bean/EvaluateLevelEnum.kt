/*
 * Lists review levels 0 to 3, each with a number and display name; ALL is 0.
 */
package com.garderio.dshop.bean

enum class EvaluateLevelEnum(val level: Int, val levelName: String) {
    ALL(0, "全部"),
    FAVOURABLE(1, "好评"),
    CENTER(2, "中评"),
    NEGATIVE(3, "差评")
}
