/*
 * Shows the user's own published job listings in a paged, pull-to-refresh list with a search box,
 * and lets the user open, republish, close or delete each one. RefreshHelper ties the refresh
 * layout, list and adapter together and calls onReload for each page it needs. onReload sends the
 * search text and the helper's page to MineViewModel. Each server change made from a row, and each
 * republish that returns RESULT_OK, ends with mRefreshHelper.onRefresh().
 */
package com.garderio.dshop.ui.fragment.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.home.purchase.JobDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchasingJobPublishActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_mine_my_publish_purchasing.*

class MineMyPublishJobFragment : BaseFragment() {

    companion object {
        fun newInstance(): MineMyPublishJobFragment {
            return MineMyPublishJobFragment()
        }

        /**
         * Request code for the publish screen. onActivityResult reloads the list only when this
         * code comes back together with RESULT_OK.
         */
        private const val REQUEST_CODE_REFRESH = 1
    }

    // Created lazily, on first use, with the host activity passed to createViewModel.
    private val mMineViewModel: MineViewModel by lazy {
        createViewModel(requireActivity(), MineViewModel::class.java)
    }

    private val mMyPublishJobAdapter by lazy {
        MyPublishJobAdapter()
    }

    // Assigned in initData. The search clear listener and onReload read it, so they must not fire
    // before initData has run.
    private lateinit var mRefreshHelper: RefreshHelper<RecruitBean, List<RecruitBean>>

    override fun tellMeLayout(): Int {
        return R.layout.fragment_mine_my_publish_purchasing
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        searchView.hint = com.garderio.dshop.common.getString(R.string.text_mine_purchasing_center_search_job_hint)
        // Clearing the search text reloads the list, so it no longer shows results for the old
        // keyword.
        searchView.clearListener = {
            mRefreshHelper.onRefresh()
        }

        recyclerView.addItemDecoration(
            ADDividerItemDecoration(
                requireContext(),
                R.drawable.linear_layout_line_8
            )
        )

        // Row clicks from the adapter reach onClick with the clicked view and the adapter
        // position.
        mMyPublishJobAdapter.setOnClickAdapterListenter(::onClick)
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        mRefreshHelper = RefreshHelper(
            refreshLayout, recyclerView,
            mMyPublishJobAdapter,
            listener = ::onReload
        )
        mRefreshHelper.onRefresh()
    }

    // Listener called by RefreshHelper. It fetches one page for the current search text, and the
    // helper's own observer receives the result.
    fun onReload() {
        val keyWorld = searchView.getText()
        mMineViewModel.getMyJobList(
            keyWorld, mRefreshHelper.page, mRefreshHelper.handApiObserver()
        )
    }

    private fun onClick(view: View, pos: Int) {
        // The item is read before the branch, so pos must be a valid position in the adapter.
        val bean = mMyPublishJobAdapter.getItem(pos)
        when (view.id) {
            R.id.transBody -> {
                // Passes the ADD_VIEW_CNT payload so the adapter can update the row partially
                // before the details screen opens.
                mMyPublishJobAdapter.notifyItemChanged(
                    pos,
                    MyPublishJobAdapter.ADD_VIEW_CNT
                )
                JobDetailsActivity.open(
                    bean.id, this
                )
            }
            R.id.buttonDeleteJob -> {
                // The job is deleted only after the user confirms. On success a toast shows and
                // the list reloads; the negative button does nothing.
                showAlertDialog {
                    message(R.string.dialog_delete_job)
                    positiveButton {
                        mMineViewModel.jobDelete(
                            bean.id,
                            ApiObserver(
                                context,
                                success = {
                                    toastMessageLong("删除成功")
                                    mRefreshHelper.onRefresh()
                                }
                            )
                        )
                    }
                    negativeButton { }
                }
            }

            R.id.buttonStartJob -> {
                // The publish screen opens with this job's id only after the permission and
                // membership check passes. It is started for a result using REQUEST_CODE_REFRESH.
                UserDataCache.checkPermissionAndMemeberStatus {
                    val bundle = Bundle().apply {
                        putInt("jobId", bean.id)
                    }
                    goActicity(PurchasingJobPublishActivity::class.java, bundle, REQUEST_CODE_REFRESH)
                }
            }

            R.id.buttonStopJob -> {
                showAlertDialog {
                    message(R.string.dialog_close_job)
                    positiveButton {
                        // Closing a job also asks for confirmation, then calls jobEnd and reloads
                        // the list on success.
                        mMineViewModel.jobEnd(
                            bean.id,
                            ApiObserver(
                                context,
                                success = {
                                    toastMessageLong("成交成功")
                                    mRefreshHelper.onRefresh()
                                }
                            )
                        )
                    }
                    negativeButton { }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the list as it is.
        if (requestCode == REQUEST_CODE_REFRESH && resultCode == Activity.RESULT_OK) {
            mRefreshHelper.onRefresh()
        }
    }

}
