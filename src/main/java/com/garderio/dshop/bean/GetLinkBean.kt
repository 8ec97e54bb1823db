/*
 * Carries one content entry with its company, account, cover and date; each field defaults to
 * empty or zero.
 */
package com.garderio.dshop.bean

data class GetLinkBean(
        val avatar: String = "",
        val companyName: String = "",
        val contentId: Int = 0,
        val accountId: Int = 0,
        val cover: String = "",
        val dateTime: String = "",
        val likeContent: String = "",
        val type: String = ""
) {
    /**
     * Fixed string labels for the two named kinds.
     */
    companion object {
        const val NEWS = "news"
        const val ACTIVITY = "activity"
    }
}
