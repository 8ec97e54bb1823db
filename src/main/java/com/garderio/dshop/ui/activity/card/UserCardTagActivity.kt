/*
 * Shows a paged, wrapping list of member tags for one account, loaded through the base refresh
 * activity. initView picks the adapter before it calls the base setup, then puts a flexbox layout
 * manager on the recycler view. onReload fetches the current page through the view model and
 * leaves the response to the refresh helper's observer. Other screens start it through open, which
 * puts the account id in the extras.
 */
package com.garderio.dshop.ui.activity.card

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.garderio.dshop.R
import com.garderio.dshop.bean.UserTagBean
import com.garderio.dshop.common.toColor
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.adapter.UserTagAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.FullyFlexboxLayoutManager

class UserCardTagActivity : BaseRefreshActivity<UserTagBean>() {

    /**
     * Falls back to the cached user's account only when there are no extras at all; Bundle.getInt
     * returns 0 for a missing key, so extras without accountId yield 0.
     */
    private val accountId by lazy {
        intent?.extras?.getInt("accountId") ?: UserDataCache.userInfoBean.accountId
    }

    private val mUserViewModel: UserViewModel by lazy {
        createViewModel(UserViewModel::class.java)
    }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_user_card_tag)
        mBaseRecyclerAdapter = UserTagAdapter(4)
        super.initView()
        findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setBackgroundColor(R.color.white.toColor())

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Row direction with wrapping lays tags out left to right and moves to a new line as each
        // row fills; stretch makes items in a line share its height.
        val layoutManager = FullyFlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.STRETCH
        recyclerView.layoutManager = layoutManager
    }


    override fun onReload() {
        // The page number comes from the refresh helper, so pull-to-refresh and load-more both go
        // through this single call.
        mUserViewModel.memberTagList(accountId, mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    companion object {
        private const val ACCOUNT_ID = "accountId"
        fun open(accountId: Int?, listener: OnStartActivityListener?) {
            // Does nothing when either the id or the listener is missing.
            if (null == accountId || null == listener) {
                return
            }
            val bundle = Bundle()
            bundle.putInt(ACCOUNT_ID, accountId)
            listener.goActicity(UserCardTagActivity::class.java, bundle)
        }
    }
}
