/*
 * Shows complaint reasons as single-choice rows. Tapping a row unchecks every other checked item
 * and checks the tapped one, and getCheck returns the chosen item. Each bound row's root is passed
 * to setViewClick with its position. onClickAdapter uses getPositionByView to map a clicked view
 * back to that position.
 */
package com.garderio.dshop.ui.dialog

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.CheckBean
import com.garderio.dshop.databinding.ItemComplaintBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

/**
 * 投诉理由适配器
 */
class ComplaintAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemComplaintBinding>, CheckBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemComplaintBinding> {
        return BaseViewHolder(ItemComplaintBinding.inflate(parent.context.layoutInflate, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemComplaintBinding>, bean: CheckBean, position: Int) {
        holder.mViewBinding.run {
            tvName.text = bean.text
            ivCheck.setImageResource(
                if (bean.check) R.mipmap.icon_main_check else R.mipmap.icon_main_uncheck
            )
            setViewClick(position, root)
        }
    }

    /**
     * The return inside onEach exits getCheck itself. If no item is checked, the first item is
     * returned.
     */
    fun getCheck(): CheckBean {
        datas.onEach {
            if (it.check) return it
        }
        return getItem(0)
    }

    override fun onClickAdapter(v: View) {
        super.onClickAdapter(v)
        if (isContainPosition(v)) {
            val position = getPositionByView(v)
            // Only rows whose state changes are refreshed. For example, with rows 0 to 3 and row 1
            // checked, tapping row 3 refreshes rows 1 and 3, while tapping row 1 again refreshes
            // nothing.
            datas.onEachIndexed { index, checkBean ->
                if (position == index) return@onEachIndexed
                if (checkBean.check) {
                    checkBean.check = false
                    notifyItemChanged(index)
                }
            }
            getItem(position).run {
                if (!check) {
                    check = true
                    notifyItemChanged(position)
                }
            }
        }
    }
}
