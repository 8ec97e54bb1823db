/*
 * Shows a paged, pull-to-refresh list of membership applications and lets the user pass or reject
 * each one. A RefreshHelper ties the refresh layout, recycler view and adapter together and calls
 * onReload to fetch a page through CommerceViewModel, using the current keyword. Keywords arrive
 * through the view model's search LiveData. A keyword change that comes while the fragment is
 * hidden is held in isChange and applied when the fragment is shown again. Pass and reject both
 * call the view model and refresh the list on success.
 */
package com.garderio.dshop.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.databinding.ItemCommerceMemberApplyBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.InputDialog
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.utils.GlideUtils

class CommerceMemberApplyFragment : BaseFragment() {

    /**
     * True when the keyword has changed but the list has not yet been reloaded for it.
     */
    private var isChange = false
    lateinit var mRefreshHelper: RefreshHelper<UserCardBean, List<UserCardBean>>
    /**
     * Takes the host activity, so it must not be read before the fragment is attached.
     */
    val mCommerceViewModel by lazy {
        createViewModel(requireActivity(), CommerceViewModel::class.java)
    }
    private val mCommerceMemberApplyAdapter by lazy {
        CommerceMemberApplyAdapter()
    }
    /**
     * Stays empty until the search LiveData emits, so the first load sends an empty keyword.
     */
    private var keyword = ""

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        mRefreshHelper = RefreshHelper(
            requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById<RecyclerView>(R.id.recyclerView),
            mCommerceMemberApplyAdapter
        ) {
            onReload()
        }
        // Uses the helper's loading-state wrapper as the fragment view, or null when the helper
        // has no load service.
        mView = mRefreshHelper.mLoadService?.loadLayout
        // The first load runs at once, without waiting for a keyword.
        mRefreshHelper.onRefresh()

        mCommerceViewModel.searchLiveData.observe(this) {
            // The OR keeps an earlier pending change. For example, if "a" arrives while hidden and
            // then "a" arrives again, the flag stays true and the reload is not lost.
            isChange = isChange || keyword != it
            keyword = it
            // A hidden fragment only records the change; onHiddenChanged runs the reload later.
            if (!isHidden && isChange) {
                mRefreshHelper.onRefresh()
                isChange = false
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the reload that was put off while the fragment was hidden.
        if (!hidden && isChange) {
            isChange = false
            mRefreshHelper.onRefresh()
        }
    }

    private fun onReload() {
        // The page number comes from the helper, so the same call serves both refresh and
        // load-more, and the helper's observer takes the result.
        mCommerceViewModel.getMyCommerceMemberList(keyword, mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    companion object {
        fun newInstance(): CommerceMemberApplyFragment {
            return CommerceMemberApplyFragment()
        }
    }

    override fun tellMeLayout(): Int = R.layout.fragment_my_commerce

    inner class CommerceMemberApplyAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemCommerceMemberApplyBinding>, UserCardBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemCommerceMemberApplyBinding> {
            return BaseViewHolder(ItemCommerceMemberApplyBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ItemCommerceMemberApplyBinding>, bean: UserCardBean, position: Int) {
            val mViewBinding = holder.mViewBinding
            // The certification badge shows only when checkAuthentication is 1.
            mViewBinding.ivManufacturerCert.setChangeVisibility(1 == bean.checkAuthentication)

            GlideUtils.intoCircle(mViewBinding.ivImage.context, bean.avatar, mViewBinding.ivImage, R.mipmap.icon_circle_default)
            mViewBinding.tvName.text = bean.commerceName
            mViewBinding.tvMain.text = bean.getMainStr()
            mViewBinding.tvRemark.text = getString(R.string.text_commerce_join_remark, bean.remark)

            // Clicks on the row and on both buttons go to subOnClickAdapter with this position.
            setViewClick(
                position,
                mViewBinding.root,
                mViewBinding.buttonUnPass,
                mViewBinding.buttonPass,
            )
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            val bean = getItem(position)
            when (v.id) {
                R.id.buttonUnPass -> {
                    // Rejecting first asks for a reason, and the dialog's callback passes the
                    // entered text to noPassMember.
                    InputDialog(
                        this@CommerceMemberApplyFragment.context,
                        "拒绝入会原因",
                        "请输入拒绝入会原因",
                        "",
                        30
                    ) {
                        mCommerceViewModel.noPassMember(
                            bean.id, it, ApiObserver(requireContext()) {
                                toastMessageLong("审核成功")
                                // Reloads the list so the handled application is fetched again.
                                mRefreshHelper.onRefresh()
                            }
                        )
                    }.show()
                }
                R.id.buttonPass -> {
                    // Passing needs a confirmation first, and the negative button only closes the
                    // dialog.
                    showMainAlertDialog {
                        message(R.string.dialog_commerce_apply_pass)
                        negativeButton { }
                        positiveButton {
                            mCommerceViewModel.passMember(
                                bean.id, ApiObserver(requireContext()) {
                                    toastMessageLong("审核成功")
                                    mRefreshHelper.onRefresh()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
