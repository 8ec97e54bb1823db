/*
 * Runs Alipay SDK authorization from a coroutine.
 */
package com.garderio.dshop.ui.viewmodel

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alipayAuthV2(activity: Activity) {
    // authV2 blocks, so it runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        AuthTask(activity).authV2("", true)
    }
}
