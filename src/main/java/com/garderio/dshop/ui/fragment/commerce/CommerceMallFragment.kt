/*
 * Shows a shop mall screen: a two-column product grid filtered by search text, a sort tab and a
 * payment group with an optional category child picked from an expandable side list. initData
 * seeds two payment groups and calls loadData, which makes one view-model request that fills the
 * category list and also feeds the refresh helper's observer for the product grid. After that,
 * clearing the search, changing tab or clicking a group or child all call onRefresh on the refresh
 * helper, which was built with getCommerceProductList as its loader. mMallTypeGroupBean and
 * mMallTypeChildBean hold the active filter that both request methods read, and initData relies on
 * mRefreshHelper, which initView sets.
 */
package com.garderio.dshop.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.bean.MallTypeChildBean
import com.garderio.dshop.bean.MallTypeGroupBean
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.tabData
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.adapter.MallTypeAdapter
import com.garderio.dshop.ui.adapter.ShopMallRpAdapter
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.SearchView
import com.garderio.dshop.ui.widget.expandablerecyclerView.BaseExpandableRecyclerViewAdapter

class CommerceMallFragment : BaseFragment() {

    companion object {
        fun newInstance() = CommerceMallFragment()
    }

    /**
     * Registers rootView with LoadSir, and its retry callback runs loadData again; because it
     * calls requireView, it must first be touched after the view exists.
     */
    private val mLoadService by lazy {
        LoadSirHelper.register(requireView().findViewById<LinearLayout>(R.id.rootView)) {
            loadData()
        }
    }
    private val mCommerceViewModel by lazy {
        createViewModel(requireActivity(), CommerceViewModel::class.java)
    }

    private val mShopMallRpAdapter: ShopMallRpAdapter by lazy {
        ShopMallRpAdapter(this).apply {
            model = 2
        }
    }

    private val mMallTypeAdapter: MallTypeAdapter by lazy {
        MallTypeAdapter()
    }
    /**
     * Payment groups shown in the side list; their order matters because index 0 is expanded after
     * loading.
     */
    private val typeDatas = mutableListOf<MallTypeGroupBean>()

    /**
     * Set in initData before loadData reads its id; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMallTypeGroupBean: MallTypeGroupBean
    /**
     * Null means the whole group is filtered with no child, so a null child id is sent.
     */
    private var mMallTypeChildBean: MallTypeChildBean? = null

    private lateinit var mRefreshHelper: RefreshHelper<GoodsBean, List<GoodsBean>>

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // Replaces the fragment's view with LoadSir's wrapped layout; this first access is what
        // triggers the registration.
        mView = mLoadService.loadLayout

        requireView().findViewById<SearchView>(R.id.searchView).run {
            hint = com.garderio.dshop.common.getString(R.string.text_shop_search_hint)
            // Clearing the search box reloads products through the refresh helper.
            clearListener = {
                mRefreshHelper.onRefresh()
            }
        }

        mRefreshHelper = RefreshHelper(
            requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById(R.id.recyclerView),
            mShopMallRpAdapter,
        ) {
            getCommerceProductList()
        }

        requireView().findViewById<CommonTabLayout>(R.id.ctlFun).run {
            tabData {
                tab(com.garderio.dshop.common.getString(R.string.text_shop_mall_comprehensive))
                tab(com.garderio.dshop.common.getString(R.string.text_shop_mall_price))
                tab(com.garderio.dshop.common.getString(R.string.text_shop_mall_sales_volume))
            }
            // Any tab selection reloads, and currentTab (0 comprehensive, 1 price, 2 sales volume)
            // is sent with each request.
            setOnTabSelectListener(OnBlockTabSelectListener {
                mRefreshHelper.onRefresh()
            })
        }
        // The cast below assumes the list still uses a DefaultItemAnimator and throws
        // ClassCastException otherwise.
        requireView().findViewById<RecyclerView>(R.id.rvType).run {
            layoutManager = LinearLayoutManager(this@CommerceMallFragment.context)
        }
        (requireView().findViewById<RecyclerView>(R.id.rvType).itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        mMallTypeAdapter.setListener(object :
            BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<MallTypeGroupBean, MallTypeChildBean> {
            // A group click clears the child, so the filter widens to the whole group.
            override fun onGroupClicked(groupItem: MallTypeGroupBean) {
                mMallTypeGroupBean = groupItem
                mMallTypeChildBean = null
                mRefreshHelper.onRefresh()
            }

            // A child click sets both the group and the child, so the request carries both ids.
            override fun onChildClicked(groupItem: MallTypeGroupBean, childItem: MallTypeChildBean) {
                mMallTypeGroupBean = groupItem
                mMallTypeChildBean = childItem
                mRefreshHelper.onRefresh()
            }

            override fun onGroupLongClicked(groupItem: MallTypeGroupBean): Boolean {
                return false
            }

            override fun onInterceptGroupExpandEvent(groupItem: MallTypeGroupBean?, isExpand: Boolean): Boolean {
                return false
            }
        })

        // Products are shown two per row in a grid.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mShopMallRpAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, 2)
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // Online payment (id 1) comes first and is the default filter before any click.
        MallTypeGroupBean(1, com.garderio.dshop.common.getString(R.string.text_commerce_online_payment)).run {
            mMallTypeGroupBean = this
            typeDatas.add(this)
        }
        typeDatas.add(MallTypeGroupBean(0, com.garderio.dshop.common.getString(R.string.text_commerce_offline_payment)))

        loadData()
    }

    fun loadData() {
        // Shows the loading state until the first observer reports back through mLoadService.
        mLoadService.showLoadingCallback()
        // One call returns the category types to the first observer and the first product page to
        // the refresh helper's observer.
        mCommerceViewModel.loadData(
            requireView().findViewById<SearchView>(R.id.searchView).getText(),
            requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab,
            mMallTypeGroupBean.id,
            mMallTypeChildBean?.id,
            mRefreshHelper.page,
            ApiObserver(
                success = {
                    // every payment group gets the loaded commerce types plus an "other" entry
                    typeDatas.forEach { mallTypeGroupBean ->
                        it?.forEach { bean ->
                            mallTypeGroupBean.datas.add(MallTypeChildBean(bean.id, bean.name))
                        }
                        // For example, with three loaded types each group ends up with four
                        // children, eight in total, each list ending with the id 0 entry.
                        mallTypeGroupBean.datas.add(
                            MallTypeChildBean(
                                0,
                                com.garderio.dshop.common.getString(R.string.text_commerce_type_other)
                            )
                        )
                    }
                    mMallTypeAdapter.run {
                        // The adapter is attached only after its data is set, and then the first
                        // group (online payment) is expanded.
                        datas = typeDatas
                        requireView().findViewById<RecyclerView>(R.id.rvType).adapter = this
                        expandGroup(getGroupItem(0))
                    }
                },
                loadService = mLoadService,
            ),
            mRefreshHelper.handApiObserver(),
        )
    }

    /**
     * Sends the same filters as loadData but fetches only products, with the page number taken
     * from the refresh helper.
     */
    private fun getCommerceProductList() {
        mCommerceViewModel.getCommerceProductList(
            requireView().findViewById<SearchView>(R.id.searchView).getText(),
            requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab,
            mMallTypeGroupBean.id,
            mMallTypeChildBean?.id,
            mRefreshHelper.page,
            mRefreshHelper.handApiObserver()
        )
    }

    override fun tellMeLayout(): Int = R.layout.fragment_commerce_mall
}
