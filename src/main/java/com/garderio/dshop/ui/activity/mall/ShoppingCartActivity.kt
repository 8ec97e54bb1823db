/*
 * Shows the user's shopping cart, lets them select shops and goods, and switches between a
 * settlement mode and a manager mode for deleting. onReload fetches the cart through
 * ShopViewModel.myCart and fills the adapter. It then calls handCheck, which syncs the select-all
 * box and calls calculateCartPrice. calculateCartPrice gathers the checked spIds that can be paid
 * online and asks the server for their total. Quantity changes call addCart or cutCart before
 * recomputing. A local broadcast action "ON_RELOAD_CART" also triggers onReload; it is registered
 * in initData and unregistered in onDestroy.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.showEmptyCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ShoppingCartAdapter
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.utils.Logger
import kotlinx.android.synthetic.main.activity_shopping_cart.*

class ShoppingCartActivity : BaseActivity(), View.OnClickListener {

    // True while the title's right button has put the cart into manager (delete) mode; each tap on
    // that button flips it.
    private var showDelete : Boolean = false
    private val mShoppingCartAdapter : ShoppingCartAdapter by lazy { ShoppingCartAdapter(this) }
    private val mShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }
    // Lazy, so findViewById runs on first use, which must come after setContentView has inflated
    // refreshLayout.
    private val mLoadService by lazy {
        R.id.refreshLayout.run {
            // The load service's retry action re-runs the same cart fetch as pull-to-refresh.
            LoadSirHelper.register(findViewById<ADSmartRefreshLayout>(this)) { onReload() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_cart)
    }

    override fun initView() {
        bindViewClick(this, cbAll, tvDelete, tvSettlement)

        titleView.setRightText(R.string.button_manager)
        titleView.setRightListener(this)

        mShoppingCartAdapter.setOnClickAdapterListenter(::onCheckClick)
        rvShoppingCart.adapter = mShoppingCartAdapter
        rvShoppingCart.layoutManager = LinearLayoutManager(this@ShoppingCartActivity)
        mShoppingCartAdapter.setOnNumberChangelistener(::changeNumber)
        // Load-more is disabled because the whole cart arrives in a single myCart call.
        R.id.refreshLayout.run {
            findViewById<ADSmartRefreshLayout>(this).setEnableLoadMore(false)
            findViewById<ADSmartRefreshLayout>(this).setOnRefreshListener { onReload() }
        }
    }

    override fun initData() {
        onReload()
        DqLocalBroadcastManager.registerReceiverActionOnReload("ON_RELOAD_CART") {
            onReload()
        }
    }

    // Handles taps on the adapter's shop and goods check boxes, then re-derives the select-all
    // state and the price.
    private fun onCheckClick(view: View, position: Int) {
        when (view.id) {
            R.id.cbShop -> mShoppingCartAdapter.checkShop(position)
            R.id.cbShopGoods -> {
                Logger.e("cbShopGoods")
                // The goods check box carries two tags: key_index is the shop's position in the
                // adapter, and key_position is the goods' position in that shop's productList.
                val index = view.getTag(R.id.key_index) as Int
                val indexSpec = view.getTag(R.id.key_position) as Int
                val cart = mShoppingCartAdapter.getItem(index)
                // Goods with offline-negotiated prices cannot be settled online
                if (cart.productList[indexSpec].onlinePay != 1) {
                    toastMessageLong("线下议价商品无法结算")
                    // Returning here skips handCheck, so the selection and total stay as they
                    // were.
                    return
                }
                mShoppingCartAdapter.checkShopGoods(index, indexSpec)
            }
        }
        handCheck()
    }

    // Select-all is checked only when the list is non-empty and every shop's check flag is set. An
    // empty cart therefore leaves it unchecked.
    private fun handCheck() {
        var isAllCheck = mShoppingCartAdapter.datas.isNotEmpty()
        mShoppingCartAdapter.datas.forEach {
            if (!it.check) {
                isAllCheck = false
                return@forEach
            }
        }
        R.id.cbAll.run {
            findViewById<CheckBox>(this).isChecked = isAllCheck
        }
        calculateCartPrice()
    }

    // The when block handles the bottom-bar views. The title's right button is tested separately
    // below because it is not bound through bindViewClick.
    override fun onClick(view: View) {
        when {
            view == cbAll -> {
                mShoppingCartAdapter.checkAll(cbAll.isChecked)
                calculateCartPrice()
            }
            view == tvSettlement -> {
                // Settlement needs at least one checked spec. Both the spIds and the matching cart
                // ids are passed on to order confirmation.
                if (mShoppingCartAdapter.getCheckSpIds().isEmpty()) {
                    toastMessageLong("您还没有选择宝贝哦！")
                    return
                }
                ConfirmOrderActivity.openSourceCar(mShoppingCartAdapter.getCheckSpIds(), mShoppingCartAdapter.getCheckCartIds(),this@ShoppingCartActivity)
            }
            view == tvDelete -> {
                // The ids are read before the dialog opens, so the delete request uses the
                // selection as it was when the button was tapped.
                val checkCartIds = mShoppingCartAdapter.getCheckCartIds()
                if (checkCartIds.isEmpty()) { toastMessageLong("您还没有选择宝贝哦！"); return }
                showAlertDialog {
                    message(R.string.dialog_goods_delete)
                    positiveButton(R.string.button_delete) {
                        // After a successful delete the cart is fetched again rather than edited
                        // locally.
                        mShopViewModel.deleteCart(checkCartIds, ApiObserver(this@ShoppingCartActivity, success = {
                            onReload()
                        }))
                    }
                    negativeButton{}
                }
            }
        }

        if (view.id == R.id.tv_right) {
            showDelete = !showDelete

            if (showDelete) {
                mShoppingCartAdapter.changeModel = ShoppingCartAdapter.CHANGE_MANAGER
                titleView.setRightText(R.string.button_complete)
                tvDelete.visibility = View.VISIBLE
                groupSettlement.visibility = View.GONE
            } else {
                mShoppingCartAdapter.changeModel = ShoppingCartAdapter.CHANGE_SETTLEMENT
                titleView.setRightText(R.string.button_manager)
                tvDelete.visibility = View.GONE
                groupSettlement.visibility = View.VISIBLE
                // Totals are only computed in settlement mode, so they are refreshed on the way
                // back from manager mode.
                calculateCartPrice()
            }
        }
    }

    // Clears select-all and shows a zero total before the fetch, so stale figures are not shown
    // while loading.
    private fun onReload() {
        cbAll.isChecked = false
        changeTotal()
        mLoadService.showLoadingCallback()
        mShopViewModel.myCart(ApiObserver(
            loadService = mLoadService,
            complete = { refreshLayout.finishRefresh(0) },
            success = {
                it?.run {
                    // An empty result switches to the empty view but is still assigned below, so
                    // the adapter's old rows are cleared. A null result leaves the adapter
                    // unchanged.
                    if (it.isEmpty()) {
                        mLoadService.showEmptyCallback()
                    }
                    mShoppingCartAdapter.datas = it.toMutableList()
                    mShoppingCartAdapter.notifyDataSetChanged()
                    handCheck()
                }
            }
        ))
    }

    // Each tap changes the server-side quantity by one unit. The total is recomputed only after
    // the server confirms the change.
    private fun changeNumber(goodsSpecBean: GoodsSpecBean, isAdd: Boolean) {
        if (isAdd) {
            mShopViewModel.addCart(1, goodsSpecBean.productId, goodsSpecBean.spId, ApiObserver(this, success = {
                calculateCartPrice(goodsSpecBean)
            }))
        } else {
            mShopViewModel.cutCart(goodsSpecBean.spId, ApiObserver(this, success = {
                calculateCartPrice(goodsSpecBean)
            }))
        }
    }

    // Collects the spIds of checked goods whose onlinePay is 1. For example, with two checked
    // online goods in one shop and one checked offline item in another, the button shows a count
    // of 2 and only those two ids are priced. Nothing happens in manager mode.
    private fun calculateCartPrice(goodsSpecBean: GoodsSpecBean? = null) {
        val cartIds: MutableList<Int> = mutableListOf()
        mShoppingCartAdapter.datas.forEach {
            it.productList.forEach { goodsSpecBean ->
                if (goodsSpecBean.check && goodsSpecBean.onlinePay == 1) {
                    cartIds.add(goodsSpecBean.spId)
                }
            }
        }
        when {
            mShoppingCartAdapter.changeModel == ShoppingCartAdapter.CHANGE_SETTLEMENT -> {
                when {
                    // With nothing selected, no request is made: the button shows the plain label
                    // and the total resets to 0.
                    cartIds.isEmpty() -> {
                        tvSettlement.text = R.string.text_shopping_cart_settlement.getString()
                        changeTotal()
                    }
                    else -> {
                        tvSettlement.text = getString(R.string.text_shopping_cart_settlement_p, cartIds.size)
                        // The result is applied only when it is non-null, so a null response keeps
                        // the previous total.
                        mShopViewModel.calculateCartPrice(cartIds, ApiObserver(success = {
                            if (it != null) changeTotal(it.sumPrice)
                        }))
                    }
                }
            }
            else -> {}
        }
    }

    // Formats sumPrice with toPrice into the currency string and colors just that substring inside
    // the total label. The default of 0 is used for resets.
    private fun changeTotal(sumPrice: Int = 0) {
        val price = getString(R.string.text_shopping_cart_rmb, sumPrice.toPrice())
        tvTotal.textSpan(getString(R.string.text_shopping_cart_total, price)) {
            spanText = price
            addForegroundColorSpan(R.color.mall_main.toColor())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same action string as in initData, so that reload callback stops once the
        // activity is gone.
        DqLocalBroadcastManager.unRegisterReceiverActionOnReload("ON_RELOAD_CART")
    }
}
