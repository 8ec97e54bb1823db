/*
 * Shows a store's mall page: a cover banner, category tabs and a paged goods list with a search
 * box. loadData asks ShopViewModel for three results in one call: covers, categories and the first
 * goods page, which goes through RefreshHelper's observer. Selecting a tab or clearing the search
 * restarts paging with mRefreshHelper.onRefresh, which calls companyCommodityList with the
 * selected category's id. ivSwitch flips the adapter between list mode 1 and grid mode 2.
 */
package com.garderio.dshop.ui.fragment.shop

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.callback.SuccessCallback
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.bean.ShopCoverBean
import com.garderio.dshop.bean.ShopTypeBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.visible
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import com.garderio.dshop.ui.adapter.ShopMallRpAdapter
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.GlideImageLoader
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.fragment_shop_mall.*

class ShopMallFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    View.OnClickListener {


    // Holds the current page and feeds results into the adapter. It is lateinit, so initView must
    // assign it before loadData, the tab listener or the search clear listener use it.
    private lateinit var mRefreshHelper: RefreshHelper<GoodsBean, List<GoodsBean>>

    // Kept so a banner click can turn a banner position back into its productId. The banner images
    // are added in this same order.
    private var mShopCoverBeans: List<ShopCoverBean>? = null

    // Holds the categories plus an extra entry at index 0. It stays null until the categories
    // arrive, and companyCommodityList returns early while it is null or empty.
    private var mShopTypeBeans: MutableList<ShopTypeBean>? = null

    // Created against the host activity rather than this fragment. storeId is read from it when a
    // banner is opened.
    private val mShopViewModel by lazy { createViewModel(requireActivity(), ShopViewModel::class.java) }

    private val mShopMallRpAdapter: ShopMallRpAdapter by lazy { ShopMallRpAdapter(this) }

    // Wraps the whole refreshLayout in a page-level state. Its retry lambda reloads everything
    // through loadData.
    private val mLoadService by lazy { LoadSirHelper.register(refreshLayout) { loadData() } }

    companion object {
        fun newInstance() = ShopMallFragment()
    }

    override fun tellMeLayout() = R.layout.fragment_shop_mall

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // Routes ivSwitch clicks to onClick.
        bindViewClick(this, ivSwitch)
        //设置搜索框提示
        searchView.hint = getString(R.string.text_shop_search_hint)
        //设置商品搜索框清空后handle
        searchView.clearListener = { mRefreshHelper.onRefresh() }
        //设置tab监听
        tabLayout.addOnTabSelectedListener(this)
        //RecyclerView加载动画
        val stateLayoutManager = LoadSirHelper.register(rvGoods) { companyCommodityList() }
        LoadSirHelper.changePosition(stateLayoutManager, 50)
        // The list gets its own state service, separate from mLoadService, and its retry fetches
        // goods only. RefreshHelper's load callback also fetches only the current page of goods.
        mRefreshHelper = RefreshHelper(
            refreshLayout,
            rvGoods,
            mShopMallRpAdapter,
            mLoadService = stateLayoutManager
        ) { companyCommodityList() }
        //设置SmartRefreshLayout
        refreshLayout.setOnRefreshListener { loadData() }
        //设置RecyclerView布局
        changeLayoutManager()
        // Runs after mRefreshHelper is assigned, because loadData calls handApiObserver on it.
        loadData()
    }

    /**
     *  显示加载动画
     *  加载接口
     */
    private fun loadData() {
        //加载动画
        if (mLoadService.currentCallback != SuccessCallback::class.java)
            // The full-page loading view is shown only when content is not already displayed. A
            // pull-to-refresh after a successful load therefore does not blank the page.
            mLoadService.showLoadingCallback()

        //加载背景图
        mShopViewModel.loadCompanyData(
            ApiObserver<List<ShopCoverBean>>(
                success = {
                    mShopCoverBeans = it
                    if (it != null && it.isNotEmpty()) {
                        banner.visible()
                        // Only the cover values are collected, one per bean in order, so a banner
                        // position indexes straight into mShopCoverBeans.
                        val mutableListOf = mutableListOf<Any?>()
                        for (shopCoverBean in it)
                            mutableListOf.add(shopCoverBean.cover)
                        //设置图片加载器
                        banner.setImageLoader(GlideImageLoader())
                        //设置指示器位置
                        banner.setIndicatorGravity(7)
                        //设置banner样式
                        banner.setBannerStyle(1)
                        //轮播图点击跳转到商品详情
                        banner.setOnBannerListener { position ->
                            ShopMallGoodsActivity.open(
                                mShopCoverBeans!![position].productId,
                                mShopViewModel.storeId,
                                this
                            )
                        }
                        banner.setDelayTime(2000)
                        banner.setImages(mutableListOf).start()
                    } else {
                        // A null or empty cover list hides the banner entirely.
                        banner.gone()
                    }

                }
            ),
            //加载商品分类
            ApiObserver<List<ShopTypeBean>>(
                success = {
                    mShopTypeBeans = it?.toMutableList()
                    tabLayout.removeAllTabs()
                    if (it != null) {
                        // Prepends an entry with id 0 before the tabs are built, so tab position i
                        // always matches mShopTypeBeans[i], which companyCommodityList relies on.
                        // The loop runs over mShopTypeBeans, so it adds this tab too.
                        mShopTypeBeans?.add(0, ShopTypeBean(0, "全部"))
                        // The tabs were cleared just above, so when addTab adds the first tab
                        // TabLayout selects it. That fires onTabSelected and then onRefresh, which
                        // loads the "全部" category with id 0. mShopTypeBeans is already set by
                        // then, so the fetch is not skipped.
                        for (shopTypeBean in mShopTypeBeans!!)
                            tabLayout.addTab(tabLayout.newTab().setText(shopTypeBean.name))
                    }
                }
            ),
            mRefreshHelper.handApiObserver(
                mLoadService
            )
        )
    }

    fun onBannerClick(position: Int) {
    }

    /**
     *  获取商品列表数据
     */
    private fun companyCommodityList() {
        // Closes the keyboard before each fetch, so submitting a search also dismisses it.
        Utils.hideSoftInput(activity)
        // The category id is read by tab position, so nothing can be fetched until the categories
        // have loaded.
        if (mShopTypeBeans.isNullOrEmpty()) return
        // Sends the search text, the page held by RefreshHelper and the selected category's id.
        // For example, tab 0 sends id 0.
        mShopViewModel.companyCommodityList(
            searchView.getText(),
            mRefreshHelper.page,
            mShopTypeBeans!![tabLayout.selectedTabPosition].id,
            mRefreshHelper.handApiObserver()
        )
    }

    /**
     *  切换商品列表显示样式
     */
    override fun onClick(v: View?) {
        // Flips the mode: list (1) goes to grid (2) and grid goes to list.
        if (v == ivSwitch) {
            when (mShopMallRpAdapter.model) {
                1 -> changeLayoutManager(2)
                2 -> changeLayoutManager(1)
            }
        }
    }

    /**
     *  设置商品显示 线性(1)或者网格(2)
     */
    private fun changeLayoutManager(model: Int = 2) {
        // The default of 2 makes the first layout a grid. Any other value leaves the layout
        // manager unchanged but still stores the value as the adapter's model.
        when (model) {
            1 -> {
                ivSwitch.setImageResource(R.mipmap.icon_switch_grid)
                rvGoods.layoutManager = LinearLayoutManager(context)
            }
            2 -> {
                ivSwitch.setImageResource(R.mipmap.icon_switch_list)
                rvGoods.layoutManager = GridLayoutManager(context, 2)
            }
        }
        mShopMallRpAdapter.model = model
        // The adapter is assigned again after the layout manager changes, so every item is bound
        // again in the new mode.
        rvGoods.adapter = mShopMallRpAdapter
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // The trimmed title is wrapped in a span that restores the normal weight and size.
        val spanString = SpannableString(tab.text.toString().trim())
        //设置tab未选中状态下的粗体样式为NORMAL
        spanString.setSpan(StyleSpan(Typeface.NORMAL), 0, spanString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置tab未选中状态下的字体大小为15dp
        spanString.setSpan(AbsoluteSizeSpan(15, true), 0, spanString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tab.text = spanString
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        val spanString = SpannableString(tab.text.toString().trim())
        //设置tab选中状态下的粗体样式为BOLD
        spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        //设置tab选中状态下的字体大小为17dp
        spanString.setSpan(AbsoluteSizeSpan(17, true), 0, spanString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tab.text = spanString
        // Restarts paging from the first page for the newly selected category.
        mRefreshHelper.onRefresh()
    }


    override fun onStart() {
        super.onStart()
        // The banner plays only while the fragment is started, and onStop pauses it again.
        banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }
}
