/*
 * Lists product tags by name. With isOnlyShow set the tags are display-only; otherwise each shows
 * its ivXX icon and its whole row is passed to setViewClick with its position.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.bean.ProductTag
import com.garderio.dshop.databinding.ItemMainProductTagBinding

class MainProductsAdapter @JvmOverloads constructor(
    var isOnlyShow: Boolean = false
    ) : BaseRecyclerAdapter<BaseViewHolder<ItemMainProductTagBinding>, ProductTag>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMainProductTagBinding> =
        BaseViewHolder(ItemMainProductTagBinding.inflate(parent.context.getLayoutInflate(), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMainProductTagBinding>,
        bean: ProductTag,
        position: Int
    ) {
        holder.mViewBinding.run {
            tvTag.text = bean.tagName
            // Both branches set visibility, because a reused holder may still carry the other
            // mode's state.
            if (isOnlyShow) {
                ivXX.visibility = View.GONE
            } else {
                ivXX.visibility = View.VISIBLE
                setViewClick(position, root)
            }
        }
    }

}
