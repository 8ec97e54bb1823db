/*
 * Sends portrait taps in a conversation to one optional lambda as an Int user id. Long presses are
 * consumed with no action, and the three message click events are reported as not handled.
 */
package com.garderio.dshop.ui.listener

import android.content.Context
import android.view.View
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

/**
 * @Description: 会话点击事件监听
 */
class ConversationClickListener(
    private val onSuccess: ((success: Int) -> Unit)? = null
) : RongIM.ConversationClickListener {

    override fun onUserPortraitClick(
        context: Context,
        conversationType: Conversation.ConversationType,
        userInfo: UserInfo,
        targetId: String
    ): Boolean {
        // Commas are removed before parsing, so "1,024" becomes 1024. An id that is still not a
        // plain integer makes toInt throw. The parse runs only when a lambda was given.
        onSuccess?.let { it(userInfo.userId.replace(",","").toInt()) }
        // The tap counts as consumed even when no lambda was supplied.
        return true
    }

    override fun onUserPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        userInfo: UserInfo?,
        targetId: String?
    ): Boolean {
        return true
    }

    /**
     * Returning false reports the message click as not handled here.
     */
    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean =false

    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean =false

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean =false


}
