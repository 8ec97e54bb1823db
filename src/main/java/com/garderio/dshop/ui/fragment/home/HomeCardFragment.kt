/*
 * Shows a paged, pull-to-refresh list of user cards inside a parent HomeFragment, sharing that
 * parent's HomeViewModel. init builds a RefreshHelper whose reload callback runs onReload, which
 * asks the view model for one page and reports the result through the helper's observer. Search,
 * card-level and location updates from the view model each trigger a refresh. mRefreshHelper must
 * be set by init before the initData observers fire.
 */
package com.garderio.dshop.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.adapter.HomeCardAdapter
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.HomeViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout

class HomeCardFragment : BaseFragment() {
    companion object {
        fun newInstance(): HomeCardFragment {
            return HomeCardFragment()
        }
    }

    /**
     * Built against requireParentFragment(), so it only works while this fragment sits inside a
     * parent fragment.
     */
    private val mHomeViewModel: HomeViewModel by lazy {
        createViewModel(requireParentFragment(), HomeViewModel::class.java)
    }

    private val homeCardAdapter: HomeCardAdapter by lazy {
        HomeCardAdapter(this@HomeCardFragment)
    }

    //刷新
    private lateinit var mRefreshHelper: RefreshHelper<UserCardBean, List<UserCardBean>>

    /**
     * Starts as entry 1 of the home screen list and is replaced on each cardLiveData emission; its
     * level.level is the filter sent with every load.
     */
    private var mVipLevelBean = HomeFragment.homeScreen()[1]

    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        mRefreshHelper =
            RefreshHelper(
                view!!.findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
                view!!.findViewById<RecyclerView>(R.id.rvCard),
                homeCardAdapter, true
            ) {
                onReload()
            }

        // Null when the helper has no load service.
        mView = mRefreshHelper.mLoadService?.loadLayout
        mRefreshHelper.onRefresh()

        mHomeViewModel.searchLiveData.observe(this) {
            mRefreshHelper.onRefresh(true)
        }
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        mHomeViewModel.cardLiveData.observe(this) {
            mVipLevelBean = it
            mRefreshHelper.onRefresh(true)
        }
        mHomeViewModel.reloadLocationLiveData.observe(this){
            mRefreshHelper.onRefresh()
        }
    }

    /**
     * Start at 0.0 and keep their last values whenever DataCache.location is null.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private fun onReload() {
        with(DataCache.location) {
            if (this != null) {
                this@HomeCardFragment.latitude = this.latitude
                this@HomeCardFragment.longitude = this.longitude
            }
        }
        // The page number comes from the helper, and the cast throws if the parent is not a
        // HomeFragment.
        mHomeViewModel.loadListDistance(
            mVipLevelBean.level.level, latitude, longitude, mRefreshHelper.page,
            (requireParentFragment() as HomeFragment).searchText,
            mRefreshHelper.handApiObserver()
        )
    }

    override fun tellMeLayout(): Int {
        return R.layout.fragment_home_card
    }
}
