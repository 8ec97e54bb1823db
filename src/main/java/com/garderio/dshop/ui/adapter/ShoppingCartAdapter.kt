/*
 * Shows a shopping cart as a list of shops, with each shop row holding a nested list of its
 * products, and keeps the shop and product check marks in sync. Check state is stored on the
 * CartShopBean and GoodsSpecBean objects. The public methods change those beans and then notify
 * with one of the companion payload markers, so only the affected views are rebound. The outer
 * bind passes mode and check payloads on to the nested ShoppingCartGoodsAdapter, which rebinds its
 * own rows. In settlement mode, products whose onlinePay is not 1 are left out of shop-level
 * selection, while manager mode lets every product follow the shop.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.CartShopBean
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.databinding.ItemShoppingCartBinding
import com.garderio.dshop.databinding.ItemShoppingCartGoodsBinding
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideUtils

class ShoppingCartAdapter(val mOnStartActivityListener: OnStartActivityListener) :
    BaseRecyclerAdapter<BaseViewHolder<ItemShoppingCartBinding>, CartShopBean>() {

    companion object {
        /**
         * The payload markers are separate plain objects, so the when branches in both bind
         * methods match them by identity; any other payload, including null, goes to the full-bind
         * else branch.
         */
        val CHECK_SHOP_PAYLOAD = Any()
        val CHECK_ONLY_SHOP_PAYLOAD = Any()
        val CHANGE_MANAGER = Any()
        val CHANGE_SETTLEMENT = Any()
    }

    /**
     * Copied into each nested goods adapter only when that adapter is first created, so a later
     * call to setOnNumberChangelistener does not reach adapters already attached to rows.
     */
    private var mNumberChangelistener: ((GoodsSpecBean, flag: Boolean) -> Unit)? = null

    //切换编辑和结算的场景
    var changeModel: Any = CHANGE_SETTLEMENT
        set(value) {
            // Passing the mode object itself as the payload makes each shop row forward it to its
            // goods adapter instead of rebuilding the row.
            field = value
            //payload 局部刷新
            this.notifyItemRangeChanged(0, this.itemCount, field)
        }

    fun setOnNumberChangelistener(onNumberChangelistener: ((GoodsSpecBean, flag: Boolean) -> Unit)? = null) {
        this.mNumberChangelistener = onNumberChangelistener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemShoppingCartBinding> {
        return BaseViewHolder(
            ItemShoppingCartBinding.inflate(parent.context.getLayoutInflate(), parent, false)
        )
    }

    /**
     * Every shop takes the given state; in settlement mode, products with onlinePay other than 1
     * keep their previous check, while in manager mode all products follow.
     */
    fun checkAll(check: Boolean) {
        this.getDatas().let { mutableList ->
            mutableList.forEach {
                it.check = check
                it.productList.forEach {
                    if (it.onlinePay == 1 || changeModel == CHANGE_MANAGER) {//在线付款
                        it.check = check
                    }
                }
            }
        }

        //payload 局部刷新
        this.notifyItemRangeChanged(0, this.itemCount, CHECK_SHOP_PAYLOAD)
    }

    /**
     * Flips the shop's check and copies the new value onto the products that count in the current
     * mode, then one CHECK_SHOP_PAYLOAD rebind refreshes both the shop box and the nested rows.
     */
    fun checkShop(position: Int) {
        getItem(position).let { cartShopBean ->
            cartShopBean.check = !cartShopBean.check
            cartShopBean.productList.forEach {
                if (it.onlinePay == 1 || changeModel == CHANGE_MANAGER) {//在线付款
                    it.check = cartShopBean.check
                }
            }
        }
        this.notifyItemChanged(position, CHECK_SHOP_PAYLOAD)
    }

    //?需要判断一下是否为不支持在线付款,线下付款不参与购买
    fun getCheckSpIds(): List<Int> {
        // Collects the spId of every checked product across all shops in list order, whatever its
        // onlinePay or the current mode; returns an empty list when nothing is checked.
        val ids = mutableListOf<Int>()
        this.getDatas().forEach { cartShopBean ->
            cartShopBean.productList.forEach { goodsSpecBean ->
                if (goodsSpecBean.check) {
                    ids.add(goodsSpecBean.spId)
                }
            }
        }
        return ids
    }

    //?需要判断一下是否为不支持在线付款,线下付款不参与购买
    fun getCheckCartIds(): List<Int> {
        // Same walk and condition as getCheckSpIds but yields cartId, so the two lists line up
        // index for index.
        val ids = mutableListOf<Int>()
        this.getDatas().forEach { cartShopBean ->
            cartShopBean.productList.forEach { goodsSpecBean ->
                if (goodsSpecBean.check) {
                    ids.add(goodsSpecBean.cartId)
                }
            }
        }
        return ids
    }

    //商店的checked
    fun checkShopGoods(index: Int, position: Int) {
        // Toggles product position in shop index, then recomputes the shop check from the products
        // that count in the current mode. Example in settlement mode: product A is online and
        // checked, product B has onlinePay 0 and is unchecked; B is skipped, so the shop becomes
        // checked. In manager mode B counts, so the shop is unchecked.
        var checkGoods = true
        getItem(index).let {
            var checked = true
            //是否选中当前商品
            it.productList[position].let {
                it.check = !it.check
            }
            //当前商店没有所有商品没有被选中
            for (v in it.productList) {
                //需要支付在线下单,所有没有选中的商品,当前商店被取消
                if (v.onlinePay == 1 || changeModel == CHANGE_MANAGER) {
                    //存在没有被勾选,并且不是支持线下支付的商品,当前商店全选标识取消
                    if (!v.check) {
                        // The first counted product that is unchecked decides the result, so the
                        // loop notifies once and stops.
                        checkGoods = false
                        //当前商店全选标识取消
                        it.check = checkGoods
                        this.notifyItemChanged(index, CHECK_ONLY_SHOP_PAYLOAD)
                        checked = false
                        break
                    }
                }
            }
            //全部选中的不执行上面逻辑,最后再统一确认商店的全选标识勾选
            if (checked) {
                // Reached only when no counted product is unchecked, including a shop with no
                // counted products at all, so the shop ends up checked.
                it.check = checkGoods
                this.notifyItemChanged(index, CHECK_ONLY_SHOP_PAYLOAD)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemShoppingCartBinding>,
        bean: CartShopBean,
        position: Int
    ) {
        //payload 不做任何事情
    }

    /**
     * All binding happens here; the payload decides how much of the row is touched.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemShoppingCartBinding>,
        bean: CartShopBean,
        position: Int,
        payload: Any?
    ) {
        holder.mViewBinding.apply {
            when (payload) {
                // Refreshes the shop box and makes the nested adapter re-read each product's check
                // from the shared beans.
                CHECK_SHOP_PAYLOAD -> {

                    cbShop.isChecked = bean.check

                    //更新子级
                    (rvShoppingCartGoods.adapter as ShoppingCartGoodsAdapter).changeCheck()

                }
                CHECK_ONLY_SHOP_PAYLOAD -> {

                    cbShop.isChecked = bean.check

                }
                // Mode payloads are only passed on; the nested adapter applies the per-product
                // enabling and unchecking.
                CHANGE_MANAGER -> {
                    //管理编辑状态 所有的商品都可以被勾选
                    (rvShoppingCartGoods.adapter as ShoppingCartGoodsAdapter).changeModel(
                        CHANGE_MANAGER
                    )
                }
                CHANGE_SETTLEMENT -> {
                    //结算状态 结算的时候过滤调非在线支付的商品
                    (rvShoppingCartGoods.adapter as ShoppingCartGoodsAdapter).changeModel(
                        CHANGE_SETTLEMENT
                    )
                }
                else -> {

                    tvShopName.text = bean.storeName

                    cbShop.isChecked = bean.check

                    // The layout manager and goods adapter are created once per view holder and
                    // reused when the row is recycled for another shop.
                    if (rvShoppingCartGoods.layoutManager == null) {
                        rvShoppingCartGoods.layoutManager =
                            FullyLinearLayoutManager(rvShoppingCartGoods.context)
                    }

                    if (rvShoppingCartGoods.adapter !is ShoppingCartGoodsAdapter) {
                        rvShoppingCartGoods.adapter = ShoppingCartGoodsAdapter().apply {
                            setOnClickAdapterListenter(mOnClickAdapterListenter)
                            numberChangelistener = mNumberChangelistener
                        }
                    }

                    (rvShoppingCartGoods.adapter as ShoppingCartGoodsAdapter).apply {
                        shopPosition = position
                        // The copied list still holds the same GoodsSpecBean objects as
                        // bean.productList, so check changes made by the outer methods are seen by
                        // the nested rows.
                        setDatas(bean.productList.toMutableList())
                        notifyDataSetChanged()
                    }

                    // Wires the shop checkbox to the base adapter's click handling with this row's
                    // position.
                    setViewClick(position, cbShop)

                }
            }
        }
    }

    /**
     * An inner class, so its bind code reads the outer changeModel and the payload markers
     * directly; one instance serves one shop row at a time.
     */
    inner class ShoppingCartGoodsAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemShoppingCartGoodsBinding>, GoodsSpecBean>() {

        var numberChangelistener: ((GoodsSpecBean, flag: Boolean) -> Unit)? = null

        /**
         * Index of the shop row currently bound; it is reset on each full bind and stored as a tag
         * on each product checkbox.
         */
        var shopPosition = 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemShoppingCartGoodsBinding> {
            return BaseViewHolder(
                ItemShoppingCartGoodsBinding.inflate(parent.context.getLayoutInflate(), parent, false)
            )
        }

        fun changeCheck() {
            //payload 局部刷新
            this.notifyItemRangeChanged(0, this.itemCount, CHECK_SHOP_PAYLOAD)
        }

        /**
         * The parameter only picks the bind branch; the settlement test inside that branch reads
         * the outer changeModel property.
         */
        fun changeModel(changeModel: Any) {
            //payload 局部刷新
            this.notifyItemRangeChanged(0, this.itemCount, changeModel)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShoppingCartGoodsBinding>,
            bean: GoodsSpecBean,
            position: Int
        ) {
            //payload 不做任何事情
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShoppingCartGoodsBinding>,
            bean: GoodsSpecBean,
            position: Int,
            payload: Any?
        ) {
            holder.mViewBinding.apply {
                when (payload) {
                    CHECK_SHOP_PAYLOAD -> {
                        cbShopGoods.isChecked = bean.check
                    }
                    // Manager mode re-enables every product box and restores its stored check.
                    CHANGE_MANAGER -> {
                        cbShopGoods.isEnabled = true
                        cbShopGoods.isChecked = bean.check
                    }
                    CHANGE_SETTLEMENT -> {
                        //只有商品支持线下支付,并且只能是结算模式,只能被取消
                        if (bean.onlinePay == 0 && changeModel == CHANGE_SETTLEMENT) {
                            // Clearing bean.check as well keeps offline products out of
                            // getCheckSpIds and getCheckCartIds after a switch back to settlement.
                            cbShopGoods.isEnabled = false
                            cbShopGoods.isChecked = false
                            bean.check = false
                        }
                    }
                    else -> {
                        GlideUtils.intoRoundedCorners(
                            ivGoodsImage.context,
                            bean.specificationPic,
                            ivGoodsImage, roundingRadius = 5
                        )

                        //会员价
                        tvMemberPrice.text = bean.price.toPrice()
                        //原价
                        tvPrice.text =
                            getString(R.string.text_shop_mall_member_price, bean.bazaarPrice.toPrice())
                        // The original price is shown only for online-pay products; products with
                        // onlinePay 0 show the offline label instead.
                        tvPrice.visibility = if (bean.onlinePay == 1) View.VISIBLE else View.GONE
                        //线下付款
                        tvOffline.visibility = if (bean.onlinePay == 0) View.VISIBLE else View.GONE


                        //只有商品支持线下支付,并且只能是结算模式,栏目不显示操作按钮
                        if (bean.onlinePay == 0 && changeModel == CHANGE_SETTLEMENT) {
                            // Offline products in settlement mode get no checkbox at all; every
                            // other case shows the checkbox with the bean's stored state.
                            cbShopGoods.isEnabled = false
                            cbShopGoods.isChecked = false
                            cbShopGoods.visibility = View.GONE
                        } else {
                            cbShopGoods.visibility = View.VISIBLE
                            cbShopGoods.isEnabled = true
                            cbShopGoods.isChecked = bean.check
                        }

                        //商品名称
                        tvGoodsName.text = bean.productName

                        //商品规格
                        tvSpec.text = getString(R.string.text_shopping_cart_spec, bean.specification)

                        narv.number = bean.productAmount

                        narv.setNumberChangeListener { number ->
                            (getItem(position) as GoodsSpecBean).also {
                                // flag is true when the new number is greater than the stored
                                // amount; the listener runs before productAmount is updated, so it
                                // still sees the old value. Example: stored amount 2 and new
                                // number 3 give true, while a new number of 1 gives false.
                                numberChangelistener?.invoke(it, it.productAmount < number)
                                it.productAmount = number
                            }
                        }



                        // The product and shop indexes stored as tags match the (index, position)
                        // pair that checkShopGoods takes.
                        cbShopGoods.setTag(R.id.key_position, position)
                        cbShopGoods.setTag(R.id.key_index, shopPosition)
                        setViewClick(cbShopGoods)

                        //进行商品详情
                        setViewClick(position, viewClick)
                    }
                }
            }
        }

        /**
         * Only a click on viewClick opens the product detail screen, using the product's productId
         * and storeId and the listener given to the outer adapter.
         */
        override fun subOnClickAdapter(v: View, position: Int) {
            super.subOnClickAdapter(v, position)
            when (v.id) {
                R.id.viewClick -> {
                    getItem(position).also {
                        ShopMallGoodsActivity.open(
                            it.productId,
                            it.storeId,
                            mOnStartActivityListener
                        )
                    }
                }
            }
        }

    }
}
