/*
 * Lists tag chips whose extra entries depend on scene. The user-card scene puts an "add tag" entry
 * first, and every scene except product management appends a single "more" entry once the list
 * reaches MAX. Outside product management, addUserTag merges a duplicate name by raising its
 * count, which the chip text shows as a suffix.
 */
package com.garderio.dshop.ui.adapter

import android.view.ViewGroup

import com.garderio.dshop.R
import com.garderio.dshop.bean.UserTagBean
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.getString
import com.garderio.dshop.databinding.ItemUserTagBinding

class UserTagAdapter(var scene: Int = SCENE_USER_TAG) :
    BaseRecyclerAdapter<BaseViewHolder<ItemUserTagBinding>, UserTagBean>() {
    /**
     * This one instance is what datas.contains checks against, so it is added at most once.
     */
    private var MORE = UserTagBean(getString(R.string.button_more), MORE_TAG_ID)
    override fun newDatas(datas: MutableList<UserTagBean>) {
        if (SCENE_USER_TAG == scene) datas.add(
            0, UserTagBean(getString(R.string.text_user_card_add_tag), ADD_TAG_ID)
        )
        // In the user scene with four tags, the add entry brings the size to 5, so MORE is
        // appended.
        if (SCENE_PRODUCT_TAG != scene && datas.size >= MAX) datas.add(MORE)
    }

    init {
        newDatas(datas)
    }

    companion object {
        const val SCENE_USER_TAG = 1          // 用户名片
        const val SCENE_PRODUCT_TAG = 2       // 商品管理
        const val SCENE_VIEW_TAG = 3
        const val SCENE_DETAIL_TAG = 4        // 商品详情

        private const val MAX = 5
        /**
         * Negative ids mark the synthetic add and more entries for styling in onBindViewHolder.
         */
        const val ADD_TAG_ID = -1
        const val MORE_TAG_ID = -2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemUserTagBinding> {
        return BaseViewHolder(
            ItemUserTagBinding.inflate(parent.context.getLayoutInflate(), parent, false)
        )
    }

    fun addUserTag(tagName: String) {
        if (SCENE_PRODUCT_TAG != scene) {
            var isRepeat = false
            // Every entry with the same name is incremented, not just the first.
            datas.forEachIndexed { index, tagBean ->
                if (tagBean.tagName == tagName) {
                    tagBean.num += 1
                    notifyItemChanged(index)
                    isRepeat = true
                }
            }
            // 若没有重复标签 则正常添加
            if (!isRepeat) add(
                UserTagBean(tagName), if (datas.contains(MORE)) itemCount - 1 else itemCount
            )
            // Once the list reaches MAX, MORE is appended after the new tag.
            if (itemCount >= MAX && !datas.contains(MORE)) add(MORE)
        } else {
            // Product scene adds every name as a new chip, without merging or MORE.
            add(UserTagBean(tagName))
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemUserTagBinding>,
        bean: UserTagBean,
        position: Int
    ) {
        val mViewBinding = holder.mViewBinding
        if (SCENE_PRODUCT_TAG != scene) {
            // A count suffix like "(3)" appears only when num exceeds 1.
            mViewBinding.cbTag.text =
                bean.tagName + if (bean.num > 1) "(${bean.num})" else ""
        } else {
            mViewBinding.cbTag.text = bean.tagName
        }
        if (SCENE_USER_TAG == scene) {
            mViewBinding.cbTag.setPadding(27.dp2px(), 0, 27.dp2px(), 0)
        }
        // The add and more entries override the 27dp user-scene padding with 9dp.
        if (ADD_TAG_ID == bean.id || MORE_TAG_ID == bean.id) {
            mViewBinding.cbTag.apply {
                setPadding(9.dp2px(), 0, 9.dp2px(), 0)
                changeBackground(3)
            }
        } else {
            mViewBinding.cbTag.changeBackground(14)
        }

        setViewClick(position, mViewBinding.root)
    }

}
