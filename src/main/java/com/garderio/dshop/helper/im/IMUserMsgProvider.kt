/*
 * Renders a shared user card as a chat row for DQIMUserMsg. newView stores the row's binding in
 * the root tag, and bindView reads it back to show a title, a circular avatar, the company and the
 * text from getMainStr. The title format depends on the card's isShareThis flag. A tap logs the
 * message and opens the card details screen for the bean's id, catching and logging any exception
 * instead of letting it propagate.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.databinding.ItemChatUserBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.Logger

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

@ProviderTag(messageContent = DQIMUserMsg::class)
class IMUserMsgProvider : IContainerItemProvider.MessageProvider<DQIMUserMsg>() {

    override fun newView(context: Context, parent: ViewGroup?): View {
        val rootBinding = ItemChatUserBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            root.tag = this
        }
        return rootBinding.root
    }

    override fun bindView(view: View, position: Int, imUserMsg: DQIMUserMsg, uiMessage: UIMessage) {
        val binding = view.tag as ItemChatUserBinding
        imUserMsg.userCardBean?.apply {
            // Both branches put userName into a format string and differ only in which string
            // resource is used, chosen by isShareThis.
            if (this.isShareThis) {
                binding.tvName.text = getString(R.string.text_chat_share_card_title_1, this.userName)
            } else {
                binding.tvName.text = getString(R.string.text_chat_share_card_title_2, this.userName)
            }
            // icon_circle_default is passed as the fallback image for the avatar.
            GlideUtils.intoCircle(binding.ivHead.context, avatar, binding.ivHead, R.mipmap.icon_circle_default)
            binding.tvCompanyName.text = companyName
            binding.tvMain.text = getMainStr()
        }
    }

    override fun getContentSummary(imUserMsg: DQIMUserMsg?): SpannableString {
        return SpannableString("[分享-名片]")
    }

    override fun onItemClick(view: View?, position: Int, imUserMsg: DQIMUserMsg, uiMessage: UIMessage?) {
        Logger.e("imUserMsg==>"+imUserMsg)
        // Any exception from the bean access, the BaseActivity cast or opening the screen is
        // logged, and the tap does nothing else.
        try {
            UserCardDetailsActivity.open(imUserMsg.userCardBean.id, ActivityManger.getCurActivity() as BaseActivity)
        }catch (e:Exception){
            Logger.e(e)
        }

    }

}
