package com.garderio.dshop.ui.fragment.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.ShopAttentionBean
import com.garderio.dshop.databinding.ItemShopAttentionBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.mine.FactoryAuthInfoActivity
import com.garderio.dshop.ui.activity.mine.ShopAttentionActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.viewmodel.ShopLiveData
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.GlideUtils
import kotlinx.android.synthetic.main.view_refresh.view.*

//店铺\用户-关注列表
class ShopAttentionFragment : BaseFragment() {
    private val mMineViewModel by lazy { createViewModel(requireActivity(), MineViewModel::class.java) }
    private val mShopAttentionAdapter by lazy { ShopAttentionAdapter() }
    // Falls back to ATTENTION_MY when the fragment has no arguments, for example when it is
    // created without newInstance.
    private val mAttention by lazy { arguments?.getInt(ATTENTION) ?: ATTENTION_MY }
    private var keyword = ""
    // Set when a new search keyword arrives while the fragment is hidden, so that refresh waits
    // until the fragment is shown again.
    private var isChange = false

    companion object {
        val ATTENTION_MY = 0
        val MY_ATTENTION = 1
        private const val ATTENTION = "ATTENTION"

        /**
         * Keeps the mode in the arguments bundle so it survives fragment recreation; pass
         * ATTENTION_MY or MY_ATTENTION.
         */
        fun newInstance(model: Int) = ShopAttentionFragment().apply {
            arguments = Bundle().also { it.putInt(ATTENTION, model) }
        }
    }

    private lateinit var mRefreshHelper: RefreshHelper<ShopAttentionBean, List<ShopAttentionBean>>
    override fun tellMeLayout() = R.layout.view_refresh
    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // The reload listener calls onReload, which reads this helper's page, so the helper must
        // be assigned before the onRefresh call below.
        mRefreshHelper = RefreshHelper(requireView().refreshLayout, requireView().recyclerView, mShopAttentionAdapter, listener = { onReload() })
        mView = mRefreshHelper.mLoadService?.loadLayout
        mRefreshHelper.onRefresh()
        requireView().recyclerView.addItemDecoration(ADDividerItemDecoration(requireContext()))
        // The view model is scoped to the activity, so every attention fragment there sees the
        // same keyword. For example, a hidden fragment receiving "abc" after "" sets isChange and
        // does not refresh; onHiddenChanged(false) then refreshes. The same keyword arriving again
        // while visible leaves isChange false and triggers no reload.
        mMineViewModel.searchLiveData.observe(this) {
            isChange = isChange || keyword != it
            keyword = it
            if (!isHidden && isChange) {
                mRefreshHelper.onRefresh()
                isChange = false
            }
        }
        if (mAttention == MY_ATTENTION) {
            // Only the MY_ATTENTION list reacts to collect changes, and it reloads only for the
            // "MY_COLLECT" action.
            ShopLiveData.observe(this) {
                if ("MY_COLLECT" == it.action) onReload()
            }
        }
    }

    // Runs the refresh that was deferred while hidden, and clears the flag first so it runs once.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isChange) {
            isChange = false
            mRefreshHelper.onRefresh()
        }
    }

    // Picks the request by mode. Both requests send the current keyword and helper page, and pass
    // their callback value to the host's changeNum with this mode. Results go through the helper's
    // observer. The cast requires the host to be ShopAttentionActivity.
    private fun onReload() = if (mAttention == ATTENTION_MY) {
        mMineViewModel.adminAttentionList(keyword, mRefreshHelper.page, { (activity as ShopAttentionActivity).changeNum(mAttention, it) }, mRefreshHelper.handApiObserver())
    } else {
        mMineViewModel.companyAttentionList(keyword, mRefreshHelper.page, { (activity as ShopAttentionActivity).changeNum(mAttention, it) }, mRefreshHelper.handApiObserver())
    }

    inner class ShopAttentionAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemShopAttentionBinding>, ShopAttentionBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(ItemShopAttentionBinding.inflate(parent.context.layoutInflate, parent, false))
        override fun onBindViewHolder(holder: BaseViewHolder<ItemShopAttentionBinding>, bean: ShopAttentionBean, position: Int) {
            holder.mViewBinding.run {
                GlideUtils.intoCircle(ivLogo.context, bean.logo, ivLogo, R.mipmap.icon_company_default_icon)
                // Shows storeName when companyName is empty.
                tvShopName.text = bean.companyName.ifEmpty { bean.storeName }
                // The certification badge is visible only when checkAuthentication equals 1.
                ivManufacturerCert.visibility = if (1 == bean.checkAuthentication) View.VISIBLE else View.GONE
                tvShopMain.text = bean.getMainStr()
                // Clicks on the row and on the badge both reach subOnClickAdapter with this
                // position.
                setViewClick(position, root, ivManufacturerCert)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            val item = getItem(position)
            // A positive storeId opens the store, or the factory auth info keyed by accountId if
            // the badge was tapped. Otherwise a positive accountId opens the user card. If neither
            // id is positive, the click does nothing.
            if (item.storeId > 0) {
                if (R.id.ivManufacturerCert == v.id) {
                    FactoryAuthInfoActivity.open(item.accountId, this@ShopAttentionFragment)
                } else {
                    ShopDetailsActivity.open(item.storeId, this@ShopAttentionFragment)
                }
            } else if (item.accountId > 0) {
                UserCardDetailsActivity.open(item.accountId, this@ShopAttentionFragment)
            }
        }
    }
}
