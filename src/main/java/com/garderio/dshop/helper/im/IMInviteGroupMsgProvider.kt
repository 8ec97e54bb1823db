/*
 * Renders a custom group invite message as a 255dp-wide card that shows the invite text. The
 * binding is created in newView and recovered from the view tag in bindView. The summary is a
 * fixed label. Tapping the card does nothing.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.gone
import com.garderio.dshop.databinding.ItemChatInviteBinding
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

@ProviderTag(messageContent = DQIMInviteGroupMsg::class)
class IMInviteGroupMsgProvider : IContainerItemProvider.MessageProvider<DQIMInviteGroupMsg>() {
    override fun bindView(view: View, position: Int, imMsg: DQIMInviteGroupMsg, uiMessage: UIMessage) {
        val holder: ItemChatInviteBinding = view.tag as ItemChatInviteBinding
        // Width and margins are reset on each bind, the same way as in the goods card.
        holder.root.run {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                width = dp2px(255)
                setMargins(0, 0, 0, 0)
            }
        }
        // The text is cleared first so a reused view with no inviteMsgBean shows nothing instead
        // of the previous message.
        holder.tvContent.text = ""
        if (imMsg.inviteMsgBean != null) {
            holder.tvContent.text = imMsg.inviteMsgBean!!.content
            // The confirm button is hidden only when invite content exists; otherwise its
            // visibility is left unchanged.
            holder.buttonConfirm.gone()
        }
    }

    override fun newView(context: Context, parent: ViewGroup?): View {

        val inflater = LayoutInflater.from(context)
        val binding = ItemChatInviteBinding.inflate(inflater, parent, false)
        binding.root.tag = binding
        return binding.root
    }

    override fun getContentSummary(imMsg: DQIMInviteGroupMsg?): SpannableString {
        return SpannableString("[邀请消息]")
    }

    /**
     * The body is empty, so taps have no effect.
     */
    override fun onItemClick(view: View?, position: Int, imMsg: DQIMInviteGroupMsg, uiMessage: UIMessage?) {

    }
}
