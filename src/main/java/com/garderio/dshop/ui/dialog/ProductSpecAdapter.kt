/*
 * Lists a product's specifications as rounded tags whose look follows each GoodsSpecBean's check
 * flag. Tapping a tag clears the flag on every other bean and sets it on the tapped one, and only
 * the rows whose flag changed are redrawn. getCheck lets the dialog read the chosen bean.
 */
package com.garderio.dshop.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.garderio.dshop.R
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemGoodsSpecBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class ProductSpecAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemGoodsSpecBinding>, GoodsSpecBean>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemGoodsSpecBinding> {
        return BaseViewHolder(
            ItemGoodsSpecBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemGoodsSpecBinding>,
        bean: GoodsSpecBean,
        position: Int
    ) {
        with(holder.mViewBinding) {
            tvSpec.text = bean.specification
            // Both states share a 15 dp corner radius, and each bind creates a fresh
            // GradientDrawable, so no two rows share one mutable background.
            val shape_1 = dp2px(15).toFloat()
            // A checked tag gets a tinted fill with a 1 dp stroke in the checked text colour; an
            // unchecked tag gets the plain background colour and no stroke.
            if(bean.check){
                ViewCompat.setBackground(tvSpec, GradientDrawable().apply {
                    setCornerRadius(shape_1)
                    setColor(R.color.goods_spec_check_bg.toColor())
                    setStroke(dp2px(1),R.color.goods_spec_check_text.toColor())
                })
                tvSpec.setTextColor(R.color.goods_spec_check_text.toColor())
            }else{
                ViewCompat.setBackground(tvSpec, GradientDrawable().apply {
                    setCornerRadius(shape_1)
                    setColor(R.color.bg.toColor())
                })
                tvSpec.setTextColor(R.color.text_color.toColor())

            }

            setViewClick(position, root)

        }
    }

    /**
     * 获取勾选的规格
     */
    fun getCheck() : GoodsSpecBean{
        // Returns the first checked bean and falls back to the first item when none is checked.
        datas.forEach {
            if(it.check){
                return it
            }
        }
        return getItem(0)
    }


    /**
     * For specs 0..3 with 1 checked, tapping 3 unchecks and redraws 1, then checks and redraws 3.
     * Tapping the already-checked 1 changes nothing.
     */
    override fun subOnClickAdapter(v: View, position: Int) {
        datas.forEachIndexed { index, goodsAttrsBean ->
            if (position != index && goodsAttrsBean.check) {
                goodsAttrsBean.check = false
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
