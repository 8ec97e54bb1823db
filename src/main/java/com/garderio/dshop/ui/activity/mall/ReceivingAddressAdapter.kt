/*
 * Shows shop addresses as list rows: each view holder wraps one inflated row binding, and
 * onBindViewHolder fills it from one ShopAddressBean and its position.
 */
package com.garderio.dshop.ui.activity.mall

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.garderio.dshop.bean.ShopAddressBean
import com.garderio.dshop.common.toBoolean
import com.garderio.dshop.databinding.ItemReceivingAddressBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class ReceivingAddressAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemReceivingAddressBinding>,ShopAddressBean>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemReceivingAddressBinding> {
        // Passing false lets RecyclerView attach the row itself, while parent still supplies the
        // row's layout params.
        val viewBinding = ItemReceivingAddressBinding.inflate(parent.context.getLayoutInflate(), parent, false)
        return BaseViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemReceivingAddressBinding>,/*adapter中的BaseViewHolder*/
        bean: ShopAddressBean,
        position: Int
    ) {/*数据塞填ui*/
        val binding = holder.mViewBinding
        binding.apply {
            tvName.text = bean.nickName
            tvPhone.text = bean.tel
            tvAddress.text = bean.address
            // Setting isVisible to false makes the marker GONE, so rows that are not the default
            // leave no gap.
            viewDefault.isVisible = bean.defaultAds.toBoolean()
            // Runs on every bind, so a recycled row gets its current position rather than the
            // position of its earlier bean.
            setViewClick(position, root, ivEdit)/*点击列表项或编辑按钮*/
        }
    }
}
