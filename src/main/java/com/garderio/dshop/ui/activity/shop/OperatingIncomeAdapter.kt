/*
 * Binds each OrderWaterBean to one inflated item view binding, showing its title, a
 * status-plus-amount label and its creation time.
 */
package com.garderio.dshop.ui.activity.shop

import android.view.ViewGroup

import com.garderio.dshop.bean.OrderWaterBean
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.databinding.ItemOperatingIncomeBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class OperatingIncomeAdapter :
    BaseRecyclerAdapter<BaseViewHolder<ItemOperatingIncomeBinding>, OrderWaterBean>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemOperatingIncomeBinding> {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val binding: ItemOperatingIncomeBinding =
            ItemOperatingIncomeBinding.inflate(getLayoutInflate(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemOperatingIncomeBinding>,
        bean: OrderWaterBean,
        position: Int
    ) {
        holder.mViewBinding.apply {
            textSourceOrder.text = bean.orderTitle
            // Puts orderStatus directly before the formatted amount with no separator, so any sign
            // or prefix has to come from orderStatus.
            tvOrderMoney.text = "${bean.orderStatus}${bean.orderMoney.toPrice()}"
            tvCreateTime.text = bean.createTime
        }
    }

}
