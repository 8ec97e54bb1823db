/*
 * Two-tab container for jobs. Tab 0 hosts MineMyPublishJobFragment and tab 1 hosts
 * ShopInfoRPFragment in "SHOW_MODEL_MINE_COLLECT" mode. FragmentChangeManager swaps these children
 * inside R.id.fastShopFragment. onReload refreshes only the first tab.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.fragment.mine.MineMyPublishJobFragment
import com.garderio.dshop.ui.fragment.shop.ShopInfoRPFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.fragment_mine_my_purchasing.*

class MineJobFragment : BaseFragment() {
    companion object {
        fun newInstance(): MineJobFragment {
            return MineJobFragment()
        }
    }

    // Lazy because childFragmentManager is usable only once the fragment is attached. The list
    // order must match the tab order set in initView, since a tab index selects the child by
    // position.
    private val mFragmentChangeManager by lazy {
        FragmentChangeManager(
            childFragmentManager, R.id.fastShopFragment, arrayListOf(
                MineMyPublishJobFragment.newInstance(),
                ShopInfoRPFragment.newInstance("SHOW_MODEL_MINE_COLLECT")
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
        // Hides the soft keyboard before switching, so a keyboard opened on one tab does not stay
        // over the next.
        ctlFun.setOnTabSelectListener(OnBlockTabSelectListener {
            Utils.hideSoftInput(activity)
            mFragmentChangeManager.setFragments(it)
        })
        // Shows the first tab on creation, matching the tab bar's initial selection.
        mFragmentChangeManager.setFragments(0)
    }

    fun onReload() {
        // runCatching drops any exception, for example a child of a different type at index 0, so
        // the reload is skipped silently.
        runCatching {
            mFragmentChangeManager.getFragment(
                0,
                MineMyPublishJobFragment::class.java
            ).onReload()
        }
    }
}
