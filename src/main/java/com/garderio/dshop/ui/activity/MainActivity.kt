/*
 * Hosts four fragments behind a three-tab bar, and tabFragments maps each tab position to a
 * fragment index in the FragmentChangeManager list. The Home slot of that map is rewritten
 * whenever UserViewModel events ask for the search page or for home. The starting tab comes from
 * the TAB_INDEX extra of the launching intent or of a new one. On a login broadcast the activity
 * also sends a saved share code through VipViewModel, and it offers badge setters for the Contact
 * and Mine tabs.
 */
package com.garderio.dshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.common.tabData
import com.garderio.dshop.config.SpConstants
import com.garderio.dshop.databinding.ActivityMainBinding
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.fragment.contact.ContactFragment
import com.garderio.dshop.ui.fragment.home.HomeFragment
import com.garderio.dshop.ui.fragment.home.MulticonditionSearchFragment
import com.garderio.dshop.ui.fragment.mine.MineFragment
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.viewmodel.VipViewModel
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.SPUtils

/**
 * 主页：底部三个选项卡，首页、人脉、我的。首页可与多条件搜索互换。
 */
class MainActivity : BaseActivity(), OnTabSelectListener {
    private lateinit var mViewBinding: ActivityMainBinding
    private lateinit var mFragmentChangeManager: FragmentChangeManager
    private val mUserViewModel: UserViewModel by viewModels()
    private val mVipViewModel: VipViewModel by viewModels()

    /** Fragment index of each tab; the Home tab shows index 0 (home) or 1 (search). */
    private val tabFragments = intArrayOf(0, 2, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // The list order fixes the fragment indexes used everywhere else: 0 home, 1 search, 2
        // contact, 3 mine, which tabFragments and showHome rely on.
        mFragmentChangeManager = FragmentChangeManager(
            supportFragmentManager, R.id.frame_layout,
            arrayListOf<Fragment>(HomeFragment.newInstance(), MulticonditionSearchFragment.newInstance(), ContactFragment.newInstance(), MineFragment.newInstance())
        )
        mViewBinding.commonTabLayout.apply {
            // Tabs are added in position order 0 Home, 1 Contact, 2 Mine, which must match both
            // tabFragments and the badge positions used below.
            tabData {
                tab(getString(R.string.tab_home), R.mipmap.icon_main_check, R.mipmap.icon_main_uncheck)
                tab(getString(R.string.tab_contact), R.mipmap.icon_main_check, R.mipmap.icon_main_uncheck)
                tab(getString(R.string.tab_mine), R.mipmap.icon_main_check, R.mipmap.icon_main_uncheck)
            }
            setOnTabSelectListener(this@MainActivity)
        }
        // The emitted value is ignored, so each emission only swaps the page shown under the Home
        // tab.
        mUserViewModel.changeToSearchLiveData.observe(this) { showHome(1) }
        mUserViewModel.changeToHomeLiveData.observe(this) { showHome(0) }
        selectTab(intent)
    }

    /**
     * selectTab is given the new intent directly, since no setIntent call is made and getIntent()
     * would still return the first one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        // A null intent or a missing extra both fall back to tab 0. For example, TAB_INDEX 2
        // selects the Mine tab, and tabFragments[2] = 3 shows MineFragment.
        val index = intent?.getIntExtra(SpConstants.TAB_INDEX, 0) ?: 0
        // Only the tab bar's highlight is set here, and the onTabSelect call below switches the
        // fragment to match.
        mViewBinding.commonTabLayout.currentTab = index
        onTabSelect(index)
    }

    private fun showHome(index: Int) {
        // Remembering the choice keeps the Home tab's page across tab switches. If search is shown
        // and the user goes to Mine and back, tabFragments[0] is still 1, so search comes back.
        tabFragments[0] = index
        mFragmentChangeManager.setFragments(index)
    }

    override fun onTabSelect(position: Int) {
        // position is a tab-bar position (0 to 2) and is translated into a fragment index before
        // reaching the manager.
        mFragmentChangeManager.setFragments(tabFragments[position])
    }

    override fun onTabReselect(position: Int) {}

    /** A share code a link brought while logged out (MobLinkActivity) is sent once the user logs in, then forgotten. */
    override fun onLoginChange(intent: Intent?) {
        val code = SPUtils.getString(SpConstants.SP_KEY_CODE)
        // Only the login action sends the code, and other login-change broadcasts do nothing.
        if (DqLocalBroadcastManager.ACTION_LOGIN == intent?.action && code.isNotEmpty()) {
            // The code is removed only inside the ApiObserver callback, so if that callback does
            // not run, the code stays saved and is sent again at the next login.
            mVipViewModel.defaultCode(code, ApiObserver { SPUtils.remove(SpConstants.SP_KEY_CODE) })
        }
    }

    /** Back on the Home tab's search page returns to Home, as the page's own back arrow does. */
    override fun onBackPressed() {
        // currentTab here is the manager's fragment index, not the tab-bar position, and 1 means
        // the search fragment.
        if (mFragmentChangeManager.currentTab == 1) showHome(0) else super.onBackPressed()
    }

    /** The red dot on the Mine tab, shown while [count] is above 0. */
    fun changeMineDot(count: Int) {
        // Dot and badge calls take tab-bar positions, where 2 is Mine, not fragment indexes.
        if (count > 0) mViewBinding.commonTabLayout.showDot(2) else mViewBinding.commonTabLayout.hideMsg(2)
    }

    /** The unread message count on the Contact tab. */
    fun changeUnReadNum(count: Int) {
        if (count > 0) mViewBinding.commonTabLayout.showMsg(1, count) else mViewBinding.commonTabLayout.hideMsg(1)
    }

    companion object {
        /**
         * No TAB_INDEX extra is added, so selectTab opens the Home tab.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
