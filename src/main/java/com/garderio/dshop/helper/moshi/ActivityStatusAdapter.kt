/*
 * Converts ActivityStatusEnum to and from its string state for Moshi by scanning the constants in
 * declaration order.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.ActivityStatusEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ActivityStatusAdapter {
    @FromJson
    fun fromJson(value: String): ActivityStatusEnum {
        val vles = ActivityStatusEnum.values()
        for (vle in vles) {
            if (vle.state == value) return vle
        }
        // A string that matches no constant's state decodes as BE, and toJson writes BE's state
        // for null.
        return ActivityStatusEnum.BE
    }

    @ToJson
    fun toJson(value: ActivityStatusEnum?): String {
        return value?.state ?: ActivityStatusEnum.BE.state
    }
}
