/*
 * Runs a purchasing-center screen with a tab bar, a search box, a floating publish menu and a
 * content area whose fragment FragmentChangeManager swaps by position. The initial setup and tab
 * selections pass a position to that manager, so the order of the fragment list decides which
 * index is which fragment. Successful publish results make the matching fragment reload. Search
 * text goes into a shared view model instead of straight to a fragment.
 */
package com.garderio.dshop.ui.activity.home.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.CommonTabLayout
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.garderio.dshop.R
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.tabData
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.mine.MinePurchasingCenterActivity
import com.garderio.dshop.ui.fragment.home.ProjectCooperationFragment
import com.garderio.dshop.ui.fragment.shop.ShopInfoDPFragment
import com.garderio.dshop.ui.fragment.shop.ShopInfoRPFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.viewmodel.PurchasingCenterViewModel
import com.garderio.dshop.ui.widget.SearchView
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.Utils

class HomePurchasingCenterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created on first use, at setFragments(0) in onCreate. Indices 0, 1 and 2 map to
     * ShopInfoDPFragment, ShopInfoRPFragment and ProjectCooperationFragment, and the getFragment
     * calls below depend on that order.
     */
    private val mFragmentChangeManager by lazy {
        FragmentChangeManager(
            supportFragmentManager,
            R.id.flContent,
            arrayListOf<Fragment>(
                ShopInfoDPFragment.newInstance(),
                ShopInfoRPFragment.newInstance(),
                ProjectCooperationFragment.newInstance(),
            )
        )
    }

    private val mPurchasingCenterViewModel by lazy {
        createViewModel(PurchasingCenterViewModel::class.java)
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchasing_center)

        bindViewClick(
            View.OnClickListener { onClickMenu(it) },
            findViewById<FloatingActionButton>(R.id.fabPurchasing),
            findViewById<FloatingActionButton>(R.id.fabMyPublish)
        )

        // Tapping outside the expanded menu closes it.
        findViewById<FloatingActionMenu>(R.id.menuPublish).setClosedOnTouchOutside(true)

        findViewById<CommonTabLayout>(R.id.ctlFun).tabData {
            tab(getString(R.string.text_purchasing_center_demand_procurement))
        }

        findViewById<CommonTabLayout>(R.id.ctlFun).setOnTabSelectListener(
            OnBlockTabSelectListener(
                onTabSelect = {
                    onTabSelect(it)
                }
            )
        )

        // Shows the first fragment before any tab event arrives.
        mFragmentChangeManager.setFragments(0)

        findViewById<SearchView>(R.id.searchView).clearListener = {
            search()
        }
    }

    /**
     * Reloads the fragment at index 0 after a login change. runCatching throws away any exception
     * from getFragment or onReload, so a failure there does not crash the screen.
     */
    override fun onLoginChange(intent: Intent?) {
        runCatching {
            mFragmentChangeManager.getFragment(0, ShopInfoDPFragment::class.java).onReload()
        }
    }

    private fun onTabSelect(position: Int) {
        mFragmentChangeManager.setFragments(position)
    }

    /**
     * Collapses the menu first, then matches the pressed view against each button by equality.
     * Publishing needs checkPermissionAndMemeberStatus to run its block, while viewing one's own
     * list needs only checkLogin. The request code lets onActivityResult recognise the publish
     * result.
     */
    private fun onClickMenu(view: View) {
        findViewById<FloatingActionMenu>(R.id.menuPublish).close(true)
        when (view) {
            findViewById<FloatingActionButton>(R.id.fabPurchasing) -> {
                UserDataCache.checkPermissionAndMemeberStatus {
                    goActicity(
                        PurchasingPublishActivity::class.java,
                        requestCode = REQUEST_CODE_PURCHASING_PUBLISH
                    )
                }
            }
            findViewById<FloatingActionButton>(R.id.fabMyPublish) -> {
                UserDataCache.checkLogin {
                    goActicity(MinePurchasingCenterActivity::class.java)
                }
            }
        }
    }

    /**
     * Called by the search view's clearListener. It writes the current text into searchLiveData,
     * where observers of the shared view model receive it, and then hides the keyboard.
     */
    private fun search() {
        mPurchasingCenterViewModel.searchLiveData.value = findViewById<SearchView>(R.id.searchView).getText()
        Utils.hideSoftInput(this)
    }

    /**
     * Only RESULT_OK counts. A purchasing publish reloads index 0 and a job publish reloads index
     * 1. Any other code, including REQUEST_CODE_PROJECT_PUBLISH, does nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_PURCHASING_PUBLISH == requestCode && Activity.RESULT_OK == resultCode) {
            runCatching {
                mFragmentChangeManager.getFragment(0, ShopInfoDPFragment::class.java).onReload()
            }
        } else if (REQUEST_CODE_JOB_PUBLISH == requestCode && Activity.RESULT_OK == resultCode) {
            runCatching {
                mFragmentChangeManager.getFragment(1, ShopInfoRPFragment::class.java).onReload()
            }
        }
    }

    companion object {
        //采购请求码
        const val REQUEST_CODE_PURCHASING_PUBLISH = 1

        //项目请求码
        const val REQUEST_CODE_PROJECT_PUBLISH = 2

        //招聘请求码
        const val REQUEST_CODE_JOB_PUBLISH = 3

        /**
         * Extra key whose three values below name display modes; none of them is read in this
         * class.
         */
        const val SHOW_MODEL = "SHOW_MODEL"

        const val SHOW_MODEL_PURCHASING_CENTER = "SHOW_MODEL_PURCHASING_CENTER"

        const val SHOW_MODEL_SHOP = "SHOW_MODEL_SHOP"

        const val SHOW_MODEL_MINE_COLLECT = "SHOW_MODEL_MINE_COLLECT"
    }
}
