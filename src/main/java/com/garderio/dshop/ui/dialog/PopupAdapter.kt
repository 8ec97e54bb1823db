/*
 * Binds TabEntity items into the rows of a popup list, each showing the entity's selected icon and
 * its title.
 */
package com.garderio.dshop.ui.dialog

import android.view.ViewGroup
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.databinding.ItemFunPopBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import android.view.View

/**
 * Rows are inflated with attachToParent false, since RecyclerView adds each item view itself.
 */
class PopupAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemFunPopBinding>, TabEntity>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemFunPopBinding> {
        return BaseViewHolder(
            ItemFunPopBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemFunPopBinding>,
        bean: TabEntity,
        position: Int
    ) {
        with(holder.mViewBinding) {
            ivFun.setImageResource(bean.selectedIcon)
            tvFun.text = bean.title
            // The divider is hidden only on the last row, so with four items position 3 shows no
            // line below it.
            if (position == getItemCount() - 1) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            setViewClick(position, root)
        }
    }
}
