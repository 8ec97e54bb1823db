/*
 * Shows one order's product and lets the user pick a refund option for it. The order id comes in
 * the launch Bundle written by open(). initData calls onReload, which shows a loading state and
 * fetches the order detail through ShopViewModel. The result is turned into a single spec row
 * built from the order's first product. Either refund option then opens RefundApplytActivity with
 * that same order id.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle
import android.view.View

import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ConfirmOrderShopAdapter
import com.garderio.dshop.ui.adapter.ConfirmOrderShopSpecAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.FullyLinearLayoutManager
import kotlinx.android.synthetic.main.activity_refund_service_select.*

class RefundServiceSelectActivity : BaseActivity(), View.OnClickListener {


    // Lazily registers rootView with LoadSir. Its reload callback runs onReload again, so a retry
    // from the load page repeats the whole order fetch.
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(rootView) {
            onReload()
        }
    }

    private val mShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }

    private val mConfirmOrderShopSpecAdapter: ConfirmOrderShopSpecAdapter by lazy {
        // Built in the refund-select mode, so the shared spec adapter renders rows for this screen
        // rather than for order confirmation.
        ConfirmOrderShopSpecAdapter(ConfirmOrderShopAdapter.MODEL_ORDER_REFUND_SELECT, this)
    }

    // Reads the id written by open(), and falls back to 0 when the extras or the key are missing.
    private val orderId:Int by lazy {
        intent?.extras?.getInt(ORDER_ID, 0) ?: 0
    }

    private var mGoodsOrderBean: GoodsOrderBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_service_select)
    }

    override fun initView() {
        bindViewClick(this, clOnlyRefund, clRefund)
        recyclerView.run {
            adapter = mConfirmOrderShopSpecAdapter
            layoutManager =
                FullyLinearLayoutManager(this@RefundServiceSelectActivity)
        }
    }

    override fun onClick(v: View) {
        // Both options launch the same screen with identical arguments.
        when (v) {
            clOnlyRefund -> {
                RefundApplytActivity.open(orderId,this)
            }
            clRefund -> {
                RefundApplytActivity.open(orderId, this)
            }

        }
    }

    override fun initData() {
        onReload()
    }

    fun onReload() {
        mLoadService.showLoadingCallback()
        mShopViewModel.orderDetail(orderId,
            ApiObserver(
                loadService = mLoadService
            ) {
                // Stored before the null check, so a null result also replaces any order kept
                // earlier.
                mGoodsOrderBean = it
                it?.run {
                    // Only the first product of the order is shown
                    mConfirmOrderShopSpecAdapter.datas = arrayListOf(
                        productList[0].run {
                            // Copies the product fields into a GoodsSpecBean, turning productCnt
                            // into productAmount, so the spec adapter can render an order product.
                            GoodsSpecBean(
                                productName = productName,
                                specificationPic = specificationPic,
                                specification = specification,
                                productAmount = productCnt,
                                bazaarPrice = bazaarPrice
                            )
                        }
                    )
                    // The whole list is replaced, so the adapter needs a full refresh.
                    mConfirmOrderShopSpecAdapter.notifyDataSetChanged()
                }
            })
    }

    companion object {
        private const val ORDER_ID = "orderId"

        fun open(orderId: Int?, mOnStartActivityListener: OnStartActivityListener) {
            // A null id returns before anything is launched.
            orderId ?: return
            val bundle = Bundle()
            bundle.putInt(ORDER_ID, orderId)
            mOnStartActivityListener.goActicity(RefundServiceSelectActivity::class.java, bundle)
        }
    }
}
