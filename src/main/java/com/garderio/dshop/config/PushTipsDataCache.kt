/*
 * Keeps push-notice counters for new orders and commission changes in SPUtils storage, and each
 * getter re-reads its stored value. Setting either counter triggers the total setter. That setter
 * ignores its argument and stores newOrder + commissionChange; for example, 3 new orders and 2
 * commission changes store a total of 5.
 */
package com.garderio.dshop.config

import com.garderio.dshop.utils.SPUtils

/**
 * 推送提示数据
 */
object PushTipsDataCache {

    private const val KEY_ORDER = "KEY_ORDER"

    private const val KEY_COMMISSION_CHANGE = "KEY_COMMISSION_CHANGE"

    private const val KEY_TOTAL = "KEY_TOTAL"

    var newOrder: Int = 0
        get() {
            field = SPUtils.getInt(KEY_ORDER, 0)
            return field
        }
        set(value) {
            SPUtils.put(KEY_ORDER, value)
            field = value
            total = 0
        }

    var commissionChange: Int = 0
        get() {
            field = SPUtils.getInt(KEY_COMMISSION_CHANGE, 0)
            return field
        }
        set(value) {
            SPUtils.put(KEY_COMMISSION_CHANGE, value)
            field = value
            total = 0
        }

    var total: Int = 0
        get() {
            field = SPUtils.getInt(KEY_TOTAL, 0)
            return field
        }
        set(value) {
            field = newOrder + commissionChange
            SPUtils.put(KEY_TOTAL, field)
        }
}
