/*
 * Suspends one second per step and reports the remaining seconds to listener.
 */
package com.garderio.dshop.ui.viewmodel

import kotlinx.coroutines.delay

/**
 * 倒计时接口
 */
suspend fun orderCountDown(surplus: Int, listener: (Int) -> Unit) {
    for (i in 0 until surplus) {
        delay(1000)
        // For surplus 2 it reports 2, then 1; a surplus of zero or less never calls listener.
        listener(surplus - i)
    }
}
