/*
 * Converts ProcurementClassifybModelEnum to and from its string state for Moshi by matching JSON
 * strings exactly against each constant in declaration order.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.ProcurementClassifybModelEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ProcurementClassifybModelAdapter {
    @FromJson
    fun fromJson(value: String): ProcurementClassifybModelEnum {
        val vles = ProcurementClassifybModelEnum.values()
        for (vle in vles) {
            if (vle.state == value) return vle
        }
        // A string that equals no constant's state, including case variants, decodes as FINISHED,
        // and toJson writes FINISHED's state for null.
        return ProcurementClassifybModelEnum.FINISHED
    }

    @ToJson
    fun toJson(value: ProcurementClassifybModelEnum?): String {
        return value?.state ?: ProcurementClassifybModelEnum.FINISHED.state
    }
}
