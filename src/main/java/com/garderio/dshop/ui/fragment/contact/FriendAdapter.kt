/*
 * Binds friend beans to rows grouped by letter. Each row takes its section from the first
 * character of letters, and shows the section title only on the first row with that character. The
 * model string controls selection. With "SELECT" the check icon is shown and clicks reach the base
 * adapter's handling; with any other value the icon is hidden and clicks stop here.
 */
package com.garderio.dshop.ui.fragment.contact

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.FriendBean
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.databinding.ItemFriendBinding
import com.garderio.dshop.ui.adapter.BaseMultipleCheckAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.utils.GlideUtils

class FriendAdapter(private val model: String = "LIST") :
    BaseMultipleCheckAdapter<BaseViewHolder<ItemFriendBinding>,FriendBean>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemFriendBinding> {
        val binding = ItemFriendBinding.inflate(getLayoutInflate(parent.context),parent,false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemFriendBinding>,
        bean: FriendBean,
        position: Int
    ) {
        val binding = holder.mViewBinding

        //show title
        val section = getSectionForPosition(position)
        // Example: with letters A, A, B, position 1 has section 'A' (code 65) and the scan returns
        // 0, so its title is hidden; position 2 gets 2 back and shows 'B'.
        if (position == getPositionForSection(section.code)){
            binding.sectionTitleLa.visibility = View.VISIBLE
            binding.sectionTitleLa.text = bean.letters
        }else{
            binding.sectionTitleLa.visibility = View.GONE
        }

        binding.apply {
            titleLa.text = bean.getName()
            ivCheck.setImageResource(if (bean.check) R.mipmap.icon_main_check else R.mipmap.icon_main_uncheck)
            ivCheck.setChangeVisibility("SELECT" == model)
            GlideUtils.intoCircle(photoImg.context,bean.avatar,photoImg)
        }

        binding.root.apply {
            setViewClick(position,this)
            setViewLongClick(position,this)
        }
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        // Outside SELECT mode the call is dropped, so the base click handling never runs.
        if ("SELECT" == model) {
            super.subOnClickAdapter(v, position)
        }
    }


    fun getSectionForPosition(position: Int):Char{
        return getItem(position).letters[0]
    }

    fun getPositionForSection(section: Int):Int{
        // This is a linear scan on every bind. It returns the first index whose uppercased first
        // letter has the given code, or -1 when none does; an empty letters string throws.
        for (i in 0 until  itemCount){
            val sortStr = getItem(i).letters.uppercase()
            if (sortStr[0].code == section){
                return i
            }
        }
        return -1
    }

}
