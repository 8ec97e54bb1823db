/*
 * Inflates the service-config item layout for each String in the list; the bind step reads the
 * row's view binding and writes no values to its views.
 */
package com.garderio.dshop.ui.adapter

import android.view.ViewGroup
import com.garderio.dshop.databinding.ItemServiceConfigBinding

class TestAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemServiceConfigBinding>,String>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemServiceConfigBinding> {
        return BaseViewHolder<ItemServiceConfigBinding>(
            ItemServiceConfigBinding.inflate(parent.context.getLayoutInflate(),parent,false)
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemServiceConfigBinding>,
        bean: String,
        position: Int
    ) {
        val mViewBinding = holder.mViewBinding
    }
}
