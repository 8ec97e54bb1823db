/*
 * Shows a four-tab strip and swaps child fragments into one container to match the selected tab.
 * In init, the tab titles and the child fragments are built in the same order, so tab index i
 * always shows fragment i. FragmentChangeManager receives the child fragment manager and the
 * fl_change container and does the swapping.
 */
package com.garderio.dshop.ui.fragment.shop

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.FragmentChangeManager
import kotlinx.android.synthetic.main.fragment_shop_info.*

class ShopInfoFragment : BaseFragment(), OnTabSelectListener {
    private var mFragmentChangeManager: FragmentChangeManager? = null

    private var shopInfoViewModel: ShopViewModel? = null


    companion object {
        fun newInstance() = ShopInfoFragment()
    }

    override fun tellMeLayout() = R.layout.fragment_shop_info

    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        val tabEntities = arrayListOf<CustomTabEntity>().apply {
            add(TabEntity(getString(R.string.nav_shop_info_base)))
            add(TabEntity(getString(R.string.nav_shop_info_elegant_display)))
            add(TabEntity(getString(R.string.nav_shop_info_demand_procurement)))
            add(TabEntity(getString(R.string.nav_shop_info_recruitment_position)))
        }
        // The tab data must be set before the listener is attached, so that later selections have
        // tabs to report.
        commonTabLayout.setTabData(tabEntities)
        commonTabLayout.setOnTabSelectListener(this)
        // The order of this list must stay in step with tabEntities above, because onTabSelect
        // passes the raw tab position to setFragments.
        mFragmentChangeManager = FragmentChangeManager(
            childFragmentManager,
            R.id.fl_change,
            arrayListOf<Fragment>().apply {
                add(ShopInfoBaseFragment.newInstance())
                add(Fragment())
                add(ShopInfoDPFragment.newInstance())
                add(ShopInfoRPFragment.newInstance())
            }
        )
    }

    override fun onTabSelect(position: Int) {
        // The call is skipped while init has not yet created the manager.
        mFragmentChangeManager?.setFragments(position)
    }

    // Reselecting the current tab leaves the shown fragment as it is.
    override fun onTabReselect(position: Int) {
    }
}
