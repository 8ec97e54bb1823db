/*
 * Lists a commerce's financial publicity entries in a paged, refreshable list. The commerce id
 * arrives as an Int extra and is stored on a lazily built CommerceViewModel. onReload asks that
 * model for the refresh helper's current page and passes the helper's observer to receive the
 * result. Each row shows a title and an add time, and tapping it opens
 * CommerceHonorDetailsActivity with that row's bean and a financial-details title.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceHonorBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemCommerceFinancialBinding
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.ADDividerItemDecoration

class CommerceBusinessChartActivity : BaseRefreshActivity<CommerceHonorBean>() {
    companion object {
        const val COMMERCE_ID = "commerce_id"
        fun open(commerceId: Int,listener: OnStartActivityListener?){
            listener?.apply {
                val bundle = Bundle()
                bundle.putInt(COMMERCE_ID, commerceId)
                goActicity(CommerceBusinessChartActivity::class.java,bundle)
            }
        }
    }
    /**
     * Built on first access; commerceId comes from the extras and is 0 when there are no extras,
     * set before any request is made.
     */
    private val mCommerceViewModel by lazy {
        (createViewModel(CommerceViewModel::class.java) as CommerceViewModel).apply {
            commerceId = intent?.extras?.getInt(COMMERCE_ID)?:0
        }
    }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_commerce_financial_publicity)
        // The adapter field is filled before super.initView() runs, so base setup that reads
        // mBaseRecyclerAdapter finds this adapter rather than an unset one.
        mBaseRecyclerAdapter = CommerceFinancialAdapter()
        super.initView()
        findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setBackgroundColor(R.color.bg.toColor())
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(this@CommerceBusinessChartActivity)
            addItemDecoration(ADDividerItemDecoration(this@CommerceBusinessChartActivity,
                R.drawable.linear_layout_line_8))
        }
    }

    override fun onReload() {
        // Each reload fetches only mRefreshHelper.page, so the page loaded depends on the helper's
        // state at call time.
        mCommerceViewModel.getFinancialList(mRefreshHelper.page,mRefreshHelper.handApiObserver())
    }

    inner class CommerceFinancialAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemCommerceFinancialBinding>,CommerceHonorBean>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemCommerceFinancialBinding> {
            // attachToParent is false because the RecyclerView attaches row views itself.
            return BaseViewHolder(ItemCommerceFinancialBinding.inflate(getLayoutInflate(parent.context),parent,false))
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemCommerceFinancialBinding>,
            bean: CommerceHonorBean,
            position: Int
        ) {
            holder.mViewBinding.run {
                tvTitle.text = bean.title
                tvAddTime.text = bean.addTime
            }
            setViewClick(position,holder.mViewBinding.root)
        }

        override fun subOnClickAdapter(view: View, position: Int) {
            // Financial entries reuse the honor detail screen, which gets the tapped bean along
            // with a financial-details title string.
            CommerceHonorDetailsActivity.open(getItem(position),this@CommerceBusinessChartActivity,
                getString(R.string.title_commerce_financial_details))
        }

    }

}
