/*
 * Suspends one hour per step and hands listener the count still remaining.
 */
package com.garderio.dshop.ui.viewmodel

import kotlinx.coroutines.delay

suspend fun orderBackOrderCountDown(surplus: Int, listener: (Int) -> Unit) {
    for (i in 0 until surplus) {
        delay(1000 * 60 * 60)
        // For surplus 3 it reports 3, 2, 1, so zero is never reported; surplus ≤ 0 returns at
        // once.
        listener(surplus - i)
    }
}
