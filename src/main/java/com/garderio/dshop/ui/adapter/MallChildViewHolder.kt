/*
 * Child row of the mall category list that restyles itself when its clicked state changes. Checked
 * shows the check icon and a main-colour name; unchecked shows the plain icon and the normal text
 * colour. The unchecked look matches what MallTypeAdapter sets on every child bind, so a freshly
 * bound row and an unchecked row look the same.
 */
package com.garderio.dshop.ui.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.databinding.ItemMallChildBinding
import com.garderio.dshop.ui.widget.expandablerecyclerView.BaseExpandableRecyclerViewAdapter

class MallChildViewHolder(val mViewBinding: ItemMallChildBinding) :
    BaseExpandableRecyclerViewAdapter.BaseChildViewHolder(mViewBinding.root) {

    override fun onClickedStatusChanged(relatedAdapter: RecyclerView.Adapter<*>?, isCheck: Boolean) {
        mViewBinding.run {
            if (isCheck) {
                ivFold.setImageResource(R.mipmap.icon_mall_child_check)
                tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.mall_main))
            } else {
                ivFold.setImageResource(R.mipmap.icon_mall_child_uncheck)
                tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.text_color))
            }
        }
    }
}
