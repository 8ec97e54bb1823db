/*
 * Renders DQIMOrderMsg messages as an order card and opens the order details when the card is
 * tapped. newView stores the inflated ItemChatOrderBinding in the root's tag, and bindView reads
 * it back to fill the card. The card shows the first product's picture and name, the order status
 * and the order number. onItemClick hands the order id to UserOrderDetailsActivity.open together
 * with the current activity.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.getString
import com.garderio.dshop.databinding.ItemChatOrderBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.mall.UserOrderDetailsActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.GlideUtils
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

/**
 * <pre>
 *     des  : 订单
 * </pre>
 */
@ProviderTag(
    messageContent = DQIMOrderMsg::class
)
class IMOrderMsgProvider : IContainerItemProvider.MessageProvider<DQIMOrderMsg>() {
    override fun bindView(view: View, position: Int, content: DQIMOrderMsg, message: UIMessage) {
        (view.tag as ItemChatOrderBinding).let {
            it.root.let {
                val layoutParam =
                    it.layoutParams as ViewGroup.MarginLayoutParams
                // The card width is forced to 255 dp in pixels and the margins are cleared on
                // every bind.
                layoutParam.width = 255.dp2px()
                layoutParam.setMargins(0, 0, 0, 0)
            }

            it.apply {
                content.goodsOrderBean?.let {
                    // Only productList[0] is shown. With an empty list, the image and the product
                    // name keep their previous values.
                    if (!it.productList.isEmpty()) {
                        it.productList[0].let {
                            GlideUtils.intoView(ivImage.context, it.specificationPic, ivImage)
                            tvShopNote.text = it.productName

                        }
                    }
                    // The status shows stateShow from the order's status object, and the order
                    // number is formatted into the text_user_order_details_no string resource.
                    tvStatus.text = it.orderStatus.stateShow
                    tvOrderNo.text =
                        getString(R.string.text_user_order_details_no, it.orderSn)
                }
            }
        }

    }

    /**
     * The summary is a fixed text and does not depend on content.
     */
    override fun getContentSummary(content: DQIMOrderMsg?) = SpannableString("[订单]")

    override fun onItemClick(
        view: View?,
        position: Int,
        content: DQIMOrderMsg,
        message: UIMessage?
    ) {
        // ActivityManger.getCurActivity() must be a BaseActivity, or the cast throws.
        UserOrderDetailsActivity.open(content.goodsOrderBean.orderId, ActivityManger.getCurActivity() as BaseActivity)
    }

    /**
     * The tag set here is what bindView casts back to ItemChatOrderBinding.
     */
    override fun newView(context: Context, group: ViewGroup): View {
        val viewBinding =
            ItemChatOrderBinding.inflate(LayoutInflater.from(context), group, false)
        viewBinding.root.tag = viewBinding
        return viewBinding.root
    }
}
