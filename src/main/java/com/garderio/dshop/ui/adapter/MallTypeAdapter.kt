/*
 * Feeds a two-level category list to BaseExpandableRecyclerViewAdapter from the mutable datas list
 * of group beans, with MallGroupViewHolder for groups and MallChildViewHolder for children. Group
 * count, lookup and position all read datas directly, so the adapter has to be told of changes to
 * it. Expandable groups get their styling from the holder's own expand handler, while other groups
 * get the collapsed style set inline.
 */
package com.garderio.dshop.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garderio.dshop.R
import com.garderio.dshop.bean.MallTypeChildBean
import com.garderio.dshop.bean.MallTypeGroupBean
import com.garderio.dshop.databinding.ItemMallChildBinding
import com.garderio.dshop.databinding.ItemMallGroupBinding
import com.garderio.dshop.ui.widget.expandablerecyclerView.BaseExpandableRecyclerViewAdapter

class MallTypeAdapter @JvmOverloads constructor(
    var datas: MutableList<MallTypeGroupBean> = arrayListOf()
) :
    BaseExpandableRecyclerViewAdapter<MallTypeGroupBean, MallTypeChildBean, MallGroupViewHolder, MallChildViewHolder>() {
    override fun getGroupCount(): Int = datas.size

    override fun getGroupItem(groupIndex: Int): MallTypeGroupBean = datas[groupIndex]

    /**
     * indexOf compares with equals and gives -1 for a bean that is not in datas.
     */
    override fun getPositionByGroupBean(groupBean: MallTypeGroupBean): Int = datas.indexOf(groupBean)


    override fun onCreateGroupViewHolder(parent: ViewGroup, groupViewType: Int): MallGroupViewHolder {
       return MallGroupViewHolder(ItemMallGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindGroupViewHolder(
        holder: MallGroupViewHolder,
        groupBean: MallTypeGroupBean,
        isExpand: Boolean
    ) {
        holder.mViewBinding.run {
            tvName.text = groupBean.name
            if (groupBean.isExpandable) {
                // A group with no children keeps its fold icon's space but hides it; the call
                // below then sets the other expand-dependent views to match isExpand.
                ivFold.visibility = if (groupBean.childCount == 0) View.INVISIBLE else View.VISIBLE
                holder.onExpandStatusChanged(this@MallTypeAdapter,isExpand)
            } else {
                // Mirrors the collapsed branch of MallGroupViewHolder.onExpandStatusChanged,
                // except that the fold icon is hidden and no icon image is set.
                ivFold.visibility = View.INVISIBLE
                viewLine.visibility = View.INVISIBLE
                root.setBackgroundColor(ContextCompat.getColor(tvName.context, R.color.bg))
                tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.text_color))
                tvName.textSize = 12f
            }
        }

    }

    override fun onCreateChildViewHolder(parent: ViewGroup, childViewType: Int): MallChildViewHolder {
        return MallChildViewHolder(ItemMallChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindChildViewHolder(
        holder: MallChildViewHolder,
        groupBean: MallTypeGroupBean,
        childBean: MallTypeChildBean
    ) {
        holder.mViewBinding.run {
            // Every bind resets the row to the unchecked look, matching the unchecked branch of
            // MallChildViewHolder, so a reused holder does not keep an earlier checked style.
            ivFold.setImageResource(R.mipmap.icon_mall_child_uncheck)
            tvName.text = childBean.name
            tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.text_color))
        }
    }


}
