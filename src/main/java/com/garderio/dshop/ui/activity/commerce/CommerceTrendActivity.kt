/*
 * Lists the trends of one commerce with the same paging flow as the notice list. open() stores the
 * commerce id, the lazy CommerceViewModel reads it, and onReload() calls getDynamicList for
 * mRefreshHelper's current page. Rows come from TrendAdapter.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceTrendBean
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.fragment.commerce.TrendAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.ADDividerItemDecoration

/** 商家动态
 */
class CommerceTrendActivity : BaseRefreshActivity<CommerceTrendBean>() {
    companion object {

        /**
         * This key differs from the one CommerceNoticeActivity uses, so the id must be both put
         * and read through this constant.
         */
        const val COMMERCE_ID = "commerceId"

        fun open(commerceId: Int, listener: OnStartActivityListener?) {
            listener?.let {

                val bundle = Bundle()
                bundle.putInt(COMMERCE_ID, commerceId)

                it.goActicity(CommerceTrendActivity::class.java, bundle)
            }
        }
    }

    /**
     * Built on first access. commerceId is 0 when the intent has no extras.
     */
    private val mCommerceViewModel by lazy {
        createViewModel(CommerceViewModel::class.java).apply {
            val bundle = intent?.extras
            commerceId = bundle?.getInt(COMMERCE_ID) ?: 0
        }
    }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_commerce_trend)

        mBaseRecyclerAdapter = TrendAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(ADDividerItemDecoration(this@CommerceTrendActivity))
        }

        super.initView()
    }

    override fun onReload() {
        mCommerceViewModel.getDynamicList(mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

}
