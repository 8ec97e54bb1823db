/*
 * Binds each CommonCheckBean to an order-status grid cell. View holders wrap an inflated
 * ItemShopManagerOrderStatusBinding. Binding writes the count and the label, then passes the
 * position and root view to setViewClick.
 */
package com.garderio.dshop.ui.activity.shop

import android.view.ViewGroup

import com.garderio.dshop.bean.CommonCheckBean
import com.garderio.dshop.databinding.ItemShopManagerOrderStatusBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

/**
 * 订单状态 adapter
 */
class ShopManagerOrderStatusAdapter :
  BaseRecyclerAdapter<BaseViewHolder<ItemShopManagerOrderStatusBinding>, CommonCheckBean>() {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<ItemShopManagerOrderStatusBinding> {
    return BaseViewHolder(
      ItemShopManagerOrderStatusBinding.inflate(
        parent.context.getLayoutInflate(),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(
    holder: BaseViewHolder<ItemShopManagerOrderStatusBinding>,
    bean: CommonCheckBean,
    position: Int,
  ) {
    // A null extend1 shows "0", so a cell never appears blank.
    holder.mViewBinding.tvNumber.text = bean.extend1 ?: "0"
    holder.mViewBinding.tvName.text = bean.name
    setViewClick(position, holder.mViewBinding.root)
  }
}
