/*
 * Converts WithdrawalModelEnum to and from its integer state for Moshi by a linear scan of the
 * constants.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.WithdrawalModelEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class WithdrawalModelAdapter {
    @FromJson
    fun fromJson(value: Int): WithdrawalModelEnum {
        val vles = WithdrawalModelEnum.values()
        for (vle in vles) {
            if (vle.state == value) return vle
        }
        // An integer that matches no constant's state decodes as BANK, and toJson writes BANK's
        // state for null, so both directions share one default.
        return WithdrawalModelEnum.BANK
    }

    @ToJson
    fun toJson(value: WithdrawalModelEnum?): Int {
        return value?.state ?: WithdrawalModelEnum.BANK.state
    }
}
