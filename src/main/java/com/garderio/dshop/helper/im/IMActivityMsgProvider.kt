/*
 * Renders a custom chat message that carries activity info as a bubble in the conversation.
 * newView inflates the item layout and stores its view binding in the root view's tag. bindView
 * reads that binding back to show the cover image, the title and the creator line for each
 * message. The conversation list shows a fixed bracketed label as the summary. Tapping the bubble
 * opens the activity detail screen for the message's activity id.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.databinding.ItemChatActivityBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.GlideUtils
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

@ProviderTag(messageContent = DQIMActivityMsg::class)
class IMActivityMsgProvider : IContainerItemProvider.MessageProvider<DQIMActivityMsg>() {
    override fun bindView(view: View, position: Int, imPurchaseMsg: DQIMActivityMsg, uiMessage: UIMessage) {

        // The tag is set in newView, so this cast works only for views that newView created.
        val holder: ItemChatActivityBinding = view.tag as ItemChatActivityBinding
        // All three views are written only when the message carries activity info.
        if (imPurchaseMsg.activityInfoBean != null) {
            GlideUtils.intoView(
                holder.ivCover.context,
                imPurchaseMsg.activityInfoBean!!.getCover_2(),
                holder.ivCover
            )
            holder.tvProductName.text = imPurchaseMsg.activityInfoBean!!.title
            // The creator name is formatted into a string resource instead of being shown on its
            // own.
            holder.tvCreateName.text = getString(
                R.string.text_chat_activity_create_user,
                imPurchaseMsg.activityInfoBean!!.createName
            )
        }
    }

    override fun newView(context: Context, parent: ViewGroup?): View {

        val inflater = LayoutInflater.from(context)
        // Passing false for attachToRoot returns the root unattached, leaving the caller to add it
        // to the list.
        val binding = ItemChatActivityBinding.inflate(inflater, parent, false)

        // Keeping the binding on the root lets bindView reach child views without looking them up
        // again.
        binding.root.tag = binding
        return binding.root
    }

    override fun getContentSummary(imMsg: DQIMActivityMsg?): SpannableString {
        return SpannableString("[分享-活动信息]")
    }

    override fun onItemClick(view: View?, position: Int, imMsg: DQIMActivityMsg, uiMessage: UIMessage?) {
        // The id goes to the detail screen, launched from whatever ActivityManger reports as the
        // current activity, cast to BaseActivity.
        OfflineActivityDetailActivity.open(
            imMsg.activityInfoBean!!.id,
            ActivityManger.getCurActivity() as BaseActivity
        )
    }

}
