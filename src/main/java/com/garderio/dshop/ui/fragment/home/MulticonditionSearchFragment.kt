/*
 * Shows a paged list of nearby user cards, filtered by the level picked in a tab bar and by a
 * search keyword. initView builds three tabs, wires the search view and the tab bar to two
 * one-shot flags, and creates a RefreshHelper whose reload callback is onReload. onReload reads
 * the cached location and calls SERVICE.listDistance with the selected tab's level and the
 * helper's current page. The flags choose the branch and are reset when read. A search-triggered
 * refresh with keywords tries each level, the current one first, and moves the tab to the first
 * level that returns results.
 */
package com.garderio.dshop.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.toColor
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.adapter.HomeCardAdapter
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.fragment.launchUI
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.SearchView

class MulticonditionSearchFragment : BaseFragment() {

    companion object {
        fun newInstance() = MulticonditionSearchFragment()
    }

    /**
     * Scoped to the activity, so the value set by the left search button reaches other fragments
     * that share this view model.
     */
    private val mUserViewModel: UserViewModel by viewModels({ requireActivity() })

    private val homeCardAdapter by lazy { HomeCardAdapter(this) }

    /**
     * One-shot flags: the listeners set them before refreshing, and onReload clears whichever
     * branch it takes, so later page loads use the plain request.
     */
    private var isClickSearch = false
    private var isClickCard = false
    /**
     * Indexed by tab position, so it needs an entry for each of the three tabs.
     */
    private var mVipLevelBeans: List<VipLevelBean> = HomeFragment.homeScreen()

    /**
     * Stays 0.0 until DataCache.location is non-null; after that the last known coordinates are
     * kept.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private lateinit var mRefreshHelper: RefreshHelper<UserCardBean, List<UserCardBean>>

    override fun tellMeLayout(): Int = R.layout.fragment_multicondition_search

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {

        requireView().findViewById<CommonTabLayout>(R.id.ctlFun).tabData {
            tab(getString(R.string.text_home_personal_card))
            tab(getString(R.string.text_home_company_card))
            tab(getString(R.string.text_home_society_screen))
        }
        // The list opens on the second tab, index 1, whose level is mVipLevelBeans[1].
        requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab = 1

        requireView().findViewById<SearchView>(R.id.searchView).onLeftClickListener = {
            mUserViewModel.changeToHomeLiveData.value = 0
        }
        requireView().findViewById<SearchView>(R.id.searchView).clearListener = {
            isClickSearch = true
            mRefreshHelper.onRefresh()
        }

        requireView().findViewById<CommonTabLayout>(R.id.ctlFun).setOnTabSelectListener(
            OnBlockTabSelectListener {
                isClickCard = true
                mRefreshHelper.onRefresh()
            }
        )

        // Assigned after the listeners are set; they only touch mRefreshHelper when a user event
        // fires, which is after initView returns.
        mRefreshHelper = RefreshHelper(
            requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById<RecyclerView>(R.id.recyclerView),
            homeCardAdapter, isMultipleItem = true
        ) {
            onReload()
        }
        mRefreshHelper.mLoadService?.showSuccess()

        requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setBackgroundColor(R.color.bg.toColor())
    }


    private fun onReload() {
        // With no cached location the previous coordinates, or 0.0, are sent.
        DataCache.location?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
        launchUI({
            val keyWords = requireView().findViewById<SearchView>(R.id.searchView).getText()
            // A tab change sends the same request as a plain refresh; the branch exists to reset
            // the flag.
            if (isClickCard) {
                isClickCard = false
                return@launchUI SERVICE.listDistance(
                    mVipLevelBeans[requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab].level.level,
                    latitude,
                    longitude,
                    mRefreshHelper.page,
                    keyWords
                ).toData()
            } else {
                // Ordinary refreshes and later pages land here.
                if (!isClickSearch) {
                    return@launchUI SERVICE.listDistance(
                        mVipLevelBeans[requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab].level.level,
                        latitude,
                        longitude,
                        mRefreshHelper.page,
                        keyWords
                    ).toData()
                } else {
                    isClickSearch = false
                    // With an empty keyword there is nothing to widen, so only the current level
                    // is queried.
                    if (keyWords.isEmpty()) {
                        return@launchUI SERVICE.listDistance(
                            mVipLevelBeans[requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab].level.level,
                            latitude,
                            longitude,
                            mRefreshHelper.page,
                            keyWords
                        ).toData()
                    } else {
                        // Search the current level first, then the others, until one has results
                        val mGetLevelList = HomeFragment.homeScreen()
                        // Reorders the levels so the current one comes first: with three levels
                        // and tab 1 selected, the order becomes [1, 0, 2].
                        mGetLevelList.removeAt(requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab)
                        mGetLevelList.add(0, mVipLevelBeans[requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab])
                        mGetLevelList.forEach { mLevelBean ->
                            requireView().findViewById<CommonTabLayout>(R.id.ctlFun).currentTab = mLevelBean.index
                            val bean = SERVICE.listDistance(
                                mLevelBean.level.level,
                                latitude,
                                longitude,
                                mRefreshHelper.page,
                                keyWords
                            )
                            // Stops at the first level with a non-zero nowCount; the remaining
                            // levels are not queried.
                            if (bean.nowCount > 0) {
                                return@launchUI bean.toData()
                            }
                        }
                        // An empty list means no level matched the keywords on this page.
                        return@launchUI emptyList<UserCardBean>()
                    }
                }
            }
        }, mRefreshHelper.handApiObserver() as ApiObserver<List<UserCardBean>?>)
    }


}
