/*
 * Converts VipLevelEnum to and from its integer level for Moshi by a linear scan of the constants.
 */
package com.garderio.dshop.helper.moshi

import com.garderio.dshop.bean.VipLevelEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class VipLevelTypeAdapter {
    @FromJson
    fun fromJson(value: Int): VipLevelEnum {
        val vles = VipLevelEnum.values()
        for (vle in vles) {
            if (vle.level == value) return vle
        }
        // An integer that matches no constant's level decodes as OLD, and toJson writes OLD's
        // level for null.
        return VipLevelEnum.OLD
    }

    @ToJson
    fun toJson(value: VipLevelEnum?): Int {
        return value?.level ?: VipLevelEnum.OLD.level
    }
}
