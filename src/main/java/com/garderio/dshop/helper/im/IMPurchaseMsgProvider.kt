/*
 * Renders a shared purchase request as a chat row for DQIMPurchaseMsg, using the same layout as
 * the project row. newView keeps the binding in the root tag and the contact label's original text
 * in that label's tag. bindView uses both to build a prefixed product title with an optional
 * highlighted quantity, switch the contact label by status and fall back to a default company
 * text. A tap logs the message and opens purchase details for the bean's id.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemChatPurchaseBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchaseDetailsActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.Logger

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

@ProviderTag(messageContent = DQIMPurchaseMsg::class)
class IMPurchaseMsgProvider : IContainerItemProvider.MessageProvider<DQIMPurchaseMsg>() {

    override fun newView(context: Context, parent: ViewGroup?): View {
        val rootBinding = ItemChatPurchaseBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            root.tag = this
            // Keeping the original text here lets bindView restore it when a reused row moves from
            // an END message to one with another status.
            tvContact.tag = tvContact.text
        }
        return rootBinding.root
    }

    override fun bindView(view: View, position: Int, imPurchaseMsg: DQIMPurchaseMsg, uiMessage: UIMessage) {
        val binding = view.tag as ItemChatPurchaseBinding
        imPurchaseMsg.procurementBean?.apply {
            GlideUtils.intoRoundedCorners(binding.ivHead.context, this.cover, binding.ivHead, roundingRadius = 5)
            // The type's stateName is prepended unless the name already starts with it; for
            // example, stateName "A" with productName "Bx" gives "ABx", but productName "ABx"
            // stays "ABx".
            val pre = if (!productName.startsWith(type.stateName)) type.stateName else ""
            // A non-empty buyNumber is appended in parentheses, and only that part is coloured;
            // for example, "ABx" with buyNumber "20" shows "ABx(20)" with "(20)" in mall_main.
            if (buyNumber.isNotEmpty()) {
                val view = "($buyNumber)"
                binding.tvProductName.textSpan("$pre${this.productName}$view") {
                    spanText = view
                    addForegroundColorSpan(R.color.mall_main.toColor())
                }
            } else {
                binding.tvProductName.text = "$pre${this.productName}"
            }

            // The END status writes the closed text; any other status restores the layout's original text.
            if ("END" == status) {
                binding.tvContact.text = "已成交"
            } else {
                // The safe cast yields null, and so clears the text, if the tag is not a
                // CharSequence.
                binding.tvContact.text = binding.tvContact.tag as? CharSequence
            }
            // An empty company name shows the text_purchasing_mode_1 string instead.
            binding.tvCompany.text = companyName.ifEmpty { getString(R.string.text_purchasing_mode_1) }
        }
    }

    override fun getContentSummary(imPurchaseMsg: DQIMPurchaseMsg?): SpannableString {
        return SpannableString("[采购信息]")
    }

    override fun onItemClick(view: View?, position: Int, imPurchaseMsg: DQIMPurchaseMsg, uiMessage: UIMessage?) {
        Logger.e("imPurchaseMsg==>"+imPurchaseMsg)
        // Throws if the current activity is not a BaseActivity.
        PurchaseDetailsActivity.open(imPurchaseMsg.procurementBean.id, ActivityManger.getCurActivity() as BaseActivity)
    }

}
