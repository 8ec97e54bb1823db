/*
 * Shows a paged, refreshable list of show posts fetched by the view model's newsListByAccount and
 * lets the user publish, re-edit or delete them. initView wires the adapter and a RefreshHelper
 * around the layout's refresh and recycler views. RefreshHelper calls back into onReload, which
 * asks the view model for the helper's current page and hands the results back through the
 * helper's own observer. Any later change, whether a confirmed delete or a RESULT_OK from the
 * publish screen, triggers the helper's onRefresh. mRefreshHelper is only assigned in initView, so
 * initData, onReload, onClick and onActivityResult all need initView to have run first.
 */
package com.garderio.dshop.ui.activity.home.show

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.ShowBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.databinding.ItemShowMyBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.viewmodel.ShowViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils

class ShowMyActivity : BaseActivity() {
    internal val mShowViewModel: ShowViewModel by lazy { createViewModel(ShowViewModel::class.java) }
    /**
     * Lateinit: reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mRefreshHelper: RefreshHelper<ShowBean, List<ShowBean>>
    private val mShowMyAdapter: ShowMyAdapter by lazy { ShowMyAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_my)
    }

    override fun initView() {
        // Clicks on the child views registered by setViewClick in onBindViewHolder arrive here
        // with the row's adapter position.
        mShowMyAdapter.setOnClickAdapterListenter { view, position -> onClick(view, position) }
        mRefreshHelper = RefreshHelper(
            findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            findViewById<RecyclerView>(R.id.recyclerView),
            mShowMyAdapter,
            listener = { onReload() }
        )
        findViewById<TitleBarLayout>(R.id.titleView).setImgRightClickListener {
            // Publishing only starts inside the permission and membership check's callback. It is
            // launched with REQUEST_CODE_ADD so that a successful return refreshes the list.
            UserDataCache.checkPermissionAndMemeberStatus { goActicity(ShowPublishActivity::class.java, requestCode = REQUEST_CODE_ADD) }
        }
    }

    internal fun onClick(view: View, position: Int) {
        // The item is resolved once per click, and the delete lambda captures this item rather
        // than the position. The id sent is therefore the one the user tapped, even if the list
        // changes before they confirm.
        val item = mShowMyAdapter.getItem(position)
        when (view.id) {
            R.id.buttonDelete -> {
                showAlertDialog {
                    message(R.string.dialog_delete_show)
                    positiveButton {
                        // After a successful delete, the whole list is reloaded through onRefresh
                        // instead of removing the row from the adapter locally.
                        mShowViewModel.deleteNews(item.id, ApiObserver(this@ShowMyActivity, success = { toastMessageLong("删除成功");mRefreshHelper.onRefresh() }))
                    }
                    negativeButton {}
                }
            }
            R.id.buttonReedit -> {
                // Re-editing returns through the same request code, so a saved edit also refreshes
                // the list.
                ShowPublishActivity.open(item, REQUEST_CODE_ADD, this@ShowMyActivity)
            }
        }
    }

    override fun initData() {
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        // The page number is read from the helper at call time, so it reflects whatever page the
        // helper is currently loading.
        mShowViewModel.newsListByAccount(mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode, so any child activity that returns
        // RESULT_OK triggers a refresh.
        when (resultCode) {
            Activity.RESULT_OK -> {
                mRefreshHelper.onRefresh()
            }
        }
    }

    inner class ShowMyAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemShowMyBinding>, ShowBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(ItemShowMyBinding.inflate(parent.context.getLayoutInflate(), parent, false))

        override fun onBindViewHolder(holder: BaseViewHolder<ItemShowMyBinding>, bean: ShowBean, position: Int) {
            holder.mViewBinding.apply {
                GlideUtils.intoRoundedCorners(ivImage.context, bean.getCover_2(), ivImage, R.mipmap.icon_purchasing_default, 10)
                tvTitle.text = bean.title
                tvDescs.text = "发布时间:${bean.dateTime}"
                // Rows are recycled, so every field is reset before the status branch. Without
                // this, a rejected row's reason text or its visible re-edit button could carry
                // over onto an approved row.
                tvCheckStatusExplain.text = ""
                tvStatus.text = ""
                ViewUtils.setVisibility(View.GONE, buttonReedit)
                // 0: awaiting review, 1: rejected, otherwise approved
                when (bean.status) {
                    0 -> {
                        tvStatus.setTextColor(R.color.status_not.toColor())
                        tvStatus.text = getString(R.string.text_mine_purchasing_center_status_not)
                        buttonReedit.visible()
                    }
                    1 -> {
                        tvStatus.setTextColor(R.color.star.toColor())
                        tvStatus.text = getString(R.string.text_mine_purchasing_center_status_fail)
                        tvCheckStatusExplain.text = "原因：${bean.checkStatusExplain}"
                        buttonReedit.visible()
                    }
                    else -> {
                        tvStatus.setTextColor(R.color.text_color.toColor())
                        tvStatus.text = getString(R.string.text_mine_purchasing_center_status_pass)
                    }
                }
                // Both buttons get listeners bound to this position on every bind, even when
                // buttonReedit stays GONE.
                setViewClick(position, buttonReedit, buttonDelete)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_ADD = 1
    }

    override fun isInvasionStatusBar() = true
}
