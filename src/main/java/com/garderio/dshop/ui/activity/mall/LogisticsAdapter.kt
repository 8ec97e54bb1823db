/*
 * Lists the steps of a shipment as rows, each showing its text and time. The row at position 0 is
 * marked with the check icon and the main colour. Every other row shows the dot icon with the
 * normal text and hint colours.
 */
package com.garderio.dshop.ui.activity.mall

import android.view.ViewGroup

import com.garderio.dshop.R
import com.garderio.dshop.bean.LogisticsDetailBean
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemLogisticsBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class LogisticsAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemLogisticsBinding>, LogisticsDetailBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemLogisticsBinding> {
        return BaseViewHolder(ItemLogisticsBinding.inflate(parent.context.getLayoutInflate(), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemLogisticsBinding>, bean: LogisticsDetailBean, position: Int) {
        holder.mViewBinding.run {
            tvContext.text = bean.context
            tvTime.text = bean.time

            // Both branches set the icon and both colours because holders are recycled. A view
            // that was reused from position 0 would otherwise keep its highlight at a later
            // position.
            if (position == 0) {
                ivImage.setImageResource(R.mipmap.icon_main_check)
                tvContext.setTextColor(R.color.main_color.toColor())
                tvTime.setTextColor(R.color.main_color.toColor())
            } else {
                ivImage.setImageResource(R.mipmap.icon_logistics_dot)
                tvContext.setTextColor(R.color.text_color.toColor())
                tvTime.setTextColor(R.color.text_hint_color.toColor())
            }
        }
    }
}
