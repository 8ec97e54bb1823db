/*
 * Single-choice list of payment methods. Each row shows an icon, a name and a checkbox driven by
 * the bean's check flag, and hands viewClick to setViewClick with its position. onClickAdapter
 * moves the check to the clicked row, and getCheck reads the current choice back from the beans.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.bean.PayModelBean
import com.garderio.dshop.databinding.ItemPayModelBinding

class PayModelAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemPayModelBinding>, PayModelBean>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemPayModelBinding> {
        return BaseViewHolder(ItemPayModelBinding.inflate(parent.context.getLayoutInflate(), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemPayModelBinding>,
        bean: PayModelBean,
        position: Int
    ) {
        holder.mViewBinding.run {
            ivPay.setImageResource(bean.payIcon)
            tvPayName.text = bean.payName
            ivCheck.isChecked = bean.check
            setViewClick(position, viewClick)
        }

    }

    /**
     * Returns the first checked bean, or the first item when none is checked.
     */
    fun getCheck(): PayModelBean {
        datas.forEach {
            if (it.check) return it
        }
        return getItem(0)
    }

    override fun onClickAdapter(v: View) {
        super.onClickAdapter(v)
        if (isContainPosition(v)) {
            val position = getPositionByView(v)
            // Clears every other checked row before checking the clicked one, redrawing only rows
            // that change. With row 0 checked and row 2 clicked, rows 0 and 2 are redrawn;
            // clicking row 2 again redraws nothing.
            datas.forEachIndexed { index, payModelBean ->
                if (position != index && payModelBean.check) {
                    payModelBean.check = false
                    notifyItemChanged(index)
                }
            }
            val item = getItem(position)
            if (!item.check) {
                item.check = true
                notifyItemChanged(position)
            }
        }
    }


}
