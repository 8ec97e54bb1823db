/*
 * Binds commerce trend items to rows that show a rounded cover image, a title and a time. Each
 * bound row registers a click for its position. subOnClickAdapter handles that click by opening
 * the detail screen for the item, passing the listener from the constructor.
 */
package com.garderio.dshop.ui.fragment.commerce

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.bean.CommerceTrendBean
import com.garderio.dshop.databinding.ItemCommerceTrendBinding
import com.garderio.dshop.ui.activity.commerce.CommerceTrendDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.GlideUtils

/**
 * @description 商家动态适配器
 */
class TrendAdapter(private val listener: OnStartActivityListener) :
    BaseRecyclerAdapter<BaseViewHolder<ItemCommerceTrendBinding>, CommerceTrendBean>() {
    /**
     * Inflates with attachToRoot false, so the RecyclerView can attach the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemCommerceTrendBinding> {
        return BaseViewHolder(
            ItemCommerceTrendBinding.inflate(parent.context.getLayoutInflate(), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCommerceTrendBinding>, bean: CommerceTrendBean, position: Int
    ) {
        holder.mViewBinding.apply {
            // Only the first cover is shown; an empty list loads an empty path.
            GlideUtils.intoRoundedCorners(
                ivTrend.context,
                bean.cover.firstOrNull() ?: "",
                ivTrend,
                roundingRadius = 5
            )
            tvTrendName.text = bean.title
            tvTime.text = bean.addTime
        }.also {
            // Registers the row root with this position, so a click lands in subOnClickAdapter
            // with the same position.
            setViewClick(position, it.root)
        }
    }

    /**
     * Looks up the item by the position passed in and opens its detail screen, handing over the
     * same listener the adapter was built with.
     */
    override fun subOnClickAdapter(v: View, position: Int) {
        CommerceTrendDetailsActivity.open(
            getItem(position), listener
        )
    }
}
