/*
 * Shows a product's reviews, filtered by rating level, with paging handled by RefreshHelper.
 * loadData first fetches the per-level counts, marks the first level checked and then calls
 * onReload. onReload asks ShopViewModel for one page of reviews at the checked level and the
 * current page. Tapping a level, pulling to refresh, or a retry from the load service all lead
 * back into loadData or onReload.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.EvaluateLevelBean
import com.garderio.dshop.bean.ProductEvaluateBean
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyLinearLayoutManager
import kotlinx.android.synthetic.main.activity_product_evaluate.*

class ProductEvaluateActivity : BaseActivity() {


    companion object {
        const val PROJECT_ID = "projectId"

        /**
         * Sends projectId in the launch Bundle, which the projectId delegate reads back when the
         * activity starts.
         */
        fun open(
            projectId: Int,
            mOnStartActivityListener: OnStartActivityListener
        ) {
            mOnStartActivityListener.goActicity(ProductEvaluateActivity::class.java, Bundle().apply {
                putInt(PROJECT_ID, projectId)
            })
        }
    }

    // Assigned in initView before loadData runs, because onReload reads its page and observer.
    private lateinit var mRefreshHelper: RefreshHelper<ProductEvaluateBean, List<ProductEvaluateBean>>

    // Falls back to 0 when the activity was started without extras.
    private val projectId by lazy { intent?.extras?.getInt(PROJECT_ID) ?: 0 }
    // Covers refreshLayout, and its retry runs the full loadData, so the level counts are fetched
    // again as well as the list.
    private val mLoadService by lazy { LoadSirHelper.register(refreshLayout) { loadData() } }
    // The view model holds projectId, so its later calls take only level and page.
    private val mShopViewModel by lazy {
        createViewModel(ShopViewModel::class.java).apply {
            this.projectId = this@ProductEvaluateActivity.projectId
        }
    }
    private val mEvaluateLevelAdapter by lazy { EvaluateLevelAdapter() }
    private val mEvaluateAdapter by lazy { EvaluateAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_evaluate)
    }

    override fun initView() {
        // Any level tap restarts paging through the refresh helper, so the list is fetched again
        // for the newly checked level.
        mEvaluateLevelAdapter.setOnClickAdapterListenter { _, _ ->
            mRefreshHelper.onRefresh()
        }
        rvEvaluateLevel.adapter = mEvaluateLevelAdapter
        rvEvaluateLevel.layoutManager =
            FullyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false, false, true)
        (rvEvaluateLevel.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false


        // Each load request from the helper goes through onReload, so the checked level is read
        // again for every page.
        mRefreshHelper =
            RefreshHelper(refreshLayout, rvEvaluate, mEvaluateAdapter, mLoadService = mLoadService, listener = {
                onReload()
            })
        rvEvaluate.addItemDecoration(ADDividerItemDecoration(this))
        loadData()
    }

    private fun loadData() {
        mLoadService.showLoadingCallback()
        // The review list is requested only after the levels arrive, because onReload needs a
        // checked level.
        mShopViewModel.getProductEvaluateCount(ApiObserver<List<EvaluateLevelBean>>(loadService = mLoadService) {
            it?.run {
                // The first level is selected by default
                this[0].apply {
                    check = true
                }
                mEvaluateLevelAdapter.setDatas(this.toMutableList())
                mEvaluateLevelAdapter.notifyDataSetChanged()
                onReload()
            }
        })
    }

    private fun onReload() {
        // Reads whichever level the adapter reports as checked, which is the first one right after
        // loadData.
        val level = mEvaluateLevelAdapter.getCheck().evaluate.level
        val page = mRefreshHelper.page
        mShopViewModel.productEvaluateList(
            level,
            page,
            mRefreshHelper.handApiObserver()
        )
    }

}
