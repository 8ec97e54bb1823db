/*
 * Converts LogisticsStateEnum to and from its integer state for Moshi by a linear scan of the
 * constants.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.LogisticsStateEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LogisticsStateAdapter {
    @FromJson
    fun fromJson(value: Int): LogisticsStateEnum {
        val vles = LogisticsStateEnum.values()
        for (vle in vles) {
            if (vle.state == value) return vle
        }
        // An integer that matches no constant's state decodes as STATE1, and toJson writes
        // STATE1's state for null, so both directions share one default.
        return LogisticsStateEnum.STATE1
    }

    @ToJson
    fun toJson(value: LogisticsStateEnum?): Int {
        return value?.state ?: LogisticsStateEnum.STATE1.state
    }
}
