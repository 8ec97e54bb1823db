/*
 * Shows the shipping progress of one order. The static open method packs an order id and an image
 * URL into a Bundle and starts the screen through the caller's listener. initData runs
 * logisticsSynQuery, which shows the loading state, asks ShopViewModel for the tracking data and,
 * on a non-null result, fills the header views and hands the step list to LogisticsAdapter. The
 * fetched bean is kept so the copy button can put its tracking number on the clipboard.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.LogisticsBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.clipboard
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.utils.GlideUtils

/**
 *  @description :物流详情界面
 */

class LogisticsActivity : BaseActivity() {
    /**
     * Stays null until the first successful query, so a tap on the copy button before then passes
     * null to clipboard.
     */
    private var mLogisticsBean: LogisticsBean? = null
    private val mShopViewModel: ShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }
    /**
     * Lazily wraps rootView; the retry callback runs the query again. It is first touched in
     * logisticsSynQuery, after setContentView has set the layout.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(findViewById<LinearLayout>(R.id.rootView)) { logisticsSynQuery() }
    }
    private val mLogisticsAdapter by lazy { LogisticsAdapter() }
    /**
     * Missing extras fall back to 0 and an empty string, and the 0 is still sent to the query.
     */
    private val orderId by lazy { intent?.extras?.getInt(ORDER_ID) ?: 0 }
    private val imageUrl by lazy { intent?.extras?.getString(IMAGE_URL) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logistics)
    }

    override fun initView() {
        bindViewClick(this, findViewById<CommonButton>(R.id.buttonCopy))
        findViewById<RecyclerView>(R.id.rvLogistics).adapter = mLogisticsAdapter
        findViewById<RecyclerView>(R.id.rvLogistics).layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        logisticsSynQuery()
    }

    /**
     * 查询物流信息
     */
    fun logisticsSynQuery() {
        // The loading state is shown before the request, and ApiObserver gets the same load
        // service.
        mLoadService.showLoadingCallback()
        mShopViewModel.logisticsSynQuery(
            orderId,
            ApiObserver<LogisticsBean>(loadService = mLoadService) {
                // A null result leaves the views and mLogisticsBean unchanged.
                it?.let { logisticsBean ->
                    mLogisticsBean = logisticsBean

                    GlideUtils.intoView(
                        this,
                        imageUrl,
                        findViewById<ImageView>(R.id.ivGoodsImage)
                    )

                    findViewById<TextView>(R.id.tvLogisticsStatus).run {
                        // Formats the whole status line, then colours only the state name inside
                        // it.
                        textSpan(getString(R.string.text_logistics_status, logisticsBean.state.stateName)) {
                            spanText = logisticsBean.state.stateName
                            addForegroundColorSpan(R.color.mall_main.toColor())
                        }
                    }
                    findViewById<TextView>(R.id.tvLogisticsCompany).text =
                        getString(R.string.text_logistics_company, logisticsBean.com)
                    findViewById<TextView>(R.id.tvLogisticsOrderNo).text =
                        getString(R.string.text_logistics_order_no, logisticsBean.nu)

                    mLogisticsAdapter.run {
                        // The adapter's contents are replaced with a copy of the step list, and
                        // notifyDataSetChanged redraws every row.
                        setDatas(logisticsBean.data.toMutableList())
                        notifyDataSetChanged()
                    }
                }
            })
    }

    override fun onClick(v: View) {
        // buttonCopy is the only view bound to this listener, so every click copies the tracking
        // number.
        mLogisticsBean?.nu.clipboard()
    }

    companion object {
        private const val ORDER_ID = "orderId"
        private const val IMAGE_URL = "imageUrl"

        /**
         * The caller's listener starts the activity, so callers need only the order id and image
         * URL.
         */
        fun open(orderId: Int, imageUrl: String, mOnStartActivityListener: OnStartActivityListener) {
            val bundle = Bundle().apply {
                putInt(ORDER_ID, orderId)
                putString(IMAGE_URL, imageUrl)
            }
            mOnStartActivityListener.goActicity(LogisticsActivity::class.java, bundle)
        }
    }
}
