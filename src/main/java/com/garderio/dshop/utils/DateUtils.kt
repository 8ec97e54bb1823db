/*
 * Compares two Calendars field by field down to the minute, ignoring seconds and milliseconds.
 */
package com.garderio.dshop.utils

import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlin.jvm.JvmStatic

object DateUtils {

    /**
     * 比较时间，获取date1比date2大的标志
     * true 大于， false 小于
     */
    @JvmStatic
    fun compareYMDHM(date1: Calendar, date2: Calendar) : Boolean{
        // The fields are checked from year down to minute, and the first one that differs decides.
        // Equal minutes count as true: 10:30 against 10:30 on the same day gives true, and 10:29
        // against 10:30 gives false.
        return when {
            date1.get(YEAR) != date2.get(YEAR) -> date1.get(YEAR) > date2.get(YEAR)
            date1.get(MONTH) != date2.get(MONTH) -> date1.get(MONTH) > date2.get(MONTH)
            date1.get(DAY_OF_MONTH) != date2.get(DAY_OF_MONTH) -> date1.get(DAY_OF_MONTH) > date2.get(DAY_OF_MONTH)
            date1.get(HOUR_OF_DAY) != date2.get(HOUR_OF_DAY) -> date1.get(HOUR_OF_DAY) > date2.get(HOUR_OF_DAY)
            else -> date1.get(MINUTE) >= date2.get(MINUTE)
        }
    }

}
