/*
 * Runs checkout for mall orders, either for a cart selection or for a single product, chosen by
 * the SOURCE extra that the two companion launchers set. On reload it asks ShopViewModel for a
 * default address and for per-store order groups, then fills the address header, the total price
 * and the store list. Each store's remark is edited in a dialog and kept on its adapter item.
 * Submitting needs a chosen address, sends one remark per store with a cart or single-product
 * order, and opens the pay screen. Activity results bring back a picked address or the payment
 * outcome, which decides the next screen.
 */
package com.garderio.dshop.ui.activity.mall

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.bean.OrderRemarkBean
import com.garderio.dshop.bean.ShopAddressBean
import com.garderio.dshop.bean.VipOrderBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.adapter.ConfirmOrderShopAdapter
import com.garderio.dshop.ui.dialog.InputDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.OrderLiveData
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.FullyLinearLayoutManager
import kotlinx.android.synthetic.main.activity_confirm_order.*

class ConfirmOrderActivity : BaseActivity(), View.OnClickListener {

    private val mShopViewModel: ShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }

    // The load service wraps rootView, and its reload callback reruns onReload, so a failed load
    // can be retried from the error view.
    private val mLoadService by lazy { LoadSirHelper.register(rootView) { onReload() } }

    private val mConfirmOrderShopAdapter by lazy {
        ConfirmOrderShopAdapter(mOnStartActivityListener = this)
    }

    // A missing extra falls back to an empty array; openSourceShop stores exactly one id and
    // openSourceCar stores the selected ones.
    private val spId: IntArray by lazy { intent?.extras?.getIntArray(SP_ID) ?: intArrayOf() }

    private val cartIds: IntArray by lazy { intent?.extras?.getIntArray(CART_IDS) ?: intArrayOf() }

    // Falls back to SOURCE_CART when no extra was put.
    private val source: String by lazy { intent?.extras?.getString(SOURCE) ?: SOURCE_CART }

    // getInt gives 0 when NUM is absent, so cart checkouts see 0 here; only openSourceShop sets
    // it.
    private val num: Int by lazy { intent?.extras?.getInt(NUM) ?: 0 }

    // Set from the loaded default address or from the address picker; submit is refused while this
    // is null.
    private var mShopAddressBean: ShopAddressBean? = null

    // Kept from the place-order response so onActivityResult can read its fee and order id once
    // payment returns.
    private var mVipOrderBean: VipOrderBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_order)
    }

    override fun initView() {
        // The shared onClick below tells these two apart by comparing the clicked view.
        bindViewClick(this, viewAddessClick, buttonSubmitOrder)
        // Adapter item clicks go to the two-argument onClick overload, not to
        // View.OnClickListener.
        mConfirmOrderShopAdapter.setOnClickAdapterListenter(::onClick)
        rvOrder.adapter = mConfirmOrderShopAdapter
        rvOrder.layoutManager = FullyLinearLayoutManager(this)
    }

    override fun onClick(v: View) {
        // The picked address comes back in onActivityResult under REQUEST_CODE_SELECT.
        if (v == viewAddessClick) ReceivingAddressActivity.open(true, this, REQUEST_CODE_SELECT)
        else if (v == buttonSubmitOrder) {
            if (mShopAddressBean == null) toastMessageLong("请选择地址")
            else {
                // Builds one remark entry per store group, in adapter order. For example, two
                // stores give two OrderRemarkBean entries carrying their current remark text.
                val list = arrayListOf<OrderRemarkBean>()
                for (data in mConfirmOrderShopAdapter.datas) {
                    list.add(OrderRemarkBean(data.storeId, data.remark))
                }
                // Cart orders send cartIds; single-product orders send the quantity and the first
                // product id instead.
                if (SOURCE_CART == source) {
                    // On success the order is stored for onActivityResult and OrderLiveData is
                    // signalled. When a body came back, the pay screen opens with the fee
                    // converted by toPrice.
                    mShopViewModel.cartPlaceOrder(
                            mShopAddressBean!!.id,
                            cartIds, list,
                            ApiObserver(this, showLoadingDialog = false, commonButton = buttonSubmitOrder, success = {
                                mVipOrderBean = it
                                OrderLiveData.orderSubmit()
                                if (null != it) CommonTitlePayActivity.open(it.title, it.order, it.transactionFee.toPrice().toDouble(), REQUEST_CODE_PAY, it.actuallyPoints, this, R.style.MallAppTheme)
                            })
                    )
                } else {
                    mShopViewModel.shopPlaceOrder(
                            mShopAddressBean!!.id,
                            num,
                            spId[0], list,
                            ApiObserver(this, showLoadingDialog = false, commonButton = buttonSubmitOrder, success = {
                                mVipOrderBean = it
                                OrderLiveData.orderSubmit()
                                if (null != it) CommonTitlePayActivity.open(it.title, it.order, it.transactionFee.toPrice().toDouble(), REQUEST_CODE_PAY, it.actuallyPoints, this, R.style.MallAppTheme)
                            })
                    )
                }
            }
        }
    }

    // Edit the remark of the clicked shop's order
    private fun onClick(view: View, position: Int) {
        // Only clicks on the view with this id open the remark dialog.
        if (2131297873 == view.id) {
            val item = mConfirmOrderShopAdapter.getItem(position)
            // The dialog starts from the current remark. Confirming writes the text straight into
            // the adapter item, which the submit loop reads later.
            InputDialog(this, "订单备注", "请输入订单备注", item.remark) { content ->
                item.remark = content
                // Passing a payload lets the adapter do a partial bind of that row instead of a
                // full rebind.
                mConfirmOrderShopAdapter.notifyItemChanged(position, ConfirmOrderShopAdapter.UPDATE_NOTE_PAYLOAD)
            }.show()
        }
    }

    override fun initData() {
        onReload()
    }

    private fun onReload() {
        mLoadService.showLoadingCallback()
        // Takes two observers: the first receives the default address, and the second receives the
        // store groups and drives the load service states.
        mShopViewModel.loadConfirmOrder(
                source,
                num,
                spId,
                ApiObserver(success = {
                    if (it != null) {
                        // An empty nickName counts as no saved address, which leaves the
                        // empty-address view showing.
                        if (it.nickName.isNotEmpty()) {
                            mShopAddressBean = it
                            changeAddress()
                        }
                    }
                }),
                ApiObserver(loadService = mLoadService, success = {
                    if (null != it) {
                        if (it.isNotEmpty()) {
                            // The displayed total is taken from the first group only.
                            tvPrice.text = it[0].totalPrice.toPrice().toString()
                            // For a single-product checkout, the first product's quantity is set
                            // to the requested num before the list is shown.
                            if (SOURCE_STORE == source) (it[0].productList[0] as GoodsSpecBean).productAmount = num
                        }
                        // The result is copied into a mutable list that replaces the adapter data,
                        // and every row is redrawn.
                        mConfirmOrderShopAdapter.datas = it.toMutableList()
                        mConfirmOrderShopAdapter.notifyDataSetChanged()
                    }
                })
        )
    }

    private fun changeAddress() {
        // Swaps the empty placeholder for the address group and fills it; a null address leaves
        // the views as they are.
        if (null != mShopAddressBean) {
            viewAddressEmpty.gone()
            groupAddress.visible()
            tvName.text = mShopAddressBean!!.nickName
            tvPhome.text = mShopAddressBean!!.tel
            tvAddressDetails.text = mShopAddressBean!!.address
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_SELECT == requestCode && RESULT_OK == resultCode && null != data) {
            // The picker returns the address as a parcelable under "RECEIVING_ADDRESS"; a
            // cancelled or empty result keeps the current address.
            mShopAddressBean = data.getParcelableExtra("RECEIVING_ADDRESS")
            changeAddress()
        }
        if (REQUEST_CODE_PAY == requestCode) {
            // A paid order goes to PaySuccessActivity with the fee (0 when no order is stored)
            // and, for single products only, the order id.
            if (RESULT_OK == resultCode) goActicityFinish(PaySuccessActivity::class.java, Bundle().apply {
                putInt("PRICE", mVipOrderBean?.transactionFee ?: 0)
                if (SOURCE_STORE == source) putInt("orderId", mVipOrderBean?.orderId ?: 0)
            })
            else if (SOURCE_CART == source) goActicityFinish(UserOrderCenterActivity::class.java)
            else {
                // A single-product checkout that was not paid opens that order's details when an
                // order exists, then closes this screen either way.
                if (null != mVipOrderBean) UserOrderDetailsActivity.open(mVipOrderBean!!.orderId, this)
                finish()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_SELECT = 1
        private const val REQUEST_CODE_PAY = 2

        private const val SOURCE = "SOURCE"
        const val SOURCE_CART = "CART"  //购物车
        const val SOURCE_STORE = "STORE" //商品

        private const val SP_ID = "SP_ID"
        private const val NUM = "NUM"
        private const val CART_IDS = "CART_IDS"

        /**
         * Wraps the one product id in an array, so spId always has one element on this path.
         */
        fun openSourceShop(num: Int, spId: Int, mOnStartActivityListener: OnStartActivityListener) {
            mOnStartActivityListener.goActicity(ConfirmOrderActivity::class.java, Bundle().apply {
                putString(SOURCE, SOURCE_STORE)
                putInt(NUM, num)
                putIntArray(SP_ID, intArrayOf(spId))
            })
        }

        fun openSourceCar(spId: List<Int>, cartIds: List<Int>, mOnStartActivityListener: OnStartActivityListener) {
            // An empty selection launches nothing.
            if (spId.isEmpty()) return
            mOnStartActivityListener.goActicity(ConfirmOrderActivity::class.java, Bundle().apply {
                putString(SOURCE, SOURCE_CART)
                putIntArray(SP_ID, spId.toIntArray())
                putIntArray(CART_IDS, cartIds.toIntArray())
            })
        }
    }

}
