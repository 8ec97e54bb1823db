/*
 * Shows past activities as a searchable list built on BaseRefreshActivity. initView assigns the
 * adapter before the base setup and then wires the search box. Each refresh or page load calls
 * activityEnd with only the search text and the current page, with no location.
 */
package com.garderio.dshop.ui.activity.action

import com.garderio.dshop.R
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.adapter.OfflineActivityAdapter
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import kotlinx.android.synthetic.main.activity_old_activity.*

/**
 * Old activity
 * 往期活动页面
 *
 */
class OldActivityActivity : BaseRefreshActivity<OfflineActivityBean>() {

    private val mOfflineActivityViewModel by lazy { createViewModel(OfflineActivityViewModel::class.java) }

    override fun layoutResId(): Int {
        return R.layout.activity_old_activity
    }

    override fun initView() {
        mBaseRecyclerAdapter = OfflineActivityAdapter(
                "OLD", listener = this
        )
        // The adapter is assigned before this call so it is already set when the base initView
        // runs.
        super.initView()
        searchView.hint = getString(R.string.text_old_activity_search_hint)//初始化搜索栏
        // Clearing the search box reloads past activities without a filter.
        searchView.clearListener = { mRefreshHelper.onRefresh() }
    }

    override fun onReload() {
        mOfflineActivityViewModel.activityEnd(searchView.getText(), mRefreshHelper.page,
                mRefreshHelper.handApiObserver())
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }
}
