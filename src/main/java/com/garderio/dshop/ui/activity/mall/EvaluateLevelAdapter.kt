/*
 * Shows review-level filter chips as "name(count)" with a single selection. Checked chips get a
 * filled rounded background with a stroke, and unchecked chips get a plain background. Taps reach
 * subOnClickAdapter through setViewClick. It clears the other checks, checks the tapped item and
 * notifies only the rows whose flag changed, so onBindViewHolder restyles just those. getCheck
 * reads back the current choice.
 */
package com.garderio.dshop.ui.activity.mall

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.EvaluateLevelBean
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemGoodsSpecBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class EvaluateLevelAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemGoodsSpecBinding>, EvaluateLevelBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(ItemGoodsSpecBinding.inflate(parent.context.getLayoutInflate(),parent,false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemGoodsSpecBinding>,
        bean: EvaluateLevelBean, position: Int
    ) {
        holder.mViewBinding.run {
            // For example, showName "Good" with count 12 shows "Good(12)".
            tvSpec.text = bean.showName+"("+bean.count+")"
            val radius = dp2px(15).toFloat()
            // Each branch sets both the background and the text color, so a recycled chip never
            // keeps the other state's style.
            if (bean.check) {
                ViewCompat.setBackground(tvSpec, GradientDrawable().apply {
                    cornerRadius = radius
                    setColor(R.color.goods_spec_check_bg.toColor())
                    setStroke(dp2px(1), R.color.goods_spec_check_text.toColor())
                })
                tvSpec.setTextColor(R.color.goods_spec_check_text.toColor())
            } else {
                ViewCompat.setBackground(tvSpec, GradientDrawable().apply {
                    cornerRadius = radius
                    setColor(R.color.bg.toColor())
                })
                tvSpec.setTextColor(R.color.text_color.toColor())
            }
            tvSpec.run {
                (layoutParams as RecyclerView.LayoutParams).marginEnd = dp2px(5)
                setPadding(dp2px(11),0,dp2px(11),0)
            }
            setViewClick(position, root)
        }
    }

    /**
     * Returns the first checked item. If nothing is checked, it falls back to the item at index 0.
     */
    fun getCheck(): EvaluateLevelBean {
        for (bean in datas) {
            if (bean.check)
                return bean
        }
        return getItem(0)
    }

    // Single selection: uncheck every other item, then check the clicked one
    override fun subOnClickAdapter(v: View,position: Int) {
        // Only rows whose flag actually flips are notified. For example, with item 1 checked,
        // tapping item 3 refreshes rows 1 and 3 only.
        datas.forEachIndexed { index, bean ->
            if (position != index) {
                if (bean.check) {
                    bean.check = false
                    notifyItemChanged(index)
                }
            }
        }
        getItem(position).run {
            // Tapping the already-checked item changes nothing, so the selection can never be
            // cleared by a tap.
            if (!check) {
                check = true
                notifyItemChanged(position)
            }
        }
    }
}
