/*
 * Shows one paged list of collected cards, either COLLECT_MY or MY_COLLECT, chosen by the fragment
 * argument. RefreshHelper drives refresh and paging and calls onReload, which asks MineViewModel
 * for the helper's current page with the current keyword. The total count is passed to the host
 * activity. A keyword change that arrives while the fragment is hidden is held in isChange and
 * loaded once the fragment is shown again.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.CollectCardBean
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.databinding.ItemCollectCardBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.viewmodel.UserCardLiveData
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.GlideUtils
import kotlinx.android.synthetic.main.view_refresh.*

class CollectCardFragment : BaseFragment() {
    // Activity-scoped, so it shares searchLiveData with the host activity.
    private val mMineViewModel by lazy { createViewModel(requireActivity(), MineViewModel::class.java) }
    private val mCollectCardAdapter by lazy { CollectCardAdapter() }
    // With no arguments, the mode falls back to COLLECT_MY.
    private val mCollectModel by lazy { arguments?.getInt(COLLECT_MODEL) ?: COLLECT_MY }
    private lateinit var mRefreshHelper: RefreshHelper<CollectCardBean, List<CollectCardBean>>
    // True while a new keyword is waiting to be loaded.
    private var isChange: Boolean = false
    private var keyword: String = ""

    companion object {
        private const val COLLECT_MODEL = "COLLECT_MODEL"
        /**
         * These values are both the tab positions in the host's fragment list and the keys checked
         * in changeNum.
         */
        val COLLECT_MY = 0
        val MY_COLLECT = 1


        fun newInstance(model: Int): CollectCardFragment {
            val fragment = CollectCardFragment()
            val bundle = Bundle()
            bundle.putInt(COLLECT_MODEL, model)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun tellMeLayout() = R.layout.view_refresh


    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // The helper must be assigned before any load, because onReload reads its page and
        // observer.
        mRefreshHelper = RefreshHelper(
            refreshLayout,
            recyclerView,
            mCollectCardAdapter,
            listener = { onReload() }
        )

        // The fragment's view becomes the helper's load-state wrapper layout.
        mView = mRefreshHelper.mLoadService?.loadLayout
        mRefreshHelper.onRefresh()


        val divider = ADDividerItemDecoration(requireContext())
        recyclerView.addItemDecoration(divider)


        // For example, if a hidden fragment receives "abc", isChange becomes true and keyword
        // becomes "abc", but nothing loads until onHiddenChanged. Receiving the same keyword again
        // sets no new pending change, though a pending one is kept.
        mMineViewModel.searchLiveData.observe(this) {
            isChange = isChange || keyword != it
            keyword = it
            if (!isHidden && isChange) {
                mRefreshHelper.onRefresh()
                isChange = false
            }
        }

        if (mCollectModel == MY_COLLECT) {
            // Only MY_COLLECT lists reload when UserCardLiveData reports the "MY_COLLECT" action.
            UserCardLiveData.observe(this) {
                if ("MY_COLLECT" == it.action) {
                    onReload()
                }
            }
        }
    }



    // Loads any keyword change that was deferred while the fragment was hidden.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isChange) {
            isChange = false
            mRefreshHelper.onRefresh()
        }
    }



    private fun onReload() {
        if (mCollectModel == COLLECT_MY) {
            // The count callback casts the host, so this fragment must sit inside
            // CollectCardActivity.
            mMineViewModel.getCollectMyList(keyword, mRefreshHelper.page, {
                (activity as CollectCardActivity).changeNum(mCollectModel, it)
            }, mRefreshHelper.handApiObserver())
        } else if (mCollectModel == MY_COLLECT) {
            mMineViewModel.getCollectList(keyword, mRefreshHelper.page, {
                (activity as CollectCardActivity).changeNum(mCollectModel, it)
            }, mRefreshHelper.handApiObserver())
        }
    }



    inner class CollectCardAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemCollectCardBinding>, CollectCardBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemCollectCardBinding> {
            val mViewBinding = ItemCollectCardBinding.inflate(getLayoutInflate(parent.context), parent, false)
            return BaseViewHolder(mViewBinding)
        }


        override fun onBindViewHolder(holder: BaseViewHolder<ItemCollectCardBinding>, bean: CollectCardBean, position: Int) {
            holder.mViewBinding.apply {
                // The certification icon shows only when checkAuthentication equals 1.
                ivManufacturerCert.setChangeVisibility(1 == bean.checkAuthentication)
                GlideUtils.intoCircle(ivHead.context, bean.avatar, ivHead, R.mipmap.icon_default_user_head)
                tvUserName.text = bean.companyName
                tvMain.text = bean.getMainStr()
                // Taps on the row root are routed to subOnClickAdapter with this position.
                setViewClick(position, root)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // Opens the detail screen for the tapped card's id, with this fragment as the caller.
            UserCardDetailsActivity.open(getItem(position).id, this@CollectCardFragment)
        }
    }
}
