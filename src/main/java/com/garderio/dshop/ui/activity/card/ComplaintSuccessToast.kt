/*
 * Shows a fixed long toast on success and ignores the message it receives.
 */
package com.garderio.dshop.ui.activity.card

import com.garderio.dshop.common.toastMessageLong

internal object ComplaintSuccessToast : (String) -> Unit {
    override fun invoke(message: String) {
        "投诉成功".toastMessageLong()
    }
}
