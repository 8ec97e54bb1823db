/*
 * Shows a paged list of merchant help entries for one commerce id taken from the launching intent.
 * open() packs the id into a Bundle, the lazy view model reads it back on first use, and
 * onReload() fetches the page held by mRefreshHelper through that view model. Each row shows the
 * first image, title, content and add time. Tapping a row opens CommerceHonorDetailsActivity with
 * the row's bean and the help-details title.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceHonorBean
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemCommerceBusinessHelpBinding
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.GlideUtils

/**
 * @describe 商家帮扶
 */
class CommerceBusinessHelpActivity : BaseRefreshActivity<CommerceHonorBean>() {
    /**
     * Created on first access, normally the first onReload(). The id becomes 0 both when the
     * intent has no extras and when the key is absent, since Bundle.getInt defaults to 0.
     */
    private val mCommerceViewModel: CommerceViewModel by lazy {
        createViewModel(CommerceViewModel::class.java).apply {
            val commerceId = intent?.extras?.getInt(COMMERCE_ID) ?: 0
            this.commerceId = commerceId
        }
    }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_commerce_business_help)
        mBaseRecyclerAdapter = CommerceHonorAdapter()
        findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setBackgroundColor(R.color.bg.toColor())
        // Rows are separated by the linear_layout_line_8 drawable rather than by item margins.
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            ADDividerItemDecoration(
                this,
                R.drawable.linear_layout_line_8,
            )
        )
        // super.initView() runs after the adapter and divider are in place and before the linear
        // layout manager is set, so anything it does with mBaseRecyclerAdapter already sees this
        // adapter.
        super.initView()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
    }

    override fun onReload() {
        // Requests the page number currently held by mRefreshHelper and only starts the call; the
        // observer from handApiObserver() receives the result.
        mCommerceViewModel.getHelpList(mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    inner class CommerceHonorAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemCommerceBusinessHelpBinding>,
            CommerceHonorBean>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemCommerceBusinessHelpBinding> {
            return BaseViewHolder(ItemCommerceBusinessHelpBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemCommerceBusinessHelpBinding>,
            bean: CommerceHonorBean,
            position: Int
        ) {
            holder.mViewBinding.apply {
                // Only the first image is shown; an empty list loads an empty path instead.
                GlideUtils.intoRoundedCorners(ivImage.context, bean.img.firstOrNull() ?: "", ivImage)
                tvTitle.text = bean.title
                tvContent.text = bean.content
                tvAddTime.text = bean.addTime
                // Registers the whole row as the click target for this position, which leads to
                // subOnClickAdapter.
                setViewClick(position, root)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // Passes the tapped row's bean plus an explicit help-details title, while the honor
            // list opens the same screen without one.
            CommerceHonorDetailsActivity.open(getItem(position),
                this@CommerceBusinessHelpActivity,
                com.garderio.dshop.common.getString(R.string.title_commerce_help_details))
        }
    }

    companion object {
        const val COMMERCE_ID = "commerce_id"

        fun open(commerceId: Int, listener: OnStartActivityListener?) {
            // Nothing is started when listener is null. The id travels under COMMERCE_ID, the key
            // the view model reads back.
            listener?.goActicity(
                CommerceBusinessHelpActivity::class.java, Bundle().apply {
                    putInt(COMMERCE_ID, commerceId)
                })
        }
    }
}
