/*
 * Wraps a notice so that a marquee view can scroll it.
 */
package com.garderio.dshop.bean

import com.sunfusheng.marqueeview.IMarqueeItem

data class CommerceInformBean(val addTime: String = "", val content: String = "", val id: Int = 0, val title: String = "") : IMarqueeItem {
    /**
     * Only the title is handed to the marquee as its text.
     */
    override fun marqueeMessage(): String = title
}
