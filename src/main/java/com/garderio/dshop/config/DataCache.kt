/*
 * Holds app-wide values backed by SPUtils storage: a list of not-disturb target ids and the
 * current map location. The id list is parsed once from its stored JSON string on first use, and
 * the whole list is rewritten after each add or remove. Location is saved as two decimal strings
 * and rebuilt from them whenever the value in memory is null.
 */
package com.garderio.dshop.config

import com.alibaba.fastjson.JSON
import com.baidu.mapapi.model.LatLng
import com.garderio.dshop.config.SpConstants.SP_KEY_LATITUDE
import com.garderio.dshop.config.SpConstants.SP_KEY_LONGITUDE
import com.garderio.dshop.utils.SPUtils

object DataCache {
    /**
     * 图片剪切请求码
     */
    const val REQUEST_CODE_CUT_OUT = 100

    private const val KEY_NOT_DISTURB = "KEY_NOT_DISTURB"
    private val notDisturb by lazy {
        JSON.parseArray(SPUtils.getString(KEY_NOT_DISTURB, "[]"), String::class.java)
    }

    fun addNotDisturbTargetId(targetId: String) {
        // Duplicates are not checked, so adding an id twice stores it twice, and a single remove
        // drops only one of them.
        notDisturb.add(targetId)
        SPUtils.put(KEY_NOT_DISTURB, JSON.toJSONString(notDisturb))
    }

    fun removeNotDisturbTargetId(targetId: String) {
        notDisturb.remove(targetId)
        SPUtils.put(KEY_NOT_DISTURB, JSON.toJSONString(notDisturb))
    }

    fun containsNotDisturb(targetId: String) = notDisturb.contains(targetId)

    /**
     * 当前位置
     */
    var location: LatLng? = null
        set(value) {
            // Setting null clears only the value in memory and leaves the stored coordinates, so
            // the next read reloads them through the getter.
            if (value != null) {
                SPUtils.put(SP_KEY_LATITUDE, value.latitude.toString())
                SPUtils.put(SP_KEY_LONGITUDE, value.longitude.toString())
            }
            field = value
        }
        get() {
            if (field == null && SPUtils.contains(SP_KEY_LATITUDE)) {
                // 通过 setter 赋值，同时写回 SP
                location = LatLng(
                    SPUtils.getString(SP_KEY_LATITUDE).toDouble(),
                    SPUtils.getString(SP_KEY_LONGITUDE).toDouble()
                )
            }
            return field
        }
}
