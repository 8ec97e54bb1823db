/*
 * Binds CommonCheckBean items into rows that show a number and a name. Each row's root view is
 * tagged with its position and routed to the base adapter's click handling, so a tap reaches the
 * registered adapter listener with that position.
 */
package com.garderio.dshop.ui.activity.shop

import android.view.ViewGroup
import com.garderio.dshop.bean.CommonCheckBean
import com.garderio.dshop.databinding.ItemShopManagerViewDataBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class ShopManagerViewDataAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemShopManagerViewDataBinding>, CommonCheckBean>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseViewHolder<ItemShopManagerViewDataBinding> {
        return BaseViewHolder<ItemShopManagerViewDataBinding>(
                ItemShopManagerViewDataBinding.inflate(
                        getLayoutInflate(
                                parent.context
                        ), parent, false
                )
        )
    }

    override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShopManagerViewDataBinding>,
            bean: CommonCheckBean,
            position: Int
    ) {
        val viewBinding = holder.mViewBinding
        // A null extend1 is shown as "0" so the number field never stays empty.
        viewBinding.tvNumber.text = bean.extend1 ?: "0"
        viewBinding.tvName.text = bean.name
        setViewClick(position, viewBinding.root)
    }
}
