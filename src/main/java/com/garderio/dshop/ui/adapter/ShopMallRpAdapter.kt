/*
 * Lists goods in either a list or a grid layout and opens the goods screen for a tapped item. The
 * model field picks the layout when a view holder is created. onBindViewHolder then tests which
 * binding the holder carries and fills the same fields on either one, and only the grid image gets
 * rounded corners. Clicks reach subOnClickAdapter with the item position. That method passes the
 * item's product and store ids to ShopMallGoodsActivity.open, together with the listener given to
 * the constructor.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.garderio.dshop.R
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.databinding.ItemShopMallGridBinding
import com.garderio.dshop.databinding.ItemShopMallListBinding
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.GlideUtils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ShopMallRpAdapter(val mOnStartActivityListener: OnStartActivityListener) :
    BaseRecyclerAdapter<BaseViewHolder<ViewBinding>, GoodsBean>() {

    companion object {
        const val MODEL_LIST = 1
        const val MODEL_GRID = 2
    }

    /**
     * Read only in onCreateViewHolder, so a change affects only holders created afterwards; any
     * value other than MODEL_LIST gives the grid layout.
     */
    var model = MODEL_GRID

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding> {
        // viewType is not consulted here; the layout depends on model alone.
        return if (model == MODEL_LIST) {
            BaseViewHolder(
                ItemShopMallListBinding.inflate(
                    parent.context.getLayoutInflate(),
                    parent,
                    false
                )
            )
        } else {
            BaseViewHolder(
                ItemShopMallGridBinding.inflate(
                    parent.context.getLayoutInflate(),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding>,
        bean: GoodsBean,
        position: Int
    ) {
        val mViewBinding = holder.mViewBinding
        // The binding's concrete type, not model, decides which branch fills the row, so a holder
        // keeps the layout it was created with.
        if (mViewBinding is ItemShopMallListBinding) {
            // Assumes productPics holds at least one URL, since the first one is always loaded.
            GlideUtils.intoView(
                mViewBinding.ivImage.context,
                bean.productPics[0],
                mViewBinding.ivImage
            )
            mViewBinding.tvShopNote.text = bean.productName
            // With onlinePay 1 only tvMoney shows, and with 0 only tvOffline shows; any other
            // value, such as 2, hides both.
            mViewBinding.tvMoney.visibility = if (bean.onlinePay == 1) View.VISIBLE else View.GONE
            mViewBinding.tvOffline.visibility =
                if (bean.onlinePay == 0) View.VISIBLE else View.GONE
            mViewBinding.tvMemberPrice.text = bean.price.toPrice()
            // tvMoney shows bazaarPrice through the member-price string, while tvMemberPrice above
            // holds price.
            mViewBinding.tvMoney.text = getString(
                R.string.text_shop_mall_member_price,
                bean.bazaarPrice.toPrice()
            )
            setViewClick(position, mViewBinding.root)
        } else if (mViewBinding is ItemShopMallGridBinding) {
            // Grid cells round only the image's top corners, with a radius of 6.
            GlideUtils.intoRoundedCorners(
                mViewBinding.ivImage.context,
                bean.productPics[0],
                mViewBinding.ivImage,
                roundingRadius = 6,
                cornerType = RoundedCornersTransformation.CornerType.TOP
            )
            mViewBinding.tvShopNote.text = bean.productName
            mViewBinding.tvMoney.visibility = if (bean.onlinePay == 1) View.VISIBLE else View.GONE
            mViewBinding.tvOffline.visibility =
                if (bean.onlinePay == 0) View.VISIBLE else View.GONE
            mViewBinding.tvMemberPrice.text = bean.price.toPrice()
            mViewBinding.tvMoney.text = getString(
                R.string.text_shop_mall_member_price,
                bean.bazaarPrice.toPrice()
            )
            setViewClick(position, mViewBinding.root)
        }
    }

    /**
     * The item is looked up by position at click time, so the ids come from whatever item the list
     * holds at that position then.
     */
    override fun subOnClickAdapter(v: View, position: Int) {
        ShopMallGoodsActivity.open(
            getItem(position).productId,
            getItem(position).storeId,
            mOnStartActivityListener
        )
    }
}
