/*
 * Renders shared recruitment messages (DQIMJobMsg) as a card and opens the job details when the
 * card is tapped. newView inflates ItemChatPurchaseBinding and keeps it in the root's tag for
 * bindView to read back. bindView fills the cover, title, contact and company from recruitBean,
 * and onItemClick passes that bean's id to JobDetailsActivity.open together with the current
 * activity.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemChatPurchaseBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.home.purchase.JobDetailsActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.GlideUtils
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

/**
 * <pre>
 *     des  : 招聘
 * </pre>
 */
@ProviderTag(
    messageContent = DQIMJobMsg::class
)
class IMJobMsgProvider : IContainerItemProvider.MessageProvider<DQIMJobMsg>() {
    override fun bindView(view: View, position: Int, content: DQIMJobMsg, message: UIMessage) {
        (view.tag as ItemChatPurchaseBinding).run {
            // With a null recruitBean nothing is written, so the views keep whatever an earlier
            // bind left in them.
            content.recruitBean?.let {
                GlideUtils.intoRoundedCorners(ivHead.context, it.getCover_2(), ivHead, roundingRadius = 5)
                // A non-empty reward is appended in parentheses, and only that part gets the
                // mall_main color. For example, jobName "Cook" with reward "5k" ends the title in
                // "Cook(5k)", and only "(5k)" is colored.
                if (it.reward.isNotEmpty()) {
                    val reward = "(${it.reward})"
                    tvProductName.textSpan("招聘|${it.jobName}$reward") {
                        spanText = reward
                        addForegroundColorSpan(R.color.mall_main.toColor())
                    }
                } else {
                    tvProductName.text = "招聘|${it.jobName}"
                }
                // Name and phone are joined with no separator between them.
                tvContact.text = it.contactName + it.contactPhone
                tvCompany.text = it.companyName


            }
        }

    }

    /**
     * The summary is a fixed text and does not depend on content.
     */
    override fun getContentSummary(content: DQIMJobMsg?): SpannableString {
        return SpannableString("[分享-招聘信息]")
    }

    override fun onItemClick(view: View?, position: Int, content: DQIMJobMsg, message: UIMessage?) {
        // ActivityManger.getCurActivity() must be a BaseActivity here, or the cast throws.
        JobDetailsActivity.open(content.recruitBean.id, ActivityManger.getCurActivity() as BaseActivity)
    }


    override fun newView(context: Context, group: ViewGroup): View {
        val viewBinding =
            ItemChatPurchaseBinding.inflate(LayoutInflater.from(context), group, false)
        viewBinding.root.tag = viewBinding
        return viewBinding.root
    }
}
