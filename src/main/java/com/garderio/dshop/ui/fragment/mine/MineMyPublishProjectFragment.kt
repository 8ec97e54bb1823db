/*
 * Shows the user's own published projects as a paged pull-to-refresh list, filtered by the search
 * box text, and lets the user edit, view, delete or close each one. initView sets up the search
 * box, the divider and the click routing. initData then builds the RefreshHelper, whose reload
 * lambda calls onReload. Any handler that touches mRefreshHelper must therefore not run before
 * initData. onReload sends the search text and the helper's page to the view model, and the
 * helper's observer handles the reply. A successful delete, a successful close, or an edit that
 * returns RESULT_OK each trigger a refresh.
 */
package com.garderio.dshop.ui.fragment.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.home.purchase.ProjectDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.ProjectPublishActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.SearchView
import com.garderio.dshop.utils.ADDividerItemDecoration

/**
 *  我发布的项目
 */
class MineMyPublishProjectFragment : BaseFragment() {

    /**
     * Built from requireActivity() rather than the fragment, so first access must happen while the
     * fragment is attached.
     */
    private val mMineViewModel: MineViewModel by lazy {
        createViewModel(requireActivity(), MineViewModel::class.java)
    }

    private val mMyPublishProjectAdapter: MyPublishProjectAdapter by lazy {
        MyPublishProjectAdapter()
    }

    /**
     * Assigned only in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mRefreshHelper: RefreshHelper<ProjectCooperationBean, List<ProjectCooperationBean>>

    override fun tellMeLayout() = R.layout.fragment_mine_my_publish_purchasing

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        view!!.findViewById<SearchView>(R.id.searchView).hint = com.garderio.dshop.common.getString(R.string.text_mine_purchasing_center_search_project_hint)
        // Clearing the search text reloads the list through the helper, which ends in onReload
        // reading the now-empty text.
        view!!.findViewById<SearchView>(R.id.searchView).clearListener = {
            mRefreshHelper.onRefresh()
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            ADDividerItemDecoration(requireContext(), R.drawable.linear_layout_line_8))
        mMyPublishProjectAdapter.setOnClickAdapterListenter { view, position -> onClick(view, position) }
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        val refreshLayout = view!!.findViewById<ADSmartRefreshLayout>(R.id.refreshLayout)
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The helper calls this lambda whenever it needs data, and onReload in turn reads the
        // helper's page.
        mRefreshHelper = RefreshHelper(refreshLayout, recyclerView, mMyPublishProjectAdapter) {
            onReload()
        }
        mRefreshHelper.onRefresh()
    }

    fun onReload() {
        // view!! throws if this runs after the fragment's view is gone.
        mMineViewModel.getMyProjectList(view!!.findViewById<SearchView>(R.id.searchView).getText(),
            mRefreshHelper.page,
            mRefreshHelper.handApiObserver())
    }

    private fun onClick(view: View, position: Int) {
        val bean = mMyPublishProjectAdapter.getItem(position)
        when (view.id) {
            R.id.buttonEdit -> {
                // The editor opens only from inside the permission and member-status check
                // callback. The third argument is true only when status equals "END" exactly.
                UserDataCache.checkPermissionAndMemeberStatus {
                    ProjectPublishActivity.open(bean.id,
                        this,
                        "END" == bean.status,
                        REQUEST_CODE_REFRESH)
                }
            }
            R.id.buttonCatchDetails -> {
                // Rebinds just this row with the ADD_VIEW_CNT payload instead of rebinding it
                // fully, then opens the details screen.
                mMyPublishProjectAdapter.notifyItemChanged(position, MyPublishProjectAdapter.ADD_VIEW_CNT)
                // 查看详情
                ProjectDetailsActivity.open(bean.id, this)
            }
            R.id.buttonDelete -> {
                // Nothing is deleted unless the user confirms; the negative button only closes the
                // dialog.
                showAlertDialog(this) {
                    message(R.string.dialog_delete_project)
                    positiveButton {
                        mMineViewModel.projectDelete(
                            bean.id,
                            ApiObserver(context) {
                                // Runs from the ApiObserver callback, so the toast and refresh
                                // follow the server's reply rather than the tap.
                                toastMessageLong("删除成功")
                                mRefreshHelper.onRefresh()
                            }
                        )
                    }
                    negativeButton {}
                }
            }
            R.id.buttonDeal -> {
                showAlertDialog(this) {
                    message(R.string.dialog_close_project)
                    positiveButton {
                        // Same confirm-then-refresh flow as delete, but it ends the project
                        // through projectEnd.
                        mMineViewModel.projectEnd(
                            bean.id,
                            ApiObserver(context) {
                                toastMessageLong("成交成功")
                                mRefreshHelper.onRefresh()
                            }
                        )
                    }
                    negativeButton {}
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a different request code or a cancelled editor leaves the list
        // untouched.
        if (requestCode == REQUEST_CODE_REFRESH && resultCode == Activity.RESULT_OK) {
            mRefreshHelper.onRefresh()
        }
    }

    companion object {

        /**
         * Links the edit launch to the refresh check in onActivityResult.
         */
        private const val REQUEST_CODE_REFRESH = 1

        fun newInstance(): MineMyPublishProjectFragment {
            return MineMyPublishProjectFragment()
        }
    }
}
