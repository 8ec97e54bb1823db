/*
 * Waits one hour per step and reports the remaining hours to listener.
 */
package com.garderio.dshop.ui.viewmodel

import kotlinx.coroutines.delay

suspend fun orderReceivedCountDown(surplus: Int, listener: (Int) -> Unit) {
    for (i in 0 until surplus) {
        delay(1000 * 60 * 60)
        // For surplus 3 it reports 3, 2, 1, and never reports 0.
        listener(surplus - i)
    }
}
