/*
 * Shows the user's own offline activities in a searchable, paged list, and lets them delete, show
 * on or hide from the platform, take down, or open each one. Every load goes through onReload,
 * which sends the search text and RefreshHelper's current page to the view model together with an
 * observer taken from the helper, so paging state and result handling sit in the helper. Each
 * action button asks for confirmation in a dialog, calls the matching view model method and
 * refreshes the list on success. mRefreshHelper is assigned in initView and must exist before
 * initData, the search-clear callback or any click calls onReload or onRefresh.
 */
package com.garderio.dshop.ui.fragment.action

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.common.getString as getResString
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.databinding.ItemMyOfflineActivityBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.fragment_my_off_line_activity.*

class MyOfflineActivityFragment : BaseFragment() {
    companion object {
        fun newInstance() = MyOfflineActivityFragment()
        /**
         * Checked in onActivityResult: only an OK result under this code refreshes the list.
         */
        const val REQUEST_CODE_EDIT = 1
    }

    // lateinit, assigned in initView; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var mRefreshHelper: RefreshHelper<OfflineActivityBean, List<OfflineActivityBean>>
    // Built lazily on first access from requireActivity(), so that first access must happen while
    // the fragment is attached, or requireActivity() throws.
    val mOfflineActivityViewModel by lazy {
        createViewModel(requireActivity(), OfflineActivityViewModel::class.java)
    }

    private val mMyOfflineActivityAdapter by lazy { MyOfflineActivityAdapter() }


    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        searchView.hint = getResString(R.string.text_activity_search)
        // Clearing the search text asks the helper to refresh, so the list stops being filtered by
        // the old text.
        searchView.clearListener = {
            mRefreshHelper.onRefresh()
        }
        // The trailing lambda is the helper's load callback. onReload reads the helper's page, so
        // the page number is kept in the helper, not in this fragment.
        mRefreshHelper = RefreshHelper(
            refreshLayout,
            recyclerView,
            mMyOfflineActivityAdapter
        ) {
            onReload()
        }
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // The first load runs here, after initView has created mRefreshHelper, which onReload
        // reads.
        onReload()
    }

    fun onReload() {
        // The observer comes from the helper, so results and errors for this page are handled
        // there, not in this fragment.
        mOfflineActivityViewModel.activityCreator(
            searchView.getText(),
            mRefreshHelper.page,
            mRefreshHelper.handApiObserver()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or a result under any other request code, leaves the list unchanged.
        if (REQUEST_CODE_EDIT == requestCode && resultCode == Activity.RESULT_OK) {
            // 编辑通知
            mRefreshHelper.onRefresh()
        }
    }

    // Inner class, so its click handlers can reach the fragment's view model, refresh helper and
    // dialog helpers.
    inner class MyOfflineActivityAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemMyOfflineActivityBinding>, OfflineActivityBean>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemMyOfflineActivityBinding> {
            val context = parent.context
            // attachToParent is false because the RecyclerView attaches item views itself.
            return BaseViewHolder(
                ItemMyOfflineActivityBinding.inflate(
                    context.getLayoutInflate(),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemMyOfflineActivityBinding>,
            bean: OfflineActivityBean,
            position: Int
        ) {
            // Rows are recycled, so views that one branch changes are reset first. The reason text
            // is hidden, the status text is cleared, and all state views are set to GONE before
            // this bean's state shows only what applies.
            holder.mViewBinding.apply {
                GlideUtils.intoRoundedCorners(
                    ivImage.context,
                    bean.getCover_2(),
                    ivImage,
                    R.mipmap.icon_default,
                    5
                )
                tvName.text = bean.title
                tvNumber.text = getString(R.string.text_activity_apply_count, bean.applyCount)
                // An empty tag hides the view. Its text is still set, so the view has correct
                // content if it is shown later.
                tvTag.visibility = if (bean.tag.isNotEmpty()) View.VISIBLE else View.GONE
                tvTag.text = getString(R.string.text_activity_tag, bean.tag)
                tvTime.text = bean.createDateTime + "发布"
                tvCheckStatusExplain.gone()
                tvStatus.text = ""
                // With "NOT" the row shows the not-yet-reviewed label. With "FAIL" it shows the
                // fail label in the error color and the reason. Any other value leaves the status
                // text blank.
                if (bean.checkStatus == "NOT") {
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            tvStatus.context,
                            R.color.status_not
                        )
                    )
                    tvStatus.setText(R.string.text_mine_purchasing_center_status_not)
                } else if ("FAIL" == bean.checkStatus) {
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            tvStatus.context,
                            R.color.error
                        )
                    )
                    tvStatus.setText(R.string.text_mine_purchasing_center_status_fail)
                    tvCheckStatusExplain.text = "原因：" + bean.checkStatusExplain
                    tvCheckStatusExplain.visible()
                }

                // Every state-dependent view starts hidden, and the branches below reveal only the
                // ones that apply.
                ViewUtils.setVisibility(
                    View.GONE,
                    ivInvalid,
                    tvInvalid,
                    cbStatus,
                    buttonDelete,
                    buttonPlatformDisplay,
                    buttonPlatformUnDisplay,
                    buttonShelves
                )
                // With soldOut == 1, the row shows the overlay and the delete button. It shows no
                // status chip and no display toggle, whatever show or activityStatus hold.
                if (bean.soldOut == 1) {// 已下架状态
                    ViewUtils.setVisibility(View.VISIBLE, buttonDelete, ivInvalid, tvInvalid)
                    // Draws the overlay with the same corner radius 5 as the cover image, so the
                    // corners of the two line up.
                    GlideUtils.intoRoundedCorners(
                        ivInvalid.context, ColorDrawable(Color.parseColor("#99000000")),
                        ivInvalid, roundingRadius = 5
                    )
                    tvInvalid.text = getResString(R.string.text_activity_status_sold_out)
                } else {
                    ViewUtils.setVisibility(View.VISIBLE, cbStatus)
                    // show == 1 means the activity is shown on the platform, so the row offers
                    // hiding it. Any other value offers showing it.
                    if (bean.show == 1) {
                        ViewUtils.setVisibility(View.VISIBLE, buttonPlatformUnDisplay)
                    } else {
                        ViewUtils.setVisibility(View.VISIBLE, buttonPlatformDisplay)
                    }
                    // "ING" shows only the chip, "END" also shows delete, and "BE" also shows the
                    // take-down button. Any other value leaves the chip text unchanged by this
                    // bind.
                    when (bean.activityStatus) {
                        "ING" -> {// 进行中
                            cbStatus.text = getResString(R.string.text_activity_in)
                            cbStatus.changeBackground(15)
                        }
                        "END" -> {// 已结束
                            ViewUtils.setVisibility(View.VISIBLE, buttonDelete)
                            cbStatus.text = getResString(R.string.text_activity_end)
                            cbStatus.changeBackground(10)
                        }
                        "BE" -> { // 悄悄进行
                            ViewUtils.setVisibility(View.VISIBLE, buttonShelves)
                            cbStatus.text = getResString(R.string.text_activity_secretly_in)
                            cbStatus.changeBackground(16)
                        }
                    }
                }
                // The root is registered too, so a tap anywhere outside the buttons reaches the
                // else branch of subOnClickAdapter and opens the details.
                setViewClick(
                    position,
                    root,
                    buttonDelete,
                    buttonPlatformDisplay,
                    buttonPlatformUnDisplay,
                    buttonShelves
                )
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // The item is looked up by position when the click happens, using the position passed
            // to setViewClick at bind time.
            val item = getItem(position)
            when (v.id) {
                R.id.buttonDelete -> {
                    // 删除    -> 接口
                    showMainAlertDialog {
                        message(R.string.dialog_delete_activity)
                        positiveButton {
                            mOfflineActivityViewModel.activityDelete(
                                item.id,
                                ApiObserver(context) {
                                    toastMessageLong("删除成功")
                                    mRefreshHelper.onRefresh()
                                }
                            )
                        }
                        // The negative button has an empty action, so cancelling makes no request.
                        negativeButton {}
                    }
                }
                R.id.buttonPlatformDisplay -> {
                    // 平台展示    -> 接口
                    showMainAlertDialog {
                        message(R.string.dialog_platform_display)
                        positiveButton {
                            // Same confirm, call, toast and refresh pattern as delete, here to
                            // show the activity on the platform.
                            mOfflineActivityViewModel.showActivity(
                                item.id,
                                ApiObserver(context) {
                                    toastMessageLong("平台展示成功")
                                    mRefreshHelper.onRefresh()
                                }
                            )
                        }
                        negativeButton {}
                    }
                }
                R.id.buttonPlatformUnDisplay -> {
                    // 平台不展示    -> 接口
                    showMainAlertDialog {
                        message(R.string.dialog_platform_un_display)
                        positiveButton {
                            // Hides the activity from the platform. The refresh after success
                            // rebinds the row, so the show button replaces the hide button.
                            mOfflineActivityViewModel.notShow(
                                item.id,
                                ApiObserver(context) {
                                    toastMessageLong("平台不展示成功")
                                    mRefreshHelper.onRefresh()
                                }
                            )
                        }
                        negativeButton {}
                    }
                }
                R.id.buttonShelves -> {
                    // 下架    -> 接口
                    showMainAlertDialog {
                        message(R.string.dialog_shelves)
                        positiveButton {
                            // Takes the activity down. After the refresh, a row with soldOut == 1
                            // shows the overlay and the delete button.
                            mOfflineActivityViewModel.soldOut(
                                item.id,
                                ApiObserver(context) {
                                    toastMessageLong("下架成功")
                                    mRefreshHelper.onRefresh()
                                }
                            )
                        }
                        negativeButton {}
                    }
                }
                else -> {   // 详情
                    // Any other registered view, which here is only the item root, opens the
                    // detail screen for this item's id.
                    OfflineActivityDetailActivity.open(
                        item.id,
                        this@MyOfflineActivityFragment
                    )
                }
            }
        }
    }

    // The layout supplying searchView, refreshLayout and recyclerView, which initView uses through
    // synthetic view access.
    override fun tellMeLayout() = R.layout.fragment_my_off_line_activity
}
