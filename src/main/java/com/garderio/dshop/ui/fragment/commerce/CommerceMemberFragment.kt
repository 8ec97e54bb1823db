/*
 * Shows a list of member cards that can be filtered by a category tab and by search text, with
 * paging and pull-to-refresh handled by a RefreshHelper. initData reads the cached location and
 * calls loadData. loadData rebuilds the tabs and asks the shared CommerceViewModel for the
 * category list and the first card page in one call. After that, selecting a tab, retrying or
 * refreshing leads to onReload, which fetches a page for the current search text and tab.
 */
package com.garderio.dshop.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.adapter.HomeCardAdapter
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.listener.OnTabSelectedListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.SearchView

class CommerceMemberFragment : BaseFragment() {
    companion object {
        fun newInstance(): CommerceMemberFragment {
            return CommerceMemberFragment()
        }
    }

    /**
     * Created against the host activity, not this fragment, so this view model instance is tied to
     * the activity's scope.
     */
    private val mCommerceViewModel by lazy {
        createViewModel(
            requireActivity(),
            CommerceViewModel::class.java
        )
    }
    private val homeCardAdapter by lazy {
        HomeCardAdapter(this@CommerceMemberFragment, true)
    }
    /**
     * These stay 0.0 when DataCache.location is null, and 0.0 is then sent to every request.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Lazy because it needs requireView(), so it must not be touched before the view exists.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(requireView().findViewById<LinearLayout>(R.id.rootView)) {
            //加载失败后点击重试
            loadData()
        }
    }
    /**
     * Assigned in init; any earlier use throws UninitializedPropertyAccessException.
     */
    private lateinit var mRefreshHelper: RefreshHelper<UserCardBean, List<UserCardBean>>

    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        // The helper calls onReload whenever it needs a page, and onReload reads the helper's
        // current page.
        mRefreshHelper = RefreshHelper(
            requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById<RecyclerView>(R.id.rvCard),
            homeCardAdapter
        ) { onReload() }
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<SearchView>(R.id.searchView)
            .hint = com.garderio.dshop.common.getString(R.string.text_commerce_card_search)
        requireView().findViewById<SearchView>(R.id.searchView).clearListener = {
            mRefreshHelper.onRefresh()
        }

        // Hands the LoadSir wrapper layout to mView; this is also the first access, so LoadSir
        // registers on rootView here.
        mView = mLoadService.loadLayout

        // The selected tab's position becomes the category argument of onReload.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(
            OnTabSelectedListener {
                onReload()
            })
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        DataCache.location?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
        loadData()
    }

    private val mClassifyBean: MutableList<ClassifyBean> = mutableListOf()
    /**
     * Each call clears mClassifyBean and the existing tabs, then adds the local entry and tab again.
     */
    private fun loadData() {
        mLoadService.showLoadingCallback()
        val bean = ClassifyBean(0, "全部")
        mClassifyBean.clear()
        requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
        mClassifyBean.add(bean)
        // The local tab always sits at position 0, ahead of the tabs from the server.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(bean.name))
        // The first observer adds one tab per returned category after the local one; the second
        // feeds the card page into the refresh helper.
        mCommerceViewModel.loadData(
            latitude, longitude,
            ApiObserver(loadService = mLoadService, success = {
                it?.forEach {
                    requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(it.name))
                }
            }),
            mRefreshHelper.handApiObserver()
        )
    }

    private fun onReload() {
        // Sends the tab position, not a category id. For example, tab 2 means the second category
        // returned by the server.
        mCommerceViewModel.getCommerceMemberList(
            latitude, longitude,
            requireView().findViewById<SearchView>(R.id.searchView).getText(),
            requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition,
            mRefreshHelper.page,
            mRefreshHelper.handApiObserver()
        )
    }

    override fun tellMeLayout(): Int {
        return R.layout.fragment_commerce_member
    }
}
