/*
 * Binds goods rows by loading a fixed cover drawable into each item's image with 5 dp rounded
 * corners, scaled from dp to pixels.
 */
package com.garderio.dshop.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garderio.dshop.R
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.databinding.ItemMallGoodsBinding
import com.garderio.dshop.utils.SizeUtils

class MallGoodsAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemMallGoodsBinding>, GoodsBean>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMallGoodsBinding> {
        return BaseViewHolder(
            ItemMallGoodsBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }


    /**
     * The lint suppression covers the ignored return value of transform inside the apply block,
     * which changes the RequestOptions it is called on.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: BaseViewHolder<ItemMallGoodsBinding>, bean: GoodsBean, position: Int) {

        holder.mViewBinding.run {
              Glide.with(ivCover.context)
                .load(R.mipmap.icon_test_goods)
                .apply(RequestOptions().apply {
                    transform(RoundedCorners(SizeUtils.dp2px(5)))
                }).into(ivCover)
        }

    }

}
