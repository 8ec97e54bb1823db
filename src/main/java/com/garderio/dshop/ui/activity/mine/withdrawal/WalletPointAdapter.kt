/*
 * Binds each WalletPointBean to a row of description, creation time and signed amount, colouring
 * gains and deductions differently.
 */
package com.garderio.dshop.ui.activity.mine.withdrawal

import android.view.ViewGroup

import com.garderio.dshop.R
import com.garderio.dshop.bean.WalletPointBean
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemWalletPointBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class WalletPointAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemWalletPointBinding>, WalletPointBean>() {

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): BaseViewHolder<ItemWalletPointBinding> {
        val binding = ItemWalletPointBinding.inflate(getLayoutInflate(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemWalletPointBinding>,bean: WalletPointBean,position: Int) {
        with(holder.mViewBinding){
            tvDescs.text = bean.descs
            tvCreateTime.text = bean.createTime
            // Only positive amounts get a '+' and the wallet_add colour: 5 shows '+5', while -3
            // shows '-3' and 0 shows '0', both in wallet_educe, since a negative number already
            // carries its sign.
            if (bean.money > 0) {
                tvMoney.text = "+${bean.money}"
                tvMoney.setTextColor(R.color.wallet_add.toColor())
            } else {
                tvMoney.setTextColor(R.color.wallet_educe.toColor())
                tvMoney.text = "${bean.money}"
            }
        }

    }

}
