/*
 * Binds each goods line inside a store row: picture, name, spec, quantity and prices, with the
 * layout chosen by model. In order-detail mode it can show a refund button on the current user's
 * own orders, which depends on mGoodsOrderBean being set by the parent adapter before each
 * refresh. In refund-select mode the center block is hidden, and any other model shows the member
 * price or an offline label. Row and refund-button clicks are registered with their position, and
 * subOnClickAdapter turns a row click in detail mode into opening the goods page.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.GoodsOrderStateEnum
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.databinding.ItemConfirmOrderShopGoodsBinding
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils

/**
 * @description 文件描述 : 商品规格属性
 */
class ConfirmOrderShopSpecAdapter(
    val model: Int = 0,
    val mOnStartActivityListener: OnStartActivityListener
) :
    BaseRecyclerAdapter<BaseViewHolder<ItemConfirmOrderShopGoodsBinding>, GoodsSpecBean>() {

    /**
     * Null until the parent adapter sets it; while it is null, no refund button is shown.
     */
    var mGoodsOrderBean: GoodsOrderBean? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemConfirmOrderShopGoodsBinding> {
        return BaseViewHolder(
            ItemConfirmOrderShopGoodsBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemConfirmOrderShopGoodsBinding>,
        bean: GoodsSpecBean,
        position: Int
    ) {
        holder.mViewBinding.apply {
            GlideUtils.intoRoundedCorners(
                ivGoodsImage.context,
                bean.specificationPic,
                ivGoodsImage,
                roundingRadius = 5,
            )
            // Model is fixed for the whole adapter, so every row takes the same branch.
            when (model) {
                ConfirmOrderShopAdapter.MODEL_ORDER_DETAIL -> {
                    llCenter.gone()
                    //订单详情内才会显示
                    val orderBean = mGoodsOrderBean
                    // All three checks must hold; for example, a RECEIVED order created by another
                    // account still hides the button.
                    if (orderBean != null && (GoodsOrderStateEnum.BACK_ORDERS == orderBean.orderStatus || GoodsOrderStateEnum.RECEIVED == orderBean.orderStatus) &&
                        orderBean.createAccountId == UserDataCache.userInfoBean.accountId
                    ) {
                        //订单状态为 BACK_ORDERS 或 RECEIVED 且为本人创建的订单时才显示退款按钮
                        buttonRefund.visible()
                        // The label shows this item's own refund state rather than a fixed string.
                        buttonRefund.text = bean.refundStatus.stateName
                        setViewClick(position, buttonRefund)
                    } else {
                        buttonRefund.gone()
                    }
                }
                ConfirmOrderShopAdapter.MODEL_ORDER_REFUND_SELECT -> {
                    ViewUtils.setVisibility(View.GONE, llCenter)
                }
                else -> {
                    // Default mode: onlinePay 1 shows the member price, 0 shows the offline label,
                    // and any other value hides both.
                    tvPrice.text = getString(
                        R.string.text_shop_mall_member_price,
                        bean.bazaarPrice.toPrice()
                    )
                    tvPrice.visibility = if (bean.onlinePay == 1) View.VISIBLE else View.GONE
                    tvOffline.visibility = if (bean.onlinePay == 0) View.VISIBLE else View.GONE
                }
            }
            tvGoodsName.text = bean.productName
            // Detail and refund-select modes hide the member-price view and show the price through
            // the fee format; other modes show it and the bare formatted price.
            if (model == ConfirmOrderShopAdapter.MODEL_ORDER_DETAIL || model == ConfirmOrderShopAdapter.MODEL_ORDER_REFUND_SELECT) {
                viewMemberPrice.gone()
                tvMemberPrice.text = getString(
                    R.string.text_pay_card_fee_rmb,
                    bean.price.toPrice()
                )
            } else {
                viewMemberPrice.visible()
                tvMemberPrice.text = bean.price.toPrice()
            }
            tvSpec.text = getString(R.string.text_shopping_cart_spec, bean.specification)
            // Quantity is shown as x plus the amount, e.g. x3 for productAmount 3.
            tvNumber.text = "x${bean.productAmount}"
            // The whole row is clickable, so subOnClickAdapter receives its position.
            setViewClick(position, root)
        }
    }

    /**
     * Runs the base handling first. Then, only in detail mode, any click except the refund button
     * opens the goods page for that item's productId and storeId.
     */
    override fun subOnClickAdapter(v: View, position: Int) {
        super.subOnClickAdapter(v, position)
        if (model == ConfirmOrderShopAdapter.MODEL_ORDER_DETAIL && v.id != R.id.buttonRefund) {
            //商品详情
            val goodsSpec = getItem(position)
            ShopMallGoodsActivity.open(
                goodsSpec.productId,
                goodsSpec.storeId,
                mOnStartActivityListener
            )
        }
    }
}
