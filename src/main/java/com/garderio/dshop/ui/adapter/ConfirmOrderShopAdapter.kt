/*
 * Binds one row per store on the confirm-order screen: the store name, a store discount line, a
 * nested list of that store's goods, the order note and a count-and-paid summary. Each row keeps a
 * ConfirmOrderShopSpecAdapter that is created the first time its view is bound and reused
 * afterwards. On every bind it receives the row's product list and the shared mGoodsOrderBean. A
 * bind carrying UPDATE_NOTE_PAYLOAD rewrites only the note, so the goods list is not rebuilt when
 * just the remark changes.
 */
package com.garderio.dshop.ui.adapter

import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.ConfirmOrderBean
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.databinding.ItemConfirmOrderShopBinding
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.FullyLinearLayoutManager

/**
 * @description 文件描述 : 商城确认订单数据适配器
 */
class ConfirmOrderShopAdapter(
    val model: Int = 0,
    val mOnStartActivityListener: OnStartActivityListener
) :
    BaseRecyclerAdapter<BaseViewHolder<ItemConfirmOrderShopBinding>, ConfirmOrderBean>() {

    companion object {
        //只刷新备注的局部刷新标记
        val UPDATE_NOTE_PAYLOAD = Object()
        /**
         * Mode values passed down to the child adapter; the default model 0 matches neither and
         * takes the child's else branch with price and offline labels.
         */
        val MODEL_ORDER_DETAIL = 1
        val MODEL_ORDER_REFUND_SELECT = 2
    }

    /**
     * Order shared with every nested goods adapter; set it before binding so the refund buttons
     * and the note can read it.
     */
    var mGoodsOrderBean: GoodsOrderBean? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemConfirmOrderShopBinding> {
        return BaseViewHolder(
            ItemConfirmOrderShopBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemConfirmOrderShopBinding>,
        bean: ConfirmOrderBean,
        position: Int,
        payload: Any?
    ) {
        // The marker is a plain Object, so only that same instance matches; any other payload
        // falls through to a full bind.
        if (payload == UPDATE_NOTE_PAYLOAD) {
            holder.mViewBinding.tvNote.text = bean.remark
            return
        }
        holder.mViewBinding.apply {
            tvShopName.text = bean.storeName
            // A zero or negative store discount shows the no-discount text in the normal text
            // color.
            if (bean.discountsStorePrice > 0) {
                tvVisit.setTextColor(R.color.mall_main.toColor())
                tvVisit.text = getString(
                    R.string.text_confirm_order_visit_discount,
                    bean.discountsStorePrice.toPrice()
                )
            } else {
                tvVisit.setTextColor(R.color.text_color.toColor())
                tvVisit.text = R.string.text_shop_mall_not_discount.getString()
            }
            // A recycled row keeps its child adapter, so the click listener and layout manager are
            // attached only once.
            var goodsAdapter = rvGoods.adapter as ConfirmOrderShopSpecAdapter?
            if (goodsAdapter == null) {
                goodsAdapter = ConfirmOrderShopSpecAdapter(model, mOnStartActivityListener)
                goodsAdapter.setOnClickAdapterListenter(mOnClickAdapterListenter)
                rvGoods.adapter = goodsAdapter
                rvGoods.layoutManager = FullyLinearLayoutManager(rvGoods.context)
            }
            goodsAdapter.apply {
                setDatas(bean.productList.toMutableList())
                // Copied before notifyDataSetChanged so the child rows rebind with the current
                // order.
                mGoodsOrderBean = this@ConfirmOrderShopAdapter.mGoodsOrderBean
                notifyDataSetChanged()
            }
            // A full bind reads the note from the shared order rather than bean.remark, and shows
            // empty text while there is no order.
            tvNote.text = mGoodsOrderBean?.remark.orEmpty()
            // The text is built from productCount and sumStorePrice, e.g. 共2件 for two items; the
            // 实付： label and the price part then get the text_color and mall_main colors.
            tvPriceNote.textSpan("共${bean.productCount}件 实付：￥${bean.sumStorePrice.toPrice()}") {
                spanText = "实付："
                addForegroundColorSpan(R.color.text_color.toColor())
                spanText = "￥${bean.sumStorePrice.toPrice()}"
                addForegroundColorSpan(R.color.mall_main.toColor())
            }
            // Registers the note view for clicks under this row's position.
            setViewClick(position, tvNote)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemConfirmOrderShopBinding>,
        bean: ConfirmOrderBean,
        position: Int
    ) {
    }
}
