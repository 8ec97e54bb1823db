/*
 * Group header of the mall category list that switches between two looks when its expansion
 * changes. Expanded shows the down icon, a white background, a main-colour 14 sp name and a
 * visible line. Collapsed shows the up icon, the bg background, a text-colour 12 sp name and a
 * hidden line.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.databinding.ItemMallGroupBinding
import com.garderio.dshop.ui.widget.expandablerecyclerView.BaseExpandableRecyclerViewAdapter

open class MallGroupViewHolder(val mViewBinding: ItemMallGroupBinding) :
    BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder(mViewBinding.root) {
    override fun onExpandStatusChanged(relatedAdapter: RecyclerView.Adapter<*>?, isExpanding: Boolean) {
        mViewBinding.run {
            if (isExpanding) {
                ivFold.setImageResource(R.mipmap.icon_down_type)
                root.setBackgroundColor(ContextCompat.getColor(tvName.context, R.color.white))
                tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.mall_main))
                tvName.textSize = 14f
                viewLine.visibility = View.VISIBLE
            } else {
                ivFold.setImageResource(R.mipmap.icon_up_type)
                root.setBackgroundColor(ContextCompat.getColor(tvName.context, R.color.bg))
                tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.text_color))
                tvName.textSize = 12f
                // INVISIBLE rather than GONE keeps the line's space, so the row height stays the
                // same in both states.
                viewLine.visibility = View.INVISIBLE
            }
        }
    }


}
