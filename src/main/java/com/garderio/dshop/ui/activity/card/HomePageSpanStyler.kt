/*
 * Fills a span with the card's home page text and adds a foreground colour span in the main
 * colour.
 */
package com.garderio.dshop.ui.activity.card

import com.garderio.dshop.R
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.TextViewSpan
import com.garderio.dshop.common.toColor

internal class HomePageSpanStyler(
    private val bean: UserCardBean
) : (TextViewSpan) -> Unit {
    override fun invoke(textSpan: TextViewSpan) {
        textSpan.spanText = bean.homePage
        textSpan.addForegroundColorSpan(R.color.main_color.toColor())
    }
}
