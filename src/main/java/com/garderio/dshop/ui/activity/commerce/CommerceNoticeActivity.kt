/*
 * Lists the notices of one commerce in a paged, refreshable list. open() puts the commerce id in
 * the launch Bundle, and the lazily created CommerceViewModel reads it back. Each onReload() asks
 * that view model for the page held by mRefreshHelper and gives it the helper's observer for the
 * result. Rows are bound by the inner adapter, which shows each CommerceInformBean's title,
 * content and add time.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceInformBean
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemCommerceNoticeBinding
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.ADDividerItemDecoration

/** 商家通知
 */
class CommerceNoticeActivity : BaseRefreshActivity<CommerceInformBean>() {
    companion object {

        const val COMMERCE_ID = "commerce_id"

        /**
         * Launches only through a non-null listener. The id is stored under COMMERCE_ID, the same
         * key the view model setup reads.
         */
        fun open(commerceId: Int, listener: OnStartActivityListener?) {
            listener?.let {

                val bundle = Bundle()
                bundle.putInt(COMMERCE_ID, commerceId)

                it.goActicity(CommerceNoticeActivity::class.java, bundle)
            }
        }
    }

    /**
     * Created on first use, normally from onReload(). The commerce id comes from the extras and is
     * 0 when the intent has no extras.
     */
    private val mCommerceViewModel by lazy {
        createViewModel(CommerceViewModel::class.java).apply {
            val bundle = intent?.extras
            commerceId = bundle?.getInt(COMMERCE_ID) ?: 0
        }
    }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_commerce_notice)

        mBaseRecyclerAdapter = CommerceHonorAdapter()
        findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setBackgroundColor(R.color.bg.toColor())

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(ADDividerItemDecoration(this@CommerceNoticeActivity, R.drawable.linear_layout_line_8))
        }

        super.initView()

        // This is set after super.initView(), so a LinearLayoutManager is what the list ends with,
        // even if the base call assigned one.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
    }

    override fun onReload() {
        mCommerceViewModel.getInformList(mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    /**
     * Inflates one ItemCommerceNoticeBinding per holder without attaching it to the parent, and
     * binds the CommerceInformBean text fields to it on each bind.
     */
    inner class CommerceHonorAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemCommerceNoticeBinding>, CommerceInformBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemCommerceNoticeBinding> {
            return BaseViewHolder(ItemCommerceNoticeBinding.inflate(parent.context.getLayoutInflate(), parent, false))
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ItemCommerceNoticeBinding>, bean: CommerceInformBean, position: Int) {
            holder.mViewBinding.apply {
                //标题
                tvTitle.text = bean.title
                //内容
                tvContent.text = bean.content
                //时间
                tvAddTime.text = bean.addTime
            }
        }
    }
}
