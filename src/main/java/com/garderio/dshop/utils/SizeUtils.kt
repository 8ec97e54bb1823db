/*
 * Exposes the common dp2px conversion to Java as a static method.
 */
package com.garderio.dshop.utils

import com.garderio.dshop.common.dp2px as dpToPx

object SizeUtils {

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)
}
