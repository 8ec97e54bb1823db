/*
 * Shows its fixed message as a long toast, ignores the response text, then runs the caller's
 * callback.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.common.toastMessageLong

internal class ConfirmReceiptToastLambda(private val success: () -> Unit) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        "确认成功".toastMessageLong()
        success()
    }
}
