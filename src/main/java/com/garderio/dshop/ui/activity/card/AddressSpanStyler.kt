/*
 * Fills a span with the card's address detail and colours it in the main colour, for use as a
 * span-building callback.
 */
package com.garderio.dshop.ui.activity.card

import com.garderio.dshop.R
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.TextViewSpan
import com.garderio.dshop.common.toColor

internal class AddressSpanStyler(
    private val bean: UserCardBean
) : (TextViewSpan) -> Unit {
    override fun invoke(textSpan: TextViewSpan) {
        textSpan.spanText = bean.addressDetail
        textSpan.addForegroundColorSpan(R.color.main_color.toColor())
    }
}
