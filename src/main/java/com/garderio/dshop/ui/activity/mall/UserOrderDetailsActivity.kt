/*
 * Shows the details of one shop order. It reads an order id from the launching extras, fetches the
 * order through ShopViewModel, and fills the status, address, product list, timestamps, countdown
 * and bottom action buttons from the result. onReload is the single refresh path. It runs on first
 * load, from the reload broadcast, after a successful pay result, after an order-button action
 * completes, and when a countdown reaches one. The last fetched order is kept in mGoodsOrderBean
 * and read by both click handlers, so no click acts before a fetch succeeds.
 */
package com.garderio.dshop.ui.activity.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ConfirmOrderBean
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.GoodsOrderStateEnum
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.bean.RefundStateEnum
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.clipboard
import com.garderio.dshop.common.emptyGone
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.openPhone
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ConfirmOrderShopAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_user_order_details.*

class UserOrderDetailsActivity : BaseActivity(), View.OnClickListener {

    // Created on first use, which is the showLoadingCallback call in initData; its retry action
    // runs onReload.
    private val mLoadService by lazy { LoadSirHelper.register(rootView) { onReload() } }
    private val mShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }
    private val mConfirmOrderShopAdapter by lazy { ConfirmOrderShopAdapter(ConfirmOrderShopAdapter.MODEL_ORDER_DETAIL, this@UserOrderDetailsActivity) }

    companion object {
        /**
         * onClick passes the literal requestCode 1 to handOrderButton, which equals this value, so
         * onActivityResult can match the pay result.
         */
        private const val REQUEST_CODE_PAY = 1
        private const val ORDER_ID = "orderId"
        /**
         * Puts the id into a Bundle under ORDER_ID and lets the given listener start this
         * activity.
         */
        fun open(orderId: Int, mOnStartActivityListener: OnStartActivityListener) {
            mOnStartActivityListener.goActicity(
                    UserOrderDetailsActivity::class.java, Bundle()
                    .apply {
                        putInt(ORDER_ID, orderId)
                    })
        }
    }

    // Falls back to 0 when there are no extras or the key is absent; read once because of lazy.
    private val orderId by lazy {
        intent?.extras?.getInt(ORDER_ID, 0) ?: 0
    }

    //订单详细信息
    private var mGoodsOrderBean: GoodsOrderBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView touches the synthetic view references from this layout.
        setContentView(R.layout.activity_user_order_details)
    }

    override fun initView() {
        // Registers the header and bottom-bar views for clicks; each one is routed to
        // onClick(View).
        bindViewClick(buttonCopy
                , tvContactSeller
                , tvCallPhone
                , textOrderButtonPay
                , textOrderButtonCancel
                , textOrderButtonLogistics
                , textOrderButtonConfirmReceip
                , textOrderButtonEvaluate
                , textOrderButtonDelete
        )
        rvOrder.adapter = mConfirmOrderShopAdapter
        rvOrder.layoutManager = FullyLinearLayoutManager(this@UserOrderDetailsActivity)
        // Lets other screens trigger a refresh through the shared action name; onDestroy
        // unregisters the same name.
        DqLocalBroadcastManager.registerReceiverActionOnReload("ON_RELOAD_ORDER_DETAIL") {
            onReload()
        }
    }

    override fun onClick(v: View) {
        // Returns before any action while no order is loaded, including after a fetch that
        // delivered null.
        val mGoodsOrderBean = this@UserOrderDetailsActivity.mGoodsOrderBean ?: return
        // Only these three views get direct handling here; every click, these included, still
        // falls through to handOrderButton below with its view id.
        when (v) {
            tvCallPhone -> mGoodsOrderBean.servicePhone.openPhone()
            buttonCopy -> mGoodsOrderBean.orderSn.clipboard()
            tvContactSeller -> RongIMConfig.startPrivateConversation(mGoodsOrderBean.adminId, context = v.context, bundle = Bundle().apply {
                putParcelable("101", mGoodsOrderBean)
            })
        }
        // Its callback broadcasts a reload so other listeners refresh, then refreshes this screen.
        mShopViewModel.handOrderButton(this@UserOrderDetailsActivity, mOnStartActivityListener = this, requestCode = 1, viewId = v.id, mGoodsOrderBean = mGoodsOrderBean) {
            DqLocalBroadcastManager.actionOnReload()
            onReload()
        }
    }

    // Receives adapter clicks; position indexes productList directly, which works because onReload
    // builds the adapter's product list in that same order.
    fun onClick(view: View, position: Int) {
        when (view.id) {
            R.id.buttonRefund -> {
                val mGoodsOrderBean = this@UserOrderDetailsActivity.mGoodsOrderBean ?: return
                val goodsOrderBeanProduct = mGoodsOrderBean.productList[position]
                // A product with no refund yet opens the refund application; any other refund
                // status opens the existing refund's details.
                when (goodsOrderBeanProduct.refundStatus) {
                    RefundStateEnum.NONE -> RefundApplytActivity.open(goodsOrderBeanProduct.orderDetailId, this@UserOrderDetailsActivity)
                    else -> RefundDetailsActivity.open(goodsOrderBeanProduct.orderDetailId, this@UserOrderDetailsActivity)
                }
            }
        }
    }

    override fun initData() {
        // Shows the full loading state once; later refreshes go straight to onReload.
        mLoadService.showLoadingCallback()
        onReload()
    }

    fun onReload() {
        mLoadService.showLoadingBeforeSuccessCallback()
        // The callback stores data even when it is null, which makes both click handlers ignore
        // input until a later successful fetch.
        mShopViewModel.orderDetail(orderId, ApiObserver<GoodsOrderBean>(loadService = mLoadService) { data ->
            mGoodsOrderBean = data
            data?.also {
                Logger.e("=========>$it")
                // The countdown starts hidden, and only the pending-payment, back-order and
                // awaiting-receipt states may show it again.
                tvCountDown.gone()
                when (it.orderStatus) {
                    GoodsOrderStateEnum.OBLIGATION -> {
                        // The callback gets the remaining seconds; 125 is shown as 2 minutes 5
                        // seconds, and at 1 the order is refetched so the expired state replaces
                        // this one.
                        val countDown = mShopViewModel.orderCountDown(serviceTime = it.serviceTime, createTime = it.createTime, outTime = it.outTime) { seconds ->
                            if (1 == seconds) {
                                onReload()
                            }
                            tvCountDown.text = getString(R.string.text_user_order_details_surplus, seconds / 60, seconds % 60)
                        }
                        // Visible only when the view model reports that a countdown was started.
                        tvCountDown.visibility = if (countDown) View.VISIBLE else View.GONE
                    }
                    GoodsOrderStateEnum.BACK_ORDERS -> {
                        // Remaining time arrives in hours; 50 is shown as 2 days 2 hours, and at 1
                        // the order is refetched.
                        val countDown = mShopViewModel.orderBackOrderCountDown(serviceTime = it.serviceTime, payTime = it.payTime, validTime = it.validTime) { hours ->
                            if (1 == hours) {
                                onReload()
                            }
                            tvCountDown.text = getString(R.string.text_user_order_details_auto_return, hours / 24, hours % 24)
                        }
                        tvCountDown.visibility = if (countDown) View.VISIBLE else View.GONE
                    }
                    GoodsOrderStateEnum.RECEIVED -> {
                        // Uses the same hour format as the back-order case, based on shippingTime
                        // and autoErifyTime.
                        val countDown = mShopViewModel.orderReceivedCountDown(serviceTime = it.serviceTime, shippingTime = it.shippingTime, autoErifyTime = it.autoErifyTime) { hours ->
                            if (1 == hours) {
                                onReload()
                            }
                            tvCountDown.text = getString(R.string.text_user_order_details_auto_receiving, hours / 24, hours % 24)
                        }
                        tvCountDown.visibility = if (countDown) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }

                tvStatus.text = it.orderStatus.stateShow
                tvName.text = it.nickName
                tvPhome.text = it.tel
                tvAddressDetails.text = it.areaStr
                val arrayList = arrayListOf<GoodsSpecBean>()
                // Copies each product into a GoodsSpecBean, mapping productCnt to productAmount,
                // so the adapter can render it.
                it.productList.forEach { goodsOrderBeanProduct ->
                    with(goodsOrderBeanProduct) {
                        arrayList.add(GoodsSpecBean(productName = productName, specificationPic = specificationPic, bazaarPrice = bazaarPrice, price = price, specification = specification, refundStatus = refundStatus, productId = productId, storeId = storeId, productAmount = productCnt))
                    }
                }
                mConfirmOrderShopAdapter.mGoodsOrderBean = it
                // Wraps the whole order as a single store entry that holds all of its products.
                mConfirmOrderShopAdapter.setDatas(arrayListOf(ConfirmOrderBean(it.storeId, it.storeName
                        , "", it.orderMoney, it.productCnt
                        , it.orderMoney, it.districtMoney, arrayList)))
                // Set again on every reload, replacing the previous listener; it forwards to the
                // position-based onClick.
                mConfirmOrderShopAdapter.setOnClickAdapterListenter { view, position ->
                    onClick(view, position)
                }
                mConfirmOrderShopAdapter.notifyDataSetChanged()
                // emptyGone writes the labelled text from the string resource, or hides the view
                // when the value is empty.
                tvOrderNo.emptyGone(text = it.orderSn, stringRes = R.string.text_user_order_details_no)
                tvCreateTime.emptyGone(text = it.createTime, stringRes = R.string.text_user_order_details_create_time)
                tvSendTime.emptyGone(text = it.shippingTime, stringRes = R.string.text_user_order_details_send_time)
                tvPayTime.emptyGone(text = it.payTime, stringRes = R.string.text_user_order_details_pay_time)
                tvDealTime.emptyGone(text = it.receiveTime, stringRes = R.string.text_user_order_details_deal_time)
                // Reads back the text emptyGone just produced and colours the value part, so it
                // has to run after the emptyGone calls.
                tvOrderNo.textSpan(text = tvOrderNo.text.toString()) {
                    spanText = it.orderSn
                    addForegroundColorSpan(color = R.color.text_hint_color_2.toColor())
                }
                tvCreateTime.textSpan(text = tvCreateTime.text.toString()) {
                    spanText = it.createTime
                    addForegroundColorSpan(color = R.color.text_hint_color_2.toColor())
                }
                tvSendTime.textSpan(text = tvSendTime.text.toString()) {
                    spanText = it.shippingTime
                    addForegroundColorSpan(color = R.color.text_hint_color_2.toColor())
                }
                tvPayTime.textSpan(text = tvPayTime.text.toString()) {
                    spanText = it.payTime
                    addForegroundColorSpan(color = R.color.text_hint_color_2.toColor())
                }
                tvDealTime.textSpan(text = tvDealTime.text.toString()) {
                    spanText = it.receiveTime
                    addForegroundColorSpan(color = R.color.text_hint_color_2.toColor())
                }
                //隐藏底部所有按钮 根据用户身份 展示相应订单状据的按钮
                ViewUtils.setVisibility(View.GONE
                        , textOrderButtonPay
                        , textOrderButtonCancel
                        , textOrderButtonLogistics
                        , textOrderButtonConfirmReceip
                        , textOrderButtonEvaluate
                        , textOrderButtonDelete
                )
                // Only the account that created the order gets the action bar; llBottom is made
                // visible again in case an earlier pass hid it.
                if (it.createAccountId == UserDataCache.userInfoBean.accountId) {
                    llBottom.visibility = View.VISIBLE
                    when (it.orderStatus) {
                        //待付款 可支付或取消
                        GoodsOrderStateEnum.OBLIGATION -> {
                            ViewUtils.setVisibility(View.VISIBLE, textOrderButtonPay, textOrderButtonCancel)
                        }
                        //查看物流 确认收货
                        GoodsOrderStateEnum.RECEIVED -> {
                            ViewUtils.setVisibility(View.VISIBLE, textOrderButtonLogistics, textOrderButtonConfirmReceip)
                        }
                        //查看物流 评价
                        GoodsOrderStateEnum.EVALUATED -> {
                            ViewUtils.setVisibility(View.VISIBLE, textOrderButtonLogistics, textOrderButtonEvaluate)
                        }
                        //完成
                        GoodsOrderStateEnum.COMPLETE -> {
                            ViewUtils.setVisibility(View.VISIBLE, textOrderButtonLogistics)
                        }
                        //取消 关闭 只能删除订单
                        GoodsOrderStateEnum.CLOSE -> {
                            ViewUtils.setVisibility(View.VISIBLE, textOrderButtonDelete)
                        }
                        else -> {
                            // Any other status hides the whole bar.
                            llBottom.gone()
                        }
                    }
                } else {
                    //非下单用户 隐藏联系方式和底部操作栏
                    ViewUtils.setVisibility(View.GONE, tvContactSeller, tvCallPhone, view10, llBottom)
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the pay request code refetches the order; other results are
        // ignored.
        if (REQUEST_CODE_PAY == requestCode && Activity.RESULT_OK == resultCode) {
            onReload()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in initView, so the receiver does not outlive the
        // activity.
        DqLocalBroadcastManager.unRegisterReceiverActionOnReload("ON_RELOAD_ORDER_DETAIL")
    }

}
