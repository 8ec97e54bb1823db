/*
 * Converts GoodsOrderStateEnum to and from its integer state for Moshi by a linear scan of the
 * constants.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.GoodsOrderStateEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GoodsOrderStateAdapter {
    @FromJson
    fun fromJson(value: Int): GoodsOrderStateEnum {
        val vles = GoodsOrderStateEnum.values()
        for (vle in vles) {
            if (vle.state == value) return vle
        }
        // An integer that matches no constant's state decodes as ALL, and toJson writes ALL's
        // state for null, so both directions share one default.
        return GoodsOrderStateEnum.ALL
    }

    @ToJson
    fun toJson(value: GoodsOrderStateEnum?): Int {
        return value?.state ?: GoodsOrderStateEnum.ALL.state
    }
}
