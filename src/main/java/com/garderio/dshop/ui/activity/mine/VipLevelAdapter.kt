/*
 * Shows a list that mixes header rows with selectable VIP level rows. A bean with a non-empty
 * title becomes a header, and any other bean becomes a level row. Because getItemViewType returns
 * the position, onCreateViewHolder can look the bean up by viewType and inflate the matching
 * layout. Level rows show the name, the price, the icons of bean.level and a background and check
 * mark tied to check. A tap on a level row moves the single selection there. Header rows only show
 * their title and register no click.
 */
package com.garderio.dshop.ui.activity.mine

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.garderio.dshop.R
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.databinding.ItemVipLevelBinding
import com.garderio.dshop.databinding.ItemVipTitleBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class VipLevelAdapter : BaseRecyclerAdapter<BaseViewHolder<ViewBinding>, VipLevelBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // viewType is the position (see getItemViewType). For example, if item 0 has the title
        // "Gold", the title layout is inflated for it.
        return if (getItem(viewType).title.isEmpty()) {
            BaseViewHolder(ItemVipLevelBinding.inflate(getLayoutInflate(parent.context), parent, false))
        } else {
            BaseViewHolder(ItemVipTitleBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position
     * or a different kind of row.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding>,
        bean: VipLevelBean,
        position: Int
    ) {
        // The inflated binding class, not the bean, decides how the row is bound.
        when (val binding = holder.mViewBinding) {
            is ItemVipLevelBinding -> binding.run {
                tvLevelName.text = bean.name
                tvYearCost.text = bean.priceText
                ViewCompat.setBackground(
                    viewBg,
                    ContextCompat.getDrawable(
                        viewBg.context,
                        if (bean.check) R.drawable.bg_vip_level_check
                        else R.drawable.bg_vip_level_uncheck
                    )
                )
                ivCheck.visibility = if (bean.check) View.VISIBLE else View.GONE
                ivIcon.setImageResource(bean.level.icon)
                ivTag.setImageResource(bean.level.iconRight)
                // Only level rows are registered for clicks, so header rows cannot be selected
                // this way.
                setViewClick(position, root)
            }
            is ItemVipTitleBinding -> binding.run {
                tvVipTitle.text = bean.title
            }
        }
    }

    /**
     * Returns the first checked bean, or null when none is checked.
     */
    fun getCheck(): VipLevelBean? {
        getDatas().forEach {
            if (it.check) return@getCheck it
        }
        return null
    }

    fun clearCheck() {
        getDatas().forEachIndexed { index, vipLevelBean ->
            if (vipLevelBean.check) {
                vipLevelBean.check = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Unchecks every other checked bean, then checks the tapped one, refreshing only the rows that
     * changed. For example, if item 2 is checked and item 5 is tapped, items 2 and 5 are
     * refreshed.
     */
    override fun subOnClickAdapter(v: View, position: Int) {
        getDatas().forEachIndexed { index, vipLevelBean ->
            if (position != index && vipLevelBean.check) {
                vipLevelBean.check = false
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
