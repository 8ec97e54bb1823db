/*
 * Shows the user's mall orders, filtered by search text and by one of five order-state tabs, and
 * pages them through a RefreshHelper. Each reload calls ShopViewModel.orderList with the search
 * text, the helper's current page and the state for the selected tab, and hands it the helper's
 * observer, which fills UserOrderAdapter. Each order row holds a nested ShoppingCartGoodsAdapter
 * for that order's products. A reload happens on resume, on the "ON_RELOAD_ORDER_CENTER" broadcast
 * and through the refresh helper. A refresh happens when the search is cleared, when a tab is
 * selected, after an order button is handled and after an OK pay result. mRefreshHelper is
 * lateinit and is assigned in initView, and every one of these paths reads it.
 */
package com.garderio.dshop.ui.activity.mall

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.R
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.GoodsOrderProductBean
import com.garderio.dshop.bean.GoodsOrderStateEnum
import com.garderio.dshop.bean.RefundStateEnum
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.databinding.ItemUserOrderCenterBinding
import com.garderio.dshop.databinding.ItemUserOrderCenterGoodsBinding
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnTabSelectedListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_user_order_center.*

class UserOrderCenterActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Only a result that carries this request code together with RESULT_OK refreshes the list
         * in onActivityResult.
         */
        private const val REQUEST_CODE_PAY = 1
    }

    private val mShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }
    private lateinit var mRefreshHelper: RefreshHelper<GoodsOrderBean, List<GoodsOrderBean>>
    private val mUserOrderAdapter: UserOrderAdapter by lazy { UserOrderAdapter() }
    // Holds every constant in declaration order, so a tab's position maps straight to a state. Tab
    // 0 is the first constant, tab 4 the fifth.
    private val mGoodsOrderStateEnum = GoodsOrderStateEnum.values()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_order_center)

    }

    override fun initView() {
        searchView.clearListener = {
            mRefreshHelper.onRefresh()
        }
        searchView.hint = getString(R.string.text_order_search)

        // Only the first five states become tabs. onReload indexes this same array with
        // selectedTabPosition, so tab order has to match enum order.
        for (index in 0 until 5) {
            tabLayout.addTab(tabLayout.newTab().setText(mGoodsOrderStateEnum[index].stateName))
        }
        tabLayout.addOnTabSelectedListener(OnTabSelectedListener(onTabSelect = {
            mRefreshHelper.onRefresh()
        }))

        // The helper calls this listener whenever it needs data, and onReload then reads the
        // helper's own page value.
        mRefreshHelper = RefreshHelper(refreshLayout, recyclerView, mUserOrderAdapter, listener = {
            onReload()
        })
        recyclerView.addItemDecoration(ADDividerItemDecoration(this, R.drawable.linear_layout_line_8))

        mUserOrderAdapter.setOnClickAdapterListenter { v, position ->
            userOrderClick(v, position)
        }

        // The action string must match the one passed to unregister in onDestroy, or the receiver
        // stays registered.
        DqLocalBroadcastManager.registerReceiverActionOnReload("ON_RELOAD_ORDER_CENTER") {
            onReload()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back to the foreground, so order changes made in
        // other screens show up here.
        onReload()
    }

    fun userOrderClick(view: View, position: Int) {
        val bean = mUserOrderAdapter.getItem(position)
        // Passes the clicked view's id and the order bean. The callback refreshes the list once
        // the view model has handled the button.
        mShopViewModel.handOrderButton(this, this, 1, view.id, bean) {
            mRefreshHelper.onRefresh()
        }
    }

    private fun onReload() {
        // The first tab added to a TabLayout is selected automatically, so selectedTabPosition is
        // a valid index here once initView has added the tabs.
        mShopViewModel.orderList(
            searchView.getText(),
            mRefreshHelper.page,
            mGoodsOrderStateEnum[tabLayout.selectedTabPosition],
            mRefreshHelper.handApiObserver()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled payment or any other request code leaves the list as it is.
        if (REQUEST_CODE_PAY == requestCode && RESULT_OK == resultCode) {
            mRefreshHelper.onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DqLocalBroadcastManager.unRegisterReceiverActionOnReload("ON_RELOAD_ORDER_CENTER")
    }

    inner class UserOrderAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemUserOrderCenterBinding>, GoodsOrderBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemUserOrderCenterBinding> =
            BaseViewHolder(ItemUserOrderCenterBinding.inflate(getLayoutInflate(parent.context), parent, false))

        override fun onBindViewHolder(viewHolder: BaseViewHolder<ItemUserOrderCenterBinding>, bean: GoodsOrderBean, position: Int) {
            // 店铺信息
            viewHolder.mViewBinding.run {
                // Shop name and order-state text come straight from the bean, and the order state
                // also decides which action buttons appear below.
                tvShopName.text = bean.storeName
                // 店铺订单状态
                tvOrderStatus.text = bean.orderStatus.stateShow
                // 商品数量和金额
                tvPriceNote.textSpan("共${bean.productCnt}件 合计：￥${bean.orderMoney.toPrice()}") {
                    spanText = bean.orderMoney.toPrice()
                    addBoldSpan()
                }

                // 隐藏所有的按钮，然后根据订单的状态来具体显示哪些
                ViewUtils.setVisibility(View.GONE, textOrderButtonPay, textOrderButtonCancel,
                    textOrderButtonLogistics, textOrderButtonConfirmReceip, textOrderButtonEvaluate,
                    textOrderButtonDelete)

                // Each state turns on only its own buttons. States that fall into the else branch
                // show no buttons at all.
                when (bean.orderStatus) {
                    GoodsOrderStateEnum.OBLIGATION -> {
                        // 待付款，可付款、取消订单
                        ViewUtils.setVisibility(View.VISIBLE, textOrderButtonPay, textOrderButtonCancel)
                    }
                    GoodsOrderStateEnum.RECEIVED -> {
                        // 待收货，可查看物流、确认收货
                        ViewUtils.setVisibility(View.VISIBLE, textOrderButtonLogistics, textOrderButtonConfirmReceip)
                    }
                    GoodsOrderStateEnum.EVALUATED -> {
                        // 已收货，可查看物流、评价
                        ViewUtils.setVisibility(View.VISIBLE, textOrderButtonLogistics, textOrderButtonEvaluate)
                    }
                    GoodsOrderStateEnum.COMPLETE -> {
                        // 已完成，可查看物流
                        ViewUtils.setVisibility(View.VISIBLE, textOrderButtonLogistics)
                    }
                    // A closed order offers only the delete button.
                    GoodsOrderStateEnum.CLOSE -> {
                        ViewUtils.setVisibility(View.VISIBLE, textOrderButtonDelete)
                    }
                    else -> {}
                }

                // 设置子商品适配器
                var shoppingCartGoodsAdapter = rvUserOrder.adapter as? ShoppingCartGoodsAdapter
                // The nested adapter and layout manager are created once per row view. Later binds
                // of a recycled row reuse them and only swap the data.
                if (shoppingCartGoodsAdapter == null) {
                    shoppingCartGoodsAdapter = ShoppingCartGoodsAdapter()
                    rvUserOrder.adapter = shoppingCartGoodsAdapter
                    rvUserOrder.layoutManager = FullyLinearLayoutManager(rvUserOrder.context)
                }
                // The order id is stored on the adapter so that a click on a product row can open
                // its parent order.
                shoppingCartGoodsAdapter.orderId = bean.orderId
                shoppingCartGoodsAdapter.setDatas(bean.productList)
                shoppingCartGoodsAdapter.notifyDataSetChanged()

                // subOnClickAdapter handles clicks on tvShopName and rootView. The order buttons
                // match no branch there, and userOrderClick is the path that forwards a view id to
                // handOrderButton.
                setViewClick(position, tvShopName, rootView, textOrderButtonPay, textOrderButtonCancel,
                    textOrderButtonLogistics, textOrderButtonConfirmReceip,
                    textOrderButtonEvaluate, textOrderButtonDelete)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            val bean = getItem(position)
            when (v.id) {
                // Clicking the shop name opens the store by storeId. Clicking anywhere else on the
                // row opens the order's detail screen.
                R.id.tvShopName -> ShopDetailsActivity.openMall(bean.storeId, this@UserOrderCenterActivity)
                R.id.rootView -> UserOrderDetailsActivity.open(bean.orderId, this@UserOrderCenterActivity)
            }
        }
    }

    inner class ShoppingCartGoodsAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemUserOrderCenterGoodsBinding>, GoodsOrderProductBean>() {

        /**
         * Stays 0 until the parent row binds and sets it.
         */
        var orderId = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemUserOrderCenterGoodsBinding> {
            return BaseViewHolder(ItemUserOrderCenterGoodsBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        override fun onBindViewHolder(viewHolder: BaseViewHolder<ItemUserOrderCenterGoodsBinding>, bean: GoodsOrderProductBean, position: Int) {
            viewHolder.mViewBinding.run {
                GlideUtils.intoRoundedCorners(
                    ivShopHead.context, bean.specificationPic, ivShopHead,
                    roundingRadius = 5
                )
                tvGoodsName.text = bean.productName
                tvSpec.text = getString(R.string.text_shopping_cart_spec, bean.specification)
                tvSpecPrice.text = getString(R.string.text_shopping_cart_rmb, bean.finallyPrice.toPrice())
                tvNumber.text = "x${bean.productCnt}"

                // Cleared on every bind so that a recycled row does not keep an old label. A
                // product whose status is NONE shows no refund text.
                tvRefundStatus.text = ""
                if (bean.refundStatus != RefundStateEnum.NONE) {
                    tvRefundStatus.text = bean.refundStatus.stateName
                }

                // Only the product's root view is registered for clicks.
                setViewClick(position, root)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // Ignores position and the clicked view, so every product row opens the same parent
            // order.
            UserOrderDetailsActivity.open(orderId, this@UserOrderCenterActivity)
        }
    }

    override fun isInvasionStatusBar() = true

    override fun initData() {

    }
}
