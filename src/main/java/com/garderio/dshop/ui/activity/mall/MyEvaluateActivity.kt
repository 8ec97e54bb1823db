/*
 * Shows the user's product evaluations in a paged, pull-to-refresh list that two tabs filter.
 * initData wraps the refresh layout, list and adapter in a RefreshHelper and then calls onReload.
 * onReload sends the selected tab position and the helper's page to
 * ShopViewModel.myProductEvaluateList, and the helper's observer receives the results. Choosing a
 * tab calls the helper's onRefresh, and that callback runs onReload again. Each row shows the
 * author, the content, the level, an optional image grid and a goods block; tapping the goods
 * block opens ShopMallGoodsActivity.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garderio.dshop.R
import com.garderio.dshop.bean.EvaluateBean
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.visible
import com.garderio.dshop.databinding.ItemMyEvaluateBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.listener.OnTabSelectedListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils

class MyEvaluateActivity : BaseActivity() {

    /**
     * This is lateinit and is only assigned in initData, so the tab listener and onReload need
     * initData to have run first.
     */
    private lateinit var mRefreshHelper: RefreshHelper<EvaluateBean, List<EvaluateBean>>
    private val mShopViewModel: ShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }
    private val mMyEvaluateAdapter: MyEvaluateAdapter by lazy { MyEvaluateAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_evaluate)
    }

    override fun initView() {
        findViewById<TabLayout>(R.id.tabLayout).tabData {
            tab(com.garderio.dshop.common.getString(R.string.text_my_evaluate_all))
            tab(com.garderio.dshop.common.getString(R.string.text_my_evaluate_image))
        }
        // Changing the tab calls onRefresh rather than onReload directly, so the helper can reset
        // its paging before the new filter loads.
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(OnTabSelectedListener {
            mRefreshHelper.onRefresh()
        })
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ADDividerItemDecoration(this, R.drawable.linear_layout_line_8))
    }

    override fun initData() {
        val refreshLayout = findViewById<ADSmartRefreshLayout>(R.id.refreshLayout)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRefreshHelper = RefreshHelper(refreshLayout, recyclerView, mMyEvaluateAdapter, listener = {
            onReload()
        })
        // First page is requested here; later pages come through the helper's listener callback.
        onReload()
    }

    private fun onReload() {
        // The tab position is the filter: 0 is the "all" tab and 1 is the "image" tab, in the
        // order they were added in initView. TabLayout returns -1 when no tab is selected.
        val evaluateType = findViewById<TabLayout>(R.id.tabLayout).getSelectedTabPosition()
        mShopViewModel.myProductEvaluateList(evaluateType, mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    inner class MyEvaluateAdapter(var activity: FragmentActivity) : BaseRecyclerAdapter<BaseViewHolder<ItemMyEvaluateBinding>, EvaluateBean>() {

        /**
         * Created once for each adapter and shared by every row; the image click listeners use it
         * to open the gallery.
         */
        val mImageUploadUtils = ImageUploadUtils(activity)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemMyEvaluateBinding> {
            val mViewBinding = ItemMyEvaluateBinding.inflate(parent.context.getLayoutInflate(), parent, false)
            return BaseViewHolder(mViewBinding)
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ItemMyEvaluateBinding>, bean: EvaluateBean, position: Int) {
            with(holder.mViewBinding) {
                GlideUtils.intoCircle(ivHead.context, bean.avatar, ivHead, R.mipmap.icon_default_user_head)
                tvUserName.setText(bean.name)
                tvAddTimeAndSpec.setText(getString(R.string.text_evaluate_time_spec, bean.addTime, bean.specification))
                // When the content is empty, a fixed placeholder string is shown instead, so the
                // text view never shows the previous row's content.
                if (bean.content.isNotEmpty()) {
                    tvContent.setText(bean.content)
                } else {
                    tvContent.setText(com.garderio.dshop.common.getString(R.string.text_shop_mall_not_user_evaluate))
                }
                // Puts a fixed prefix in front of the level name from the nested evaluate object.
                tvEvaluate.setText("已" + bean.evaluate.levelName)
                if (bean.image.isNotEmpty()) {
                    rvEvaluateImage.visible()
                    // The nested list keeps its adapter when the row is recycled. The adapter and
                    // its 3-column grid manager are created only on the first bind; later binds
                    // just replace the data.
                    var mImageAdapter = rvEvaluateImage.adapter as ImagePreviewAdapter?
                    if (mImageAdapter == null) {
                        mImageAdapter = ImagePreviewAdapter()
                        rvEvaluateImage.adapter = mImageAdapter
                        rvEvaluateImage.layoutManager = FullyGridLayoutManager(rvEvaluateImage.context, 3)
                    }
                    mImageAdapter.setDatas(bean.image.toMutableList())
                    mImageAdapter.notifyDataSetChanged()
                    // The listener is set again on every bind so that it captures this row's bean.
                    // Tapping image index 2 opens the gallery on bean.image at position 2.
                    mImageAdapter.setOnClickAdapterListenter { _, index ->
                        mImageUploadUtils.gallery(bean.image, index)
                    }
                } else {
                    // The grid is hidden so that a recycled row does not show the images of an
                    // earlier bean.
                    rvEvaluateImage.gone()
                }
                GlideUtils.intoRoundedCorners(ivGoodsImage.context, bean.specificationPic, ivGoodsImage, roundingRadius = 5)
                tvSpecification.setText(bean.specification)
                tvFinallyPrice.setText(getString(R.string.text_pay_fee_rmb, bean.finallyPrice.toPrice()))
                setViewClick(position, clGoods)
            }
        }

        /**
         * v is ignored, because clGoods is the only view this adapter passes to setViewClick;
         * position alone picks the bean whose productId and storeId are opened.
         */
        override fun subOnClickAdapter(v: View, position: Int) {
            with(getItem(position)) {
                ShopMallGoodsActivity.open(productId, storeId, this@MyEvaluateActivity)
            }
        }
    }
}
