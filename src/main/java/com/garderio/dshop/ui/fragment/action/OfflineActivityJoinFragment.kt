/*
 * Shows the people who joined an offline activity and lets rows be removed after a confirmation
 * dialog. The activity bean comes from the fragment arguments, and the adapter is told whether the
 * current user created the activity. RefreshHelper pages the list through onReload. A view model
 * shared with the host activity carries two signals, a removal tick and a fresh activity bean, and
 * each one redraws the join count and refreshes the list.
 */
package com.garderio.dshop.ui.fragment.action

import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ActivityInfoBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.action.ActivityLinkUserAdapter
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import kotlinx.android.synthetic.main.fragment_offline_activity_join.view.*

class OfflineActivityJoinFragment : BaseFragment() {

    // Scoped to requireActivity, so this fragment shares one view model instance with its host
    // activity and sibling fragments.
    private val mOfflineActivityViewModel: OfflineActivityViewModel by lazy {
        createViewModel(requireActivity(), OfflineActivityViewModel::class.java)
    }

    private lateinit var mRefreshHelper: RefreshHelper<UserCardBean, List<UserCardBean>>

    lateinit var mActivityInfoBean: ActivityInfoBean

    // Lazy so that it reads mActivityInfoBean only after initView has assigned it; touching it
    // earlier would throw on the uninitialized lateinit.
    private val mActivityLinkUserAdapter: ActivityLinkUserAdapter by lazy {
        ActivityLinkUserAdapter(this, mActivityInfoBean.createAccountId == UserDataCache.userInfoBean.accountId)
    }

    companion object {
        private const val ACTIVITY = "activity"

        fun newInstance(activityInfoBean: ActivityInfoBean): OfflineActivityJoinFragment {
            val offlineActivityJoinFragment = OfflineActivityJoinFragment()
            val bundle = Bundle()
            bundle.putParcelable(ACTIVITY, activityInfoBean)
            offlineActivityJoinFragment.arguments = bundle
            return offlineActivityJoinFragment
        }
    }

    override fun tellMeLayout(): Int {
        return R.layout.fragment_offline_activity_join
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // When the arguments are missing, an empty bean is used rather than failing.
        mActivityInfoBean = arguments?.getParcelable(ACTIVITY) ?: ActivityInfoBean()

        mRefreshHelper = RefreshHelper(view!!.refreshLayout, view!!.recyclerView, mActivityLinkUserAdapter,
                listener = {
            onReload()
        })

        // Swaps mView for the load service's wrapper layout, which is null when the helper has no
        // load service.
        mView = mRefreshHelper.mLoadService?.loadLayout

        view!!.tvActivityTotalJoin.text = getString(R.string.text_activity_total_join, mActivityInfoBean.applyCount)

        // The emitted value is ignored; the count is re-read from the bean, which the removal
        // callback has already decremented.
        mOfflineActivityViewModel.participateLiveData.observe(this) {
            view!!.tvActivityTotalJoin.text = getString(R.string.text_activity_total_join, mActivityInfoBean.applyCount)
            mRefreshHelper.onRefresh()
        }

        mActivityLinkUserAdapter.setOnClickAdapterListenter { itemView, position ->
            val userCardBean = mActivityLinkUserAdapter.getItem(position)
            when (itemView.id) {
                R.id.ivGroupDeleteUser -> {
                    showMainAlertDialog {
                        message(text = "确定要将${userCardBean.userName}从该活动删除么？")
                        negativeButton { }
                        positiveButton {
                            // On success the count drops by one, the shared signal fires so the
                            // observer above redraws the count and refreshes the list, and then
                            // the row at that position is removed.
                            mOfflineActivityViewModel.activityOut(mActivityInfoBean.id, userCardBean.id, ApiObserver(requireContext(), success = {
                                mActivityInfoBean.applyCount -= 1
                                mOfflineActivityViewModel.participateLiveData.value = 1
                                mActivityLinkUserAdapter.remove(position)
                            }))
                        }

                    }
                }
            }
        }

        mOfflineActivityViewModel.refreshLiveData.observe(this) {
            // Writing the bean back into the arguments keeps the newest copy if the fragment is
            // recreated.
            arguments?.putParcelable(ACTIVITY,it)
            mActivityInfoBean = it
            view!!.tvActivityTotalJoin.text = getString(R.string.text_activity_total_join, mActivityInfoBean.applyCount)
            mRefreshHelper.onRefresh()
        }

    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        onReload()
    }

    private fun onReload(){
        // The page number comes from the helper, so the helper decides which page is fetched each
        // time its listener or initData calls this.
        mOfflineActivityViewModel.activityJoinList(mActivityInfoBean.id, mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }
}
