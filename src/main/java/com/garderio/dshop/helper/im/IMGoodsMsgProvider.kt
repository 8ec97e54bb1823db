/*
 * Renders a custom goods message as a fixed-width card in a chat. newView inflates the layout and
 * keeps its binding in the root's tag, and bindView uses that binding to fill the image, name,
 * spec and prices. Which price line shows depends on the product's onlinePay flag. The
 * conversation list shows a fixed label as the summary. Tapping the card opens the goods page for
 * the product and its store.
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
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.databinding.ItemChatShopBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.GlideUtils
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

@ProviderTag(messageContent = DQIMGoodsMsg::class)
class IMGoodsMsgProvider : IContainerItemProvider.MessageProvider<DQIMGoodsMsg>() {
    override fun bindView(view: View, position: Int, imMsg: DQIMGoodsMsg, uiMessage: UIMessage) {
        val holder: ItemChatShopBinding = view.tag as ItemChatShopBinding
        // On every bind the root is forced to 255dp, converted to pixels, with zero margins,
        // overriding the inflated layout params. The cast expects the parent to supply
        // MarginLayoutParams.
        holder.root.run {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                width = dp2px(255)
                setMargins(0, 0, 0, 0)
            }
        }
        if (imMsg.goodsBean != null) {
            // Only the first entry of productPic is loaded, so the list must hold at least one
            // picture.
            GlideUtils.intoView(
                holder.ivImage.context,
                imMsg.goodsBean!!.productPic[0],
                holder.ivImage
            )
            holder.tvShopNote.text = imMsg.goodsBean!!.productName
            // With onlinePay 1, tvMoney shows and tvOffline hides. With 0 it is the reverse. Any
            // other value, such as 2, hides both.
            holder.tvMoney.visibility =
                if (imMsg.goodsBean!!.onlinePay == 1) View.VISIBLE else View.GONE
            holder.tvOffline.visibility =
                if (imMsg.goodsBean!!.onlinePay == 0) View.VISIBLE else View.GONE
            holder.tvSpec.text =
                getString(R.string.text_shopping_cart_spec, imMsg.goodsBean!!.specification.specification)
            // tvMoney gets bazaarPrice inside the member-price string even when it is hidden,
            // while tvMemberPrice gets the bare price.
            holder.tvMoney.text =
                getString(R.string.text_shop_mall_member_price, imMsg.goodsBean!!.specification.bazaarPrice.toPrice())
            holder.tvMemberPrice.text = imMsg.goodsBean!!.specification.price.toPrice()
        }
    }

    override fun newView(context: Context, parent: ViewGroup?): View {

        val inflater = LayoutInflater.from(context)
        val binding = ItemChatShopBinding.inflate(inflater, parent, false)
        // The binding is stored so that bindView can cast the tag back.
        binding.root.tag = binding
        return binding.root
    }

    override fun getContentSummary(imMsg: DQIMGoodsMsg?): SpannableString {
        return SpannableString("[商品]")
    }

    override fun onItemClick(view: View?, position: Int, imMsg: DQIMGoodsMsg, uiMessage: UIMessage?) {
        // Both productId and storeId are needed to open the goods page from the current activity.
        ShopMallGoodsActivity.open(imMsg.goodsBean!!.productId,imMsg.goodsBean!!.storeId,ActivityManger.getCurActivity() as BaseActivity)
    }
}
