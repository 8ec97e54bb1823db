/*
 * Two-tab container for purchase requests. Tab 0 hosts MineMyPublishPurchasingFragment and tab 1
 * hosts ShopInfoDPFragment in "SHOW_MODEL_MINE_COLLECT" mode. FragmentChangeManager shows the
 * selected child in R.id.fastShopFragment. Tab clicks first hide the keyboard, and onReload passes
 * a refresh to the published list only.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.fragment.mine.MineMyPublishPurchasingFragment
import com.garderio.dshop.ui.fragment.shop.ShopInfoDPFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.fragment_mine_my_purchasing.*

/**
 * for 我的求购
 */
class MineMyPurchasingFragment : BaseFragment() {
    companion object {
        fun newInstance(): MineMyPurchasingFragment {
            return MineMyPurchasingFragment()
        }
    }

    // Lazy so childFragmentManager is read after the fragment is attached. The two entries are
    // indexed 0 and 1 in the same order as the tab labels.
    private val mFragmentChangeManager by lazy {
        FragmentChangeManager(
            childFragmentManager,
            R.id.fastShopFragment,
            arrayListOf(
                MineMyPublishPurchasingFragment.newInstance(),
                ShopInfoDPFragment.newInstance("SHOW_MODEL_MINE_COLLECT")
            )
        )
    }

    override fun tellMeLayout() = R.layout.fragment_mine_my_purchasing

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        ctlFun.setTabData(
            arrayListOf(
                TabEntity(getString(R.string.text_mine_purchasing_center_nav_publish)),
                TabEntity(getString(R.string.text_mine_purchasing_center_nav_collect))
            )
        )
        // Hiding the keyboard first keeps it from staying open over the newly shown child.
        ctlFun.setOnTabSelectListener(OnBlockTabSelectListener {
            Utils.hideSoftInput(activity)
            mFragmentChangeManager.setFragments(it)
        })
        // Displays index 0 at startup, so the publish tab is visible before any tab click.
        mFragmentChangeManager.setFragments(0)
    }

    fun onReload() {
        // Wrapped in runCatching so a missing child or a type mismatch at index 0 is ignored
        // instead of crashing the caller.
        runCatching {
            mFragmentChangeManager.getFragment(
                0,
                MineMyPublishPurchasingFragment::class.java
            ).onReload()
        }
    }
}
