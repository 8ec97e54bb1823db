/*
 * Fills rows from PushTagBean items, showing each tag's title and a usage-count sentence with the
 * count tinted in the star color. Each row registers both click and long-click handling with the
 * base adapter at its position.
 */
package com.garderio.dshop.ui.activity.mine

import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.PushTagBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemPushServiceTagBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class PushTagAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemPushServiceTagBinding>, PushTagBean>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemPushServiceTagBinding> {
        val itemBinding = ItemPushServiceTagBinding.inflate(parent.context.getLayoutInflate(), parent, false)
        return BaseViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemPushServiceTagBinding>,
        bean: PushTagBean,
        position: Int
    ) {
        holder.mViewBinding.apply {
            tvTitle.text = bean.title
            // useCnt is formatted into the string resource, and its text form becomes spanText, so
            // only the number is colored; for example, useCnt 12 tints "12".
            tvPushCount.textSpan(
                getString(
                    R.string.text_push_service_push_count, bean.useCnt
                )
            ) {
                spanText = bean.useCnt.toString()
                addForegroundColorSpan(R.color.star.toColor())
            }
            setViewClick(position, root)
            // Long-press is wired on the same root view as the tap, so both gestures report the
            // same position.
            setViewLongClick(position, root)
        }
    }
}
