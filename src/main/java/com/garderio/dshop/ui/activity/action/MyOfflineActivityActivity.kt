/*
 * Shows three tabs that swap fragments in one container, backed by a lazily built
 * FragmentChangeManager holding the fragments in tab order. initView fills the tabs and shows
 * fragment 0, and each tab selection switches by the same index. The title's right button opens
 * the publish screen after a permission and member check, and a successful result from it reloads
 * fragment 0.
 */
package com.garderio.dshop.ui.activity.action

import android.content.Intent
import android.os.Bundle
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.tabData
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.fragment.action.MyJoinActivityFragment
import com.garderio.dshop.ui.fragment.action.MyOfflineActivityFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.utils.FragmentChangeManager
import kotlinx.android.synthetic.main.activity_my_offline_activity.*

class MyOfflineActivityActivity : BaseActivity() {
    // Built on first use; list order must match the tab order below, because the selected tab
    // position is used directly as the fragment index.
    private val mFragmentChangeManager by lazy {
        FragmentChangeManager(
            supportFragmentManager,
            R.id.fl_fragment,
            arrayListOf(
                MyOfflineActivityFragment.newInstance(),
                MyJoinActivityFragment.newInstance(),
                MyJoinActivityFragment.newInstance("COLLECT")
            )
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_offline_activity)
    }

    override fun initView() {
        cb.tabData {
            tab(getString(R.string.text_activity_nav_my))
            tab(getString(R.string.text_activity_nav_my_join))
            tab(getString(R.string.text_activity_nav_my_collect))
        }
        // Shows the first fragment before any tab is selected.
        mFragmentChangeManager.setFragments(0)
        //发布活动
        titleView.setImgRightClickListener {
            // The publish screen opens only if this check runs its block.
            UserDataCache.checkPermissionAndMemeberStatus {
                goActicity(PublishActivityActivity::class.java, requestCode = REQUEST_CODE_ADD)
            }
        }
        cb.setOnTabSelectListener(OnBlockTabSelectListener { position ->
            mFragmentChangeManager.setFragments(position)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_ADD == requestCode && resultCode == RESULT_OK) {
            // Any failure in looking up or reloading fragment 0 is swallowed, so the result is
            // ignored rather than crashing.
            runCatching { mFragmentChangeManager.getFragment(0, MyOfflineActivityFragment::class.java).onReload() }
        }
    }

    companion object{
        /**
         * Matched in onActivityResult to pick out results from the publish screen.
         */
        private const val REQUEST_CODE_ADD = 1
    }
}
