package com.garderio.dshop

import com.alibaba.fastjson.JSONObject

/**
 * Makes the account a paying member of the levels (1 personal, 2 company...) in the in-process stand-in, as paid orders would
 * (no seeded account that logs in is one); call it before logging in, which reads the member row.
 */
internal fun AppDriver.member(accountId: Int = 1, vararg levels: Int = intArrayOf(1)) {
    val row = JSONObject().fluentPut("accountId", accountId)
    for (l in levels) row.fluentPut("level$l", 1).fluentPut("level${l}startDateTime", "2024-01-01 00:00:00").put("level${l}endDateTime", "2030-01-01 00:00:00")
    server.table("member").add(row)
}
