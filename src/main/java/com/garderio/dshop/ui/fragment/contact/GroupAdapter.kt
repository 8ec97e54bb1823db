/*
 * Binds contact group beans to rows that show a circular avatar and the group name, and registers
 * click and long-click on each row by position through the base adapter.
 */
package com.garderio.dshop.ui.fragment.contact

import android.view.ViewGroup
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.databinding.ItemGroupBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.utils.GlideUtils

class GroupAdapter: BaseRecyclerAdapter<BaseViewHolder<ItemGroupBinding>,ContactGroupBean>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemGroupBinding> {
        // Passing false leaves attaching the view to the RecyclerView, which adds it itself.
        val binding = ItemGroupBinding.inflate(getLayoutInflate(parent.context),parent,false)

        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemGroupBinding>,
        bean: ContactGroupBean,
        position: Int
    ) {
        val binding = holder.mViewBinding
        GlideUtils.intoCircle(binding.imgView.context,bean.avatar,binding.imgView)
        binding.nameLa.text = bean.name
        // The root view is registered with the position passed to this bind, so listeners get that
        // position rather than looking it up at click time.
        binding.root.apply {
            setViewClick(position,this)
            setViewLongClick(position,this)
        }
    }
}
