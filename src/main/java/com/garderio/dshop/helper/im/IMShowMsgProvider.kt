/*
 * Renders a shared show entry as a chat row for DQIMShowMsg. newView inflates the show layout and
 * stores its binding in the root tag. bindView casts that binding back to fill in the cover from
 * getCover_2, the title and the intro. Tapping the row opens the show details screen for the
 * bean's id, and the conversation list summary is a fixed string.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.databinding.ItemChatShowBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.home.show.ShowDetailsActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.GlideUtils

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

@ProviderTag(messageContent = DQIMShowMsg::class)
class IMShowMsgProvider : IContainerItemProvider.MessageProvider<DQIMShowMsg>() {

    override fun newView(context: Context, parent: ViewGroup?): View {
        // The binding must stay in the root tag, since bindView gets it only through that cast.
        val rootBinding = ItemChatShowBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            root.tag = this
        }
        return rootBinding.root
    }

    override fun bindView(view: View, position: Int, imPurchaseMsg: DQIMShowMsg, uiMessage: UIMessage) {
        val binding = view.tag as ItemChatShowBinding
        // With a null showBean nothing is bound, and the reused row keeps its earlier content.
        imPurchaseMsg.showBean?.apply {
            GlideUtils.intoRoundedCorners(binding.ivHead.context, this.getCover_2(), binding.ivHead, roundingRadius = 5)
            binding.tvProductName.text = title
            binding.tvContent.text = intro
        }
    }

    override fun getContentSummary(imMsg: DQIMShowMsg?): SpannableString {
        return SpannableString("[分享-风采]")
    }

    override fun onItemClick(view: View?, position: Int, imMsg: DQIMShowMsg, uiMessage: UIMessage?) {
        // Relies on the current activity being a BaseActivity; otherwise the cast throws.
        ShowDetailsActivity.open(imMsg.showBean.id, ActivityManger.getCurActivity() as BaseActivity)
    }
}
