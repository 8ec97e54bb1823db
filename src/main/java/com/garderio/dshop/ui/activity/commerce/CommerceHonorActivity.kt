/*
 * Shows a merchant's honors as a two-column paged grid for the commerce id passed at launch.
 * open() stores the id, the lazy view model reads it, and onReload() loads the page tracked by
 * mRefreshHelper. Each cell shows the first image with top-rounded corners and the title. Tapping
 * a cell opens CommerceHonorDetailsActivity with that bean and no explicit title.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceHonorBean
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.databinding.ItemCommerceHonorBinding
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.GlideUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * @describe  商家荣誉列表
 */
class CommerceHonorActivity : BaseRefreshActivity<CommerceHonorBean>() {

    /**
     * Lazy. Missing extras and a missing key both give commerceId 0, since Bundle.getInt defaults
     * to 0.
     */
    private val mCommerceViewModel: CommerceViewModel by lazy {
        createViewModel(CommerceViewModel::class.java).apply {
            val commerceId = intent?.extras?.getInt(COMMERCE_ID) ?: 0
            this.commerceId = commerceId
        }
    }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_commerce_honor_list)
        mBaseRecyclerAdapter = CommerceHonorAdapter()
        // 7 dp converted to pixels is applied on all four sides, so the outer edge of the grid
        // gets spacing without an item decoration.
        val padding = dp2px(7)
        findViewById<RecyclerView>(R.id.recyclerView).setPadding(padding, padding, padding, padding)
        // Called after the adapter and padding are set and before the two-column GridLayoutManager
        // is installed.
        super.initView()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 2)
    }

    override fun onReload() {
        // Only starts the request for the current page; the observer from mRefreshHelper handles
        // the response.
        mCommerceViewModel.getHonourList(mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    inner class CommerceHonorAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemCommerceHonorBinding>,
            CommerceHonorBean>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemCommerceHonorBinding> {
            return BaseViewHolder(ItemCommerceHonorBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemCommerceHonorBinding>,
            bean: CommerceHonorBean,
            position: Int
        ) {
            holder.mViewBinding.apply {
                // Only the top corners are rounded, with radius 8. An empty image list loads an
                // empty path.
                GlideUtils.intoRoundedCorners(ivImage.context,
                    bean.img.firstOrNull() ?: "",
                    ivImage,
                roundingRadius = 8,
                cornerType = RoundedCornersTransformation.CornerType.TOP)
                tvTitle.text = bean.title
                // Makes the whole cell the click target for this position.
                setViewClick(position, root)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // No title argument is passed here, unlike the business help list.
            CommerceHonorDetailsActivity.open(getItem(position), this@CommerceHonorActivity)
        }
    }

    companion object {
        const val COMMERCE_ID = "commerce_id"

        fun open(commerceId: Int, listener: OnStartActivityListener?) {
            // Skipped entirely when listener is null.
            listener?.goActicity(CommerceHonorActivity::class.java, Bundle().apply {
                putInt(COMMERCE_ID, commerceId)
            })
        }
    }
}
