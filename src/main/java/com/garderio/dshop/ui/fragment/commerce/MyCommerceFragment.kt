/*
 * Shows a paged list of commerce entries for the user, either applications or joined ones
 * depending on the mode int passed to newInstance. RefreshHelper owns the refresh layout, list and
 * adapter, and calls onReload to fetch each page through CommerceViewModel, using the current
 * keyword, mode and page. The keyword comes from the view model's searchLiveData. A change that
 * arrives while the fragment is hidden is remembered and applied when it becomes visible again.
 * Cancel and quit buttons ask for confirmation, call the view model, and refresh the list on
 * success.
 */
package com.garderio.dshop.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ApplyCommerceBean
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.databinding.ItemMyCommerceBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.card.CommerceDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils

class MyCommerceFragment : BaseFragment() {

    companion object {
        val MY_COMMERCE_APPLY = 0
        val MY_COMMERCE_JOIN = 1
        private const val MY_COMMERCE = "MY_COMMERCE"
        /**
         * Stores the mode in the arguments under MY_COMMERCE, so it survives fragment recreation
         * and is read lazily by mModel.
         */
        fun newInstance(model: Int): MyCommerceFragment {
            val fragment = MyCommerceFragment()
            val bundle = Bundle()
            bundle.putInt(MY_COMMERCE, model)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun tellMeLayout(): Int {
        return R.layout.fragment_my_commerce
    }

    internal val mCommerceViewModel: CommerceViewModel by lazy { createViewModel(requireActivity(), CommerceViewModel::class.java) }
    /**
     * Falls back to MY_COMMERCE_APPLY when there are no arguments; getInt also yields 0, the same
     * value, when the key is absent.
     */
    private val mModel: Int by lazy { arguments?.getInt(MY_COMMERCE) ?: MY_COMMERCE_APPLY }
    private val mMyCommerceAdapter: MyCommerceAdapter by lazy { MyCommerceAdapter() }
    /**
     * Assigned only in initView. onHiddenChanged, onReload and the adapter's success callbacks use
     * it, so they must not run before initView.
     */
    internal lateinit var mRefreshHelper: RefreshHelper<ApplyCommerceBean, List<ApplyCommerceBean>>

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {

        mRefreshHelper = RefreshHelper<ApplyCommerceBean, List<ApplyCommerceBean>>(
            requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById<RecyclerView>(R.id.recyclerView),
            mMyCommerceAdapter,
            listener = this::onReload
        )
        // The fragment's view becomes the load layout wrapped by the helper's load service, which
        // can be null.
        mView = mRefreshHelper.mLoadService?.loadLayout
        mRefreshHelper.onRefresh()

        // Example: the keyword goes from "" to "tea" while the fragment is hidden. isChange
        // becomes true but no refresh happens until onHiddenChanged(false). Re-emitting the same
        // keyword later while isChange is false causes no refresh.
        mCommerceViewModel.searchLiveData.observe(this) {
            // The OR keeps a pending change from an earlier emission even if the newest value
            // equals the stored keyword.
            isChange = isChange || keyword != it
            keyword = it
            if (!isHidden && isChange) {
                mRefreshHelper.onRefresh()
                isChange = false
            }
        }
    }

    private var keyword = ""
    /**
     * True when the keyword changed but the list has not yet been refreshed for it.
     */
    private var isChange = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isChange) {
            isChange = false
            mRefreshHelper.onRefresh()
        }
    }

    private fun onReload() {
        // Sends the keyword, mode and helper's current page; results are delivered through the
        // helper's observer.
        mCommerceViewModel.applyCommerceList(keyword, mModel, mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    /**
     * Inner so its click handlers can reach the view model, refresh helper and fragment context.
     */
    inner class MyCommerceAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemMyCommerceBinding>, ApplyCommerceBean>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemMyCommerceBinding> {
            return BaseViewHolder(ItemMyCommerceBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ItemMyCommerceBinding>, bean: ApplyCommerceBean, position: Int) = holder.mViewBinding.run {
            ivManufacturerCert.setChangeVisibility(1 == bean.checkAuthentication)
            // Holders are recycled, so all three views are reset to visible before the status
            // branch hides some of them. A status other than 0, 1 or 2 leaves all three visible.
            ViewUtils.setVisibility(View.VISIBLE, buttonAplly, tvStatus, buttonOutCommerce)
            // Cleared so that only a failed review (status 2) shows the remark.
            tvCheckStatusExplain.text = ""
            when (bean.checkStatus) {
                //0审核中 1通过 2未通过
                0 -> {
                    ViewUtils.setVisibility(View.GONE, buttonOutCommerce)
                    tvStatus.text = com.garderio.dshop.common.getString(R.string.text_audit_in)
                    tvStatus.setTextColor(R.color.status_not.toColor())
                }
                1 -> {
                    ViewUtils.setVisibility(View.GONE, buttonAplly, tvStatus)
                }
                2 -> {
                    ViewUtils.setVisibility(View.GONE, buttonOutCommerce)
                    tvStatus.text = com.garderio.dshop.common.getString(R.string.text_audit_failure)
                    tvStatus.setTextColor(R.color.error.toColor())
                    tvCheckStatusExplain.text = bean.remark
                }
            }
            GlideUtils.intoCircle(ivImage.context, bean.logo, ivImage, R.mipmap.icon_circle_default)
            tvName.text = bean.commerceName
            tvIntro.text = bean.intro

            // The root and both buttons get click handling for this position; subOnClickAdapter
            // tells them apart by view id.
            setViewClick(position, root, buttonAplly, buttonOutCommerce)
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // The item is read before the dialog opens, so the confirm action uses this row's
            // commerceId.
            val item = getItem(position)
            if (v.id == R.id.buttonAplly) {
                this@MyCommerceFragment.showMainAlertDialog {
                    message(R.string.dialog_cancel_commerce)
                    negativeButton { }
                    positiveButton {
                        // On success, a toast is shown and the list is refreshed, so the cancelled
                        // application's row is reloaded from the server.
                        mCommerceViewModel.cancelApply(item.commerceId, ApiObserver(requireContext(), success = {
                            toastMessageLong("取消成功")
                            mRefreshHelper.onRefresh()
                        }))
                    }
                }
            } else if (v.id == R.id.buttonOutCommerce) {
                this@MyCommerceFragment.showMainAlertDialog {
                    message(R.string.dialog_commerce_out)
                    negativeButton { }
                    positiveButton {
                        mCommerceViewModel.commerceQuit(item.commerceId, ApiObserver(requireContext(), success = {
                            toastMessageLong("退出成功")
                            mRefreshHelper.onRefresh()
                        }))
                    }
                }
            } else
                CommerceDetailsActivity.open(item.commerceId, this@MyCommerceFragment)
        }
    }

}
