/*
 * Shows a searchable, paged list of purchase requests from getMyPurchaseList, and lets the user
 * open, edit, delete or close each one. initView sets up the search box, the list divider and item
 * clicks. initData then builds a RefreshHelper over the refresh layout, the list and the adapter,
 * and starts the first load. Every later load goes through onReload. Deleting, closing, clearing
 * the search, and returning from the edit screen with RESULT_OK all call mRefreshHelper.onRefresh,
 * so mRefreshHelper must be set in initData before any of these callbacks run.
 */
package com.garderio.dshop.ui.fragment.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.home.purchase.PurchaseDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchasingPublishActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.SearchView
import com.garderio.dshop.utils.ADDividerItemDecoration

/**
 * 我发布的采购
 */
class MineMyPublishPurchasingFragment : BaseFragment() {

    /**
     * Built on first use with the host activity, so it must not be read before the fragment is
     * attached, because requireActivity throws otherwise.
     */
    internal val mMineViewModel by lazy { createViewModel(requireActivity(), MineViewModel::class.java) }

    /**
     * Assigned only in initData, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mRefreshHelper: RefreshHelper<ProcurementBean, List<ProcurementBean>>
    private val mMyPublishPurchasingAdapter: MyPublishPurchasingAdapter by lazy { MyPublishPurchasingAdapter() }

    override fun tellMeLayout() = R.layout.fragment_mine_my_publish_purchasing

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<SearchView>(R.id.searchView).hint = com.garderio.dshop.common.getString(R.string.text_mine_purchasing_center_search_hint)
        // Clearing the search box reloads the list using the now-empty search text.
        requireView().findViewById<SearchView>(R.id.searchView).clearListener = {
            mRefreshHelper.onRefresh()
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ADDividerItemDecoration(requireContext(), R.drawable.linear_layout_line_8))

        // A single handler serves every clickable child view of an item, and onClick tells them
        // apart by view id.
        mMyPublishPurchasingAdapter.setOnClickAdapterListenter(::onClick)
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        mRefreshHelper =
                RefreshHelper(
                    requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
                    requireView().findViewById<RecyclerView>(R.id.recyclerView),
                    mMyPublishPurchasingAdapter, listener = ::onReload
                )
        mRefreshHelper.onRefresh()
    }

    fun onReload() {
        // The search text is read on each call, so loading further pages keeps the current filter,
        // and the helper's observer puts the result back into the list.
        mMineViewModel.getMyPurchaseList(requireView().findViewById<SearchView>(R.id.searchView).getText(), mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    internal fun onClick(view: View, position: Int) {
        // The item is looked up by adapter position before branching, so every action below works
        // on that same item's id.
        val item = mMyPublishPurchasingAdapter.getItem(position)
        when (view.id) {
            /*主Item*/
            R.id.view_content -> {   //点击浏览采购详情
                // Notifies a partial item change with the ADD_VIEW_CNT payload instead of
                // rebinding the whole item, then opens the details screen.
                mMyPublishPurchasingAdapter.notifyItemChanged(position, MyPublishPurchasingAdapter.ADD_VIEW_CNT)
                PurchaseDetailsActivity.open(item.id, this)
            }
            R.id.buttonDelete ->
                showAlertDialog(this) {
                    message(R.string.dialog_delete_purchasing)
                    positiveButton {
                        // The request is sent only after the user confirms, and on success it
                        // shows a toast and reloads the list.
                        mMineViewModel.procurementDelete(item.id, ApiObserver(
                                context = this@showAlertDialog.context,
                                success = {
                                    toastMessageLong("删除成功")
                                    mRefreshHelper.onRefresh()
                                }
                        ))
                    }
                    negativeButton { }
                }
            R.id.buttonEdit ->
                UserDataCache.checkPermissionAndMemeberStatus {
                    // The third argument is true only when status is exactly "END", and the
                    // request code lets onActivityResult refresh the list after editing.
                    PurchasingPublishActivity.open(item.id, this, item.status == "END", REQUEST_CODE_REFRESH)
                }
            R.id.buttonDeal ->
                showAlertDialog(this) {
                    message(R.string.dialog_close_purchasing)
                    positiveButton {
                        mMineViewModel.procurementEnd(item.id, ApiObserver(
                                context = this@showAlertDialog.context,
                                success = {
                                    toastMessageLong("成交成功")
                                    mRefreshHelper.onRefresh()
                                }
                        ))
                    }
                    negativeButton { }
                }
        }
    }

    companion object {
        private const val REQUEST_CODE_REFRESH = 1

        fun newInstance(): MineMyPublishPurchasingFragment {
            val fragment = MineMyPublishPurchasingFragment()
            return fragment
        }
    }

    /**刷新*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the edit screen reloads the list, and any other request code or
        // result is ignored.
        if (requestCode == REQUEST_CODE_REFRESH && resultCode == Activity.RESULT_OK) {
            mRefreshHelper.onRefresh()
        }
    }
}
