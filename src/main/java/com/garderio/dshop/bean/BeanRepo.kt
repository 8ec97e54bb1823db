/*
 * Maps a review status code, plus a deal state, to a localized label from the app's string
 * resources.
 */
package com.garderio.dshop.bean

import com.garderio.dshop.App
import com.garderio.dshop.R

/**
 * Unknown codes get the same in-audit label as NOT; struts only matters under PASS, where END
 * selects the completed label.
 */
fun getStatusStr(checkStatus: String, struts: String): String = when (checkStatus) {
    "NOT" -> {
        App.getApp().getString(R.string.text_audit_in)
    }
    "FAIL" -> {
        App.getApp().getString(R.string.text_audit_failure)
    }
    "PASS" -> {
        if (struts == "END") App.getApp().getString(R.string.text_completed_transaction) else App.getApp()
            .getString(R.string.text_no_deal)
    }
    else -> {
        App.getApp().getString(R.string.text_audit_in)
    }
}
