/*
 * Converts EvaluateLevelEnum to and from its integer level for Moshi by a linear scan of the
 * constants.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.EvaluateLevelEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class EvaluateLevelAdapter {
    @FromJson
    fun fromJson(value: Int): EvaluateLevelEnum {
        val vles = EvaluateLevelEnum.values()
        for (vle in vles) {
            if (vle.level == value) return vle
        }
        // An integer that matches no constant's level decodes as ALL, and toJson writes ALL's
        // level for null, so both directions share one default.
        return EvaluateLevelEnum.ALL
    }

    @ToJson
    fun toJson(value: EvaluateLevelEnum?): Int {
        return value?.level ?: EvaluateLevelEnum.ALL.level
    }
}
