/*
 * Converts ProcurementModelEnum to and from its string state for Moshi by exact matching against
 * each constant in declaration order.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.ProcurementModelEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ProcurementModelAdapter {
    @FromJson
    fun fromJson(value: String): ProcurementModelEnum {
        val vles = ProcurementModelEnum.values()
        for (vle in vles) {
            if (vle.state == value) return vle
        }
        // A string that matches no constant's state decodes as SEEK, and toJson writes SEEK's
        // state for null.
        return ProcurementModelEnum.SEEK
    }

    @ToJson
    fun toJson(value: ProcurementModelEnum?): String {
        return value?.state ?: ProcurementModelEnum.SEEK.state
    }
}
