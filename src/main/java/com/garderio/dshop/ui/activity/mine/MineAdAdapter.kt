/*
 * Binds each AdvertisBean to a row showing its content text and a delete button. An unpublished ad
 * shows a publish button and a published one shows a rank button.
 */
package com.garderio.dshop.ui.activity.mine

import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.bean.AdvertisBean
import com.garderio.dshop.databinding.ItemMineAdBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class MineAdAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemMineAdBinding>, AdvertisBean>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMineAdBinding> =
        BaseViewHolder(ItemMineAdBinding.inflate(parent.context.getLayoutInflate(), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMineAdBinding>,
        bean: AdvertisBean,
        position: Int
    ) {
        holder.mViewBinding.apply {
            tvAdContent.text = bean.content
            // Exactly one of publish and rank is visible: publish=false shows publish and hides
            // rank, publish=true does the reverse.
            buttonPublish.visibility = if (!bean.publish) View.VISIBLE else View.GONE
            buttonRank.visibility = if (bean.publish) View.VISIBLE else View.GONE
            // The row position goes with all three buttons so a click can be matched to its row.
            setViewClick(position, buttonDelete, buttonPublish, buttonRank)
        }
    }
}
