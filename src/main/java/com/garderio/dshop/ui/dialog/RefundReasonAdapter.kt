/*
 * Binds refund reasons as rows, each showing a name and a checked or unchecked icon driven by the
 * bean's check flag. A tap, or a call to check(text), clears the flag on the other rows and sets
 * it on the chosen one. Only rows whose flag changes are notified, except that check(text) always
 * notifies a matching row. getCheck reads the selection back and falls back to the first item.
 */
package com.garderio.dshop.ui.dialog

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.RefundReasonBean
import com.garderio.dshop.databinding.ItemRefundReasonBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class RefundReasonAdapter(refundReasonBeans: MutableList<RefundReasonBean>) :
    BaseRecyclerAdapter<BaseViewHolder<ItemRefundReasonBinding>, RefundReasonBean>(
        refundReasonBeans
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemRefundReasonBinding> =
        BaseViewHolder(
            ItemRefundReasonBinding.inflate(
                getLayoutInflate(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemRefundReasonBinding>,
        bean: RefundReasonBean,
        position: Int
    ) {
        with(holder.mViewBinding) {
            tvPayName.text = bean.name
            ivCheck.setImageResource(if (bean.check) R.mipmap.icon_cart_check else R.mipmap.icon_cart_uncheck)
            // Registers the row click with its position; onClickAdapter later recovers that
            // position through getPositionByView.
            setViewClick(position, viewClick)
        }
    }

    /**
     * Matching is by name equality, so every row with that exact name ends up checked. A text that
     * matches no row leaves nothing checked, and getCheck then returns item 0.
     */
    fun check(text: String) {
        datas.forEachIndexed { index, refundReasonBean ->
            if (text == refundReasonBean.name) {
                refundReasonBean.check = true
                notifyItemChanged(index)
            } else {
                if (refundReasonBean.check) {
                    refundReasonBean.check = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The fallback to getItem(0) needs the list to hold at least one item.
     */
    fun getCheck(): RefundReasonBean = datas.find { it.check } ?: getItem(0)

    override fun onClickAdapter(v: View) {
        super.onClickAdapter(v)
        // Only clicks on views that carry a row position are handled.
        if (isContainPosition(v)) {
            val position = getPositionByView(v)
            // Other rows are cleared before the tapped row is set, so tapping the row that is
            // already checked notifies nothing.
            datas.forEachIndexed { index, refundReasonBean ->
                if (position != index) {
                    if (refundReasonBean.check) {
                        refundReasonBean.check = false
                        notifyItemChanged(index)
                    }
                }
            }
            val bean = getItem(position)

            if (!bean.check) {
                bean.check = true
                notifyItemChanged(position)
            }
        }
    }
}
