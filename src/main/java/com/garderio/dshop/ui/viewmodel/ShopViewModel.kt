/*
 * Gathers the shop screens' network calls. Each one wraps a single ApiHelper service request in
 * launchUI, together with an ApiObserver that receives the result. The company pages read the
 * storeId field and the evaluation pages read projectId, so callers must set those fields before
 * calling them. Several loaders nest a second launchUI inside the first block, so one call fills
 * two observers. List and array arguments are turned into JSON strings before sending. The class
 * also runs order countdown loops in viewModelScope, tracked in one map keyed by time string. It
 * routes order-card button clicks to a confirmation dialog, an API call or another screen.
 */
package com.garderio.dshop.ui.viewmodel

import android.app.Activity

import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CarPriceBean
import com.garderio.dshop.bean.CartShopBean
import com.garderio.dshop.bean.CommerceTypeBean
import com.garderio.dshop.bean.CompanyGuestInfoBean
import com.garderio.dshop.bean.ConfirmOrderBean
import com.garderio.dshop.bean.EvaluateBean
import com.garderio.dshop.bean.EvaluateLevelBean
import com.garderio.dshop.bean.EvaluateOrderBean
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.bean.GoodsCommodityBean
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.GoodsOrderStateEnum
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.bean.LogisticsBean
import com.garderio.dshop.bean.OrderRemarkBean
import com.garderio.dshop.bean.OrderWaterBean
import com.garderio.dshop.bean.ProductEvaluateBean
import com.garderio.dshop.bean.ProductEvaluateCountBean
import com.garderio.dshop.bean.ShopAddressBean
import com.garderio.dshop.bean.ShopCoverBean
import com.garderio.dshop.bean.ShopTypeBean
import com.garderio.dshop.bean.StoreDataBean
import com.garderio.dshop.bean.StoreTakingBean
import com.garderio.dshop.bean.VipOrderBean
import com.garderio.dshop.common.objectClearNull
import com.garderio.dshop.common.toDate
import com.garderio.dshop.ui.activity.mall.EvaluateOrderActivity
import com.garderio.dshop.ui.activity.mall.LogisticsActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.MoshiUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Results reach callers through the ApiObserver or listener passed to each method. storeId,
 * projectId and countDownJobs are the only state kept between calls.
 */
@Suppress("UNCHECKED_CAST", "unused")
class ShopViewModel : BaseViewModel() {
    //公司相关
    var storeId: Int = 0
    //详情相关 产品id
    var projectId: Int = 0

    // Running order countdown loops, keyed by the time each one counts from.
    private val countDownJobs = HashMap<String, Job>()

    /**
     * 公司客户信息
     */
    fun companyGuestInfo(apiObserver: ApiObserver<CompanyGuestInfoBean>) {
        // Reads the storeId field rather than a parameter, so the field must be set first; with
        // its default the request carries id 0.
        launchUI({ ApiHelper.getService().companyGuestInfo(storeId).toData() }, apiObserver)
    }

    /**
     * 开启关闭收藏
     */
    fun changeCollect(collect: Boolean, storeId: Int, apiObserver: ApiObserver<String>) {
        // Picks the endpoint from the requested new state: true follows the company and false
        // cancels. The storeId parameter shadows the field, which stays unchanged.
        if (collect) {
            launchUI({ ApiHelper.getService().companyAttention(storeId).toData() }, apiObserver)
        } else {
            launchUI({ ApiHelper.getService().companyAttentionCancel(storeId).toData() }, apiObserver)
        }
    }

    /**
     * 加载公司简介界面的信息
     */
    fun loadCompanyData(
        companyCoverApiObserver: ApiObserver<List<ShopCoverBean>>,
        companyTypeListApiObserver: ApiObserver<List<ShopTypeBean>>,
        apiObserver: ApiObserver<List<GoodsBean>>
    ) =
        launchUI(
            {
                // companyCover and companyTypeList start their own launchUI before the commodity
                // request and report to their own observers, not to apiObserver.
                companyCover(companyCoverApiObserver)
                companyTypeList(companyTypeListApiObserver)
                // Asks for the first page of the store's goods with an empty keyword and type 0.
                // Only this list is the block's value handed to apiObserver.
                ApiHelper.getService().companyCommodityList("", 1, storeId, 0).toData()
            }, apiObserver
        )

    fun companyTypeList(apiObserver: ApiObserver<List<ShopTypeBean>>) =
        launchUI({ ApiHelper.getService().companyTypeList(storeId).toData() }, apiObserver)

    /**
     * 公司商品列表
     */
    fun companyCommodityList(
        keyword: String,
        page: Int,
        typeId: Int,
        apiObserver: ApiObserver<List<GoodsBean>>
    ) = launchUI({
        // Page, keyword and typeId come from the caller, while the store is always the storeId
        // field.
        ApiHelper.getService().companyCommodityList(keyword, page, storeId, typeId).toData()
    }, apiObserver)


    /**
     * 公司封面
     */
    fun companyCover(apiObserver: ApiObserver<List<ShopCoverBean>>) =
        launchUI({ ApiHelper.getService().companyCover(storeId).toData() }, apiObserver)


    /**
     * 加载商品数据
     */
    fun loadData(
        productId: Int,
        storeId: Int,
        apiObserverEvaluate: ApiObserver<ProductEvaluateCountBean>,
        apiObserverModifyCommodity: ApiObserver<GoodsCommodityBean>,
        apiObserver: ApiObserver<GoodsBean>
    ) = launchUI({ loadDataTask(productId, apiObserverEvaluate, apiObserverModifyCommodity, storeId) }, apiObserver)


    /**
     * 加入购物车
     */
    fun addCart(productAmount: Int, productId: Int, productSpId: Int, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().addCart(productAmount, productId, productSpId).toData() }, apiObserver)

    /**
     * 购物车减少
     */
    fun cutCart(spId: Int, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().cutCart(spId).toData() }, apiObserver)

    /**
     * 我的购物车
     */
    fun myCart(apiObserver: ApiObserver<List<CartShopBean>>) =
        launchUI({ ApiHelper.getService().myCart().toData() }, apiObserver)


    /**
     * 商品评价数量
     */
    fun getProductEvaluateCount(apiObserver: ApiObserver<List<EvaluateLevelBean>>) =
        launchUI({ ApiHelper.getService().getProductEvaluateCount(projectId).toData() }, apiObserver)

    /**
     * 商品评价列表
     */
    fun productEvaluateList(
        evaluate: Int,
        page: Int,
        apiObserver: ApiObserver<List<ProductEvaluateBean>>
    ) = launchUI({
        // Page size is fixed at 10 and the product is the projectId field; evaluate is passed
        // through unchanged.
        ApiHelper.getService().productEvaluateList(evaluate, page, 10, projectId).toData()
    }, apiObserver)

    /**
     * 计算选中购物车的金额
     */
    fun calculateCartPrice(
        spId: List<Int>,
        apiObserver: ApiObserver<CarPriceBean>
    ) = launchUI({ ApiHelper.getService().calculateCartPrice(JSON.toJSONString(spId)).toData() }, apiObserver)

    /**
     * 删除购物车
     */
    fun deleteCart(cartIds: List<Int>, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().deleteCart(JSON.toJSONString(cartIds)).toData() }, apiObserver)


    /**
     * 加载确认订单
     */
    fun loadConfirmOrder(
        channel: String,
        num: Int,
        spId: IntArray,
        apiObserverAddress: ApiObserver<ShopAddressBean>,
        apiObserver: ApiObserver<List<ConfirmOrderBean>>
    ) = launchUI({
        // Starts a separate request for the default address before the order preview. The address
        // goes to apiObserverAddress, and only the affirmOrder result goes to apiObserver.
        launchUI({ ApiHelper.getService().queryShopAddressDefault().toData() }, apiObserverAddress)
        // spId is sent as a JSON array string; for example, intArrayOf(4, 9) becomes "[4,9]".
        ApiHelper.getService().affirmOrder(channel, num, JSON.toJSONString(spId)).toData()
    }, apiObserver)


    /**
     * 获取默认地址
     */
    fun queryShopAddressDefault(apiObserver: ApiObserver<ShopAddressBean>) =
        launchUI({ ApiHelper.getService().queryShopAddressDefault().toData() }, apiObserver)

    /**
     * 地址列表
     */
    fun queryShopAddress(apiObserver: ApiObserver<List<ShopAddressBean>>) =
        launchUI({ ApiHelper.getService().queryShopAddress().toData() }, apiObserver)

    /**
     * 新建地址
     */
    fun placeOrder(mShopAddressBean: ShopAddressBean, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().placeOrder(mShopAddressBean.objectClearNull()).toData() }, apiObserver)

    /**
     * 获取地址
     */
    fun queryShopAddressById(id: Int, apiObserver: ApiObserver<ShopAddressBean>) =
        launchUI({ ApiHelper.getService().queryShopAddressById(id).toData() }, apiObserver)

    /**
     * 修改地址
     */
    fun modifyShopAddress(mShopAddressBean: ShopAddressBean, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().modifyShopAddress(mShopAddressBean.objectClearNull()).toData() }, apiObserver)

    /**
     * 删除地址
     */
    fun deleteShopAddress(id: Int, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().deleteShopAddress(id).toData() }, apiObserver)

    /**
     * 购物车下单
     */
    fun cartPlaceOrder(
        addressId: Int,
        cartIds: IntArray,
        remarks: List<OrderRemarkBean>,
        apiObserver: ApiObserver<VipOrderBean>
    ) = launchUI({
        // cartIds and remarks are each serialized with fastjson, so the service receives both as
        // string arguments.
        ApiHelper.getService().cartPlaceOrder(addressId, JSON.toJSONString(cartIds), JSON.toJSONString(remarks)).toData()
    }, apiObserver)


    /**
     * 商品下单
     */
    fun shopPlaceOrder(
        addressId: Int,
        productAmount: Int,
        spId: Int,
        remarks: List<OrderRemarkBean>,
        apiObserver: ApiObserver<VipOrderBean>
    ) = launchUI({
        // For a single-product order, quantity and spec id go as plain ints and only remarks
        // becomes a JSON string.
        ApiHelper.getService().shopPlaceOrder(addressId, productAmount, spId, JSON.toJSONString(remarks)).toData()
    }, apiObserver)

    /**
     * 物流信息
     */
    fun logisticsSynQuery(orderId: Int, apiObserver: ApiObserver<LogisticsBean>) =
        launchUI({ ApiHelper.getService().logisticsSynQuery(orderId).toData() }, apiObserver)

    /**
     * 订单列表
     */
    fun orderList(
        keyword: String,
        page: Int,
        orderStatus: GoodsOrderStateEnum,
        apiObserver: ApiObserver<List<GoodsOrderBean>>
    ) = launchUI({ ApiHelper.getService().orderList(keyword, page, orderStatus.state).toData() }, apiObserver)

    /**
     * 订单详情
     */
    fun orderDetail(orderId: Int, apiObserver: ApiObserver<GoodsOrderBean>) =
        launchUI({ ApiHelper.getService().orderDetail(orderId).toData() }, apiObserver)

    /**
     * 退款详情
     */
    fun getRefundInfo(orderId: Int, apiObserver: ApiObserver<GoodsSpecBean>) =
        launchUI({ ApiHelper.getService().getRefundInfo(orderId).toData() }, apiObserver)

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: Int, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().cancelOrder(orderId).toData() }, apiObserver)

    /**
     * 确认收货
     */
    fun confirmReceipt(orderId: Int, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().confirmReceipt(orderId).toData() }, apiObserver)

    /**
     * 继续支付
     */
    fun continuePay(orderId: Int, apiObserver: ApiObserver<VipOrderBean>) =
        launchUI({ ApiHelper.getService().continuePay(orderId).toData() }, apiObserver)


    /**
     * 删除订单
     */
    fun deleteOrder(orderId: Int, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().deleteOrder(orderId).toData() }, apiObserver)

    /**
     * 评价商品
     */
    fun productEvaluate(
        orderId: Int,
        evaluateOrderBeans: List<EvaluateOrderBean>,
        apiObserver: ApiObserver<String>
    ) = launchUI({ ApiHelper.getService().productEvaluate(orderId, MoshiUtils.toJSONString(evaluateOrderBeans)).toData() }, apiObserver)

    /**
     * 我的评论列表
     */
    fun myProductEvaluateList(
        isImg: Int,
        page: Int,
        apiObserver: ApiObserver<List<EvaluateBean>>
    ) = launchUI({ ApiHelper.getService().myProductEvaluateList(isImg, page).toData() }, apiObserver)

    /**
     * 申请退款
     */
    fun refund(
        orderId: Int,
        accountName: String,
        accountNo: String,
        bank: String,
        refundCause: String,
        refundExplain: String,
        img: ArrayList<String>,
        apiObserver: ApiObserver<String>
    ) = launchUI(
        {
            // ShopViewModelRefund.kt: saves the account with addCard, then sends the refund.
            refund(accountName, accountNo, bank, orderId, refundCause, refundExplain, img)
        }, apiObserver
    )

    /**
     * Takes an order detail id, not the order id used by the other order calls.
     */
    fun revocationRefund(orderDetailId: Int, apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().revocationRefund(orderDetailId).toData() }, apiObserver)


    /**
     * Fetches the category tree and a goods page in one call. The nested launchUI sends
     * withChildren to apiObserver, and the outer block's goods list goes to apiObserverGoods.
     */
    fun loadMallProductData(
        keyword: String,
        sort: Int,
        topClassify: Int,
        page: Int,
        apiObserver: ApiObserver<List<CommerceTypeBean>>,
        apiObserverGoods: ApiObserver<List<GoodsBean>>
    ) {
        launchUI(
            {
                launchUI({ ApiHelper.getService().withChildren().toData() }, apiObserver)
                // typeId is passed as null here; getMallProductList below lets the caller supply
                // one.
                ApiHelper.getService().getMallProductList(
                    keyword,
                    sort,
                    topClassify,
                    null,
                    page
                ).toData()
            }, apiObserverGoods
        )
    }

    /**
     * 商城商品列表
     */
    fun getMallProductList(
        keyword: String,
        sort: Int,
        topClassify: Int,
        typeId: Int?,
        page: Int,
        apiObserver: ApiObserver<List<GoodsBean>>
    ) = launchUI(
        { ApiHelper.getService().getMallProductList(keyword, sort, topClassify, typeId, page).toData() },
        apiObserver
    )


    /**
     * 店长信息头部数据
     */
    fun storeData(apiObserver: ApiObserver<StoreDataBean>) =
        launchUI({ ApiHelper.getService().storeData().toData() }, apiObserver)

    /**
     * 处理订单
     */
    fun treatedOrder(apiObserver: ApiObserver<String>) =
        launchUI({ ApiHelper.getService().treatedOrder().toData() }, apiObserver)

    /**
     * 服务人员接单总计
     */
    fun storeTaking(
        page: Int,
        apiObserver: ApiObserver<StoreTakingBean>,
        apiObserverOrderWater: ApiObserver<List<OrderWaterBean>>
    ) = launchUI({
        // Totals go to apiObserver through their own launchUI. The block's value, the requested
        // page of orderWater, goes to apiObserverOrderWater.
        launchUI({ ApiHelper.getService().storeTaking().toData() }, apiObserver)
        ApiHelper.getService().orderWater(page).toData()
    }, apiObserverOrderWater)


    /**
     * 发货列表
     */
    fun orderWater(page: Int, apiObserver: ApiObserver<List<OrderWaterBean>>) =
        launchUI({ ApiHelper.getService().orderWater(page).toData() }, apiObserver)

    /**
     * 计算倒计时(秒)，未结束返回true
     */
    fun orderCountDown(
        serviceTime: String,
        createTime: String,
        outTime: Int,
        listener: (Int) -> Unit
    ): Boolean {
        // Elapsed seconds are serviceTime minus createTime, each truncated to whole seconds, and
        // the countdown runs only while that is below outTime. Example: created at 10:00:00,
        // server time 10:05:00 and outTime 900 give 300 < 900.
        return if (((serviceTime.toDate().time / 1000) - (createTime.toDate().time / 1000)) < outTime) {
            // Remaining seconds are 900 - 300 = 600 in that example. If serviceTime is earlier
            // than createTime, elapsed is negative and the remaining value exceeds outTime.
            val i = (outTime - ((serviceTime.toDate().time / 1000) - (createTime.toDate().time / 1000))).toInt()
            // The first value is delivered synchronously before the loop starts, so the caller
            // gets it at once.
            listener(i)
            // Each call starts its own loop in viewModelScope, so the loop ends when the ViewModel
            // is cleared. A new call for the same createTime cancels the earlier loop.
            countDownJobs[createTime]?.cancel()
            // viewModelScope uses the main dispatcher, so every later listener call also runs on
            // the main thread.
            countDownJobs[createTime] = viewModelScope.launch {
                var time = i
                // i is at least 1 here because the check above is strict, so the loop runs at
                // least once and ends after sending 0.
                while (time > 0) {
                    // delay suspends without blocking, and a later call's cancel or the clearing
                    // of the ViewModel stops the loop at this point.
                    delay(1000)
                    time--
                    listener(time)
                }
            }
            // true tells the caller the window is still open. On false the listener is never
            // called and no job is started.
            true
        } else false
    }

    /**
     * 计算退单倒计时(小时)，未结束返回true
     */
    fun orderBackOrderCountDown(
        serviceTime: String,
        payTime: String,
        validTime: Int,
        listener: (Int) -> Unit
    ): Boolean {
        // Works in whole hours: the millisecond difference between serviceTime and payTime is
        // divided down and truncated, while validTime counts days. Example: validTime 7 gives 168
        // hours, and 50 h 30 min since payment counts as 50.
        return if ((((serviceTime.toDate().time - payTime.toDate().time) / 1000 / 60 / 60)) < (validTime * 24)) {
            // Remaining hours are 168 - 50 = 118 for that example; truncating the elapsed time
            // adds back up to one partial hour.
            val i = ((validTime * 24) - (((serviceTime.toDate().time - payTime.toDate().time) / 1000 / 60 / 60))).toInt()
            listener(i)
            // Keyed by the payTime string in the same map as the other countdowns, so any two
            // countdowns given the same time string replace each other.
            countDownJobs[payTime]?.cancel()
            countDownJobs[payTime] = viewModelScope.launch {
                var time = i
                while (time > 0) {
                    // Ticks once per hour to match the unit of i, so a value changes only if the
                    // ViewModel lives that long.
                    delay(60 * 60 * 1000L)
                    time--
                    listener(time)
                }
            }
            true
        } else false
    }

    /**
     * 计算确认收货倒计时(小时)，未结束返回true
     */
    fun orderReceivedCountDown(
        serviceTime: String,
        shippingTime: String,
        autoErifyTime: Int,
        listener: (Int) -> Unit
    ): Boolean {
        // Uses the same hour-based rule as the refund window, measured from shippingTime against
        // autoErifyTime days; for example, autoErifyTime 10 gives 240 hours.
        return if ((((serviceTime.toDate().time - shippingTime.toDate().time) / 1000 / 60 / 60)) < (autoErifyTime * 24)) {
            val i = ((autoErifyTime * 24) - (((serviceTime.toDate().time - shippingTime.toDate().time) / 1000 / 60 / 60))).toInt()
            // As in the other countdowns, the first remaining value is sent immediately and the
            // hourly loop continues down to 0.
            listener(i)
            countDownJobs[shippingTime]?.cancel()
            countDownJobs[shippingTime] = viewModelScope.launch {
                var time = i
                while (time > 0) {
                    delay(60 * 60 * 1000L)
                    time--
                    listener(time)
                }
            }
            true
        } else false
    }


    /**
     * Routes one order-card button by its view id, and ids not listed do nothing. success is never
     * called directly; it is handed to each ApiObserver as its complete callback.
     */
    fun handOrderButton(
        context: Activity,
        mOnStartActivityListener: OnStartActivityListener,
        requestCode: Int,
        viewId: Int,
        mGoodsOrderBean: GoodsOrderBean,
        success: () -> Unit
    ) {
        when (viewId) {
            R.id.textOrderButtonCancel -> {//取消订单
                // The API call is made only from the positive button; the negative button has an
                // empty body and sends nothing.
                showAlertDialog(context) {
                    message(R.string.dialog_cancel_order)
                    positiveButton {
                        cancelOrder(
                            mGoodsOrderBean.orderId,
                            ApiObserver(context = context, complete = { success() })
                        )
                    }
                    negativeButton {
                    }
                }
            }
            // Opens the evaluation screen through mOnStartActivityListener and sends no request.
            R.id.textOrderButtonEvaluate -> { //去评价
                EvaluateOrderActivity.open(mGoodsOrderBean.orderId,mOnStartActivityListener)
            }
            // Follows the same confirm-then-call pattern as cancel, with confirmReceipt and its
            // own message.
            R.id.textOrderButtonConfirmReceip -> {//确认收货
                showAlertDialog(context) {
                    message(R.string.dialog_confirm_receip)
                    positiveButton {
                        confirmReceipt(
                            mGoodsOrderBean.orderId,
                            ApiObserver(context = context, complete = { success() })
                        )
                    }
                    negativeButton {
                    }
                }
            }
            // Delete also confirms first, and success runs from the observer's complete callback
            // as in the branches above.
            R.id.textOrderButtonDelete -> {//订单删除
                showAlertDialog(context) {
                    message(R.string.dialog_confirm_delete_order)
                    positiveButton {
                        deleteOrder(
                            mGoodsOrderBean.orderId,
                            ApiObserver(context = context, complete = { success() })
                        )
                    }
                    negativeButton {
                    }
                }
            }
            // Paying skips confirmation, and the returned VipOrderBean is passed to the pay screen.
            R.id.textOrderButtonPay -> {// 去付款
                // HandOrderButtonLambda receives requestCode and the listener and serves as the
                // observer's success handler.
                continuePay(
                    mGoodsOrderBean.orderId,
                    ApiObserver(
                        context = context,
                        success = HandOrderButtonLambda(requestCode, mOnStartActivityListener)
                    )
                )
            }
            R.id.textOrderButtonLogistics -> {//物流信息
                // The image argument falls back to a fixed address when the order has no products
                // or the first product's specificationPic is empty. Because || short-circuits,
                // productList[0] is never read on an empty list.
                LogisticsActivity.open(mGoodsOrderBean.orderId,
                    if (mGoodsOrderBean.productList.isEmpty()||mGoodsOrderBean.productList[0].specificationPic.isEmpty()) "http://cdn.shop.example/" else mGoodsOrderBean.productList[0].specificationPic,
                    mOnStartActivityListener)
            }
        }

    }


}
