/*
 * Carries a user's membership data for five levels (flags, start and end date-time strings, review
 * statuses and renewal flags) and tells whether levels one to four are all zero.
 */
package com.garderio.dshop.bean

/**
 * Every property defaults to 0 or an empty string, so an instance can be built with no arguments;
 * only the check-status fields are var and can change after construction.
 */
data class UserMemeberBean (
    val level1: Int = 0,
    val level1endDateTime: String = "",
    val level1startDateTime: String = "",
    val level2: Int = 0,
    val level2endDateTime: String = "",
    val level2startDateTime: String = "",
    val level3: Int = 0,
    val level3endDateTime: String = "",
    val level3startDateTime: String = "",
    val level4: Int = 0,
    val level4endDateTime: String = "",
    val level4startDateTime: String = "",
    val level5: Int = 0,
    val level5endDateTime: String = "",
    val level5startDateTime: String = "",
    var level5CheckStatus: String = "", //审核状态
    var level2CheckStatus: String = "", //等级2审核状态
    var level3CheckStatus: String = "", //等级3审核状态
    var level4CheckStatus: String = "", //等级4审核状态
    var level2CheckStatusExplain: String = "", //等级2审核状态说明
    var level3CheckStatusExplain: String = "", //等级3审核状态说明
    var level4CheckStatusExplain: String = "", //等级4审核状态说明
    val level1Renew: Int = 0, //等级1是否续费
    val level2Renew: Int = 0, //等级2是否续费
    val level3Renew: Int = 0, //等级3是否续费
    val level4Renew: Int = 0 //等级4是否续费
) {
    /**
     * Level5 is not checked, so level5 = 1 with levels one to four all at 0 still gives true.
     */
    fun isNotOpen(): Boolean {
        return (level1 == 0 && level2 == 0 && level3 == 0 && level4 == 0)
    }
}
