/*
 * Renders a shared project-cooperation message as a chat row; the ProviderTag annotation pairs
 * this provider with DQIMProjectMsg. newView inflates the row once and keeps its binding in the
 * root view's tag. bindView, called for each shown message, reads that binding back to fill in the
 * cover, project name and company. A tap opens the project details screen for the bean's id, and
 * the conversation list shows a fixed summary text.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.databinding.ItemChatPurchaseBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.home.purchase.ProjectDetailsActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.GlideUtils

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

@ProviderTag(messageContent = DQIMProjectMsg::class)
class IMProjectMsgProvider : IContainerItemProvider.MessageProvider<DQIMProjectMsg>() {

    override fun newView(context: Context, parent: ViewGroup?): View {
        // Inflated without attaching to the parent, because the list adds the row itself; the
        // binding stored in the tag is what bindView casts back, so newView must have run for any
        // view passed to bindView.
        val rootBinding = ItemChatPurchaseBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            root.tag = this
        }
        return rootBinding.root
    }

    override fun bindView(view: View, position: Int, imPurchaseMsg: DQIMProjectMsg, uiMessage: UIMessage) {
        val binding = view.tag as ItemChatPurchaseBinding
        // When the bean is null nothing is set, so a recycled row keeps whatever it showed before.
        imPurchaseMsg.projectCooperationBean?.apply {
            GlideUtils.intoRoundedCorners(binding.ivHead.context, this.getCover(), binding.ivHead, roundingRadius = 5)
            binding.tvProductName.text = projectName
            binding.tvCompany.text = companyName
        }
    }

    override fun getContentSummary(imMsg: DQIMProjectMsg?): SpannableString {
        return SpannableString("[分享-项目合作]")
    }

    override fun onItemClick(view: View?, position: Int, imMsg: DQIMProjectMsg, uiMessage: UIMessage?) {
        // The current activity must be a BaseActivity, or the cast throws.
        ProjectDetailsActivity.open(imMsg.projectCooperationBean.id, ActivityManger.getCurActivity() as BaseActivity)
    }
}
