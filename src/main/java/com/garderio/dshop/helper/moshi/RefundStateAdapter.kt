/*
 * Converts RefundStateEnum to and from its integer state for Moshi by a linear scan of the
 * constants.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.RefundStateEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RefundStateAdapter {
    @FromJson
    fun fromJson(value: Int): RefundStateEnum {
        val vles = RefundStateEnum.values()
        for (vle in vles) {
            if (vle.state == value) return vle
        }
        // An integer that matches no constant's state decodes as NONE, and toJson writes NONE's
        // state for null.
        return RefundStateEnum.NONE
    }

    @ToJson
    fun toJson(value: RefundStateEnum?): Int {
        return value?.state ?: RefundStateEnum.NONE.state
    }
}
