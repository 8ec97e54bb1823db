/*
 * Shows a list of adverts, each row with its title and circular logo, and opens an advert's url in
 * WebViewActivity when its row is tapped.
 */
package com.garderio.dshop.ui.fragment.home

import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.bean.AdvertUrlBean
import com.garderio.dshop.databinding.ItemHomeAvdBinding
import com.garderio.dshop.ui.activity.common.WebViewActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.utils.GlideUtils

class HomeAvdAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemHomeAvdBinding>, AdvertUrlBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder<ItemHomeAvdBinding> {
        // Inflated with attachToParent false because RecyclerView adds the item view to the parent
        // itself, and attaching it here as well would give the view two parents.
        val view = ItemHomeAvdBinding.inflate(getLayoutInflate(parent.context), parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemHomeAvdBinding>, bean: AdvertUrlBean, position: Int) {
        holder.mViewBinding.tvName.text = bean.title

        // Load the advert logo as a circular image
        GlideUtils.intoCircle(
                holder.mViewBinding.ivImage.context, bean.logo, holder
                .mViewBinding.ivImage)

        // The whole row root, not only the image or title, is registered for clicks together with
        // this row's position.
        setViewClick(position, holder.mViewBinding.root)
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        // The !! throws a NullPointerException if getItem returns null for this position, so no
        // page is opened for a missing item.
        WebViewActivity.open(v.context, getItem(position)!!.url)
    }
}
