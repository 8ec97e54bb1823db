/*
 * Shows a paged list of job postings in a mode read from the "SHOW_MODEL" argument: the
 * purchasing-center mode, the collected-jobs mode, or any other value, which goes straight to the
 * plain job list. RefreshHelper owns paging and calls loadData for each load. In purchasing-center
 * mode the first load also builds category tabs, and later loads go through onReload with the
 * selected tab's category. A keyword arriving on the view model's searchLiveData triggers a
 * refresh, held back by isChange while the fragment is hidden. Tapping an item bumps its view
 * count through a payload rebind before opening the job details.
 */
package com.garderio.dshop.ui.fragment.shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.databinding.ItemShopInfoRpBinding
import com.garderio.dshop.databinding.ItemTabTypeBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.home.purchase.JobDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.listener.OnTabSelectedListener
import com.garderio.dshop.ui.viewmodel.PurchasingCenterViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.SearchView
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils

class ShopInfoRPFragment : BaseFragment() {

    /**
     * ADD_VIEW_CNT is a bare Any, so the equality check in onBindViewHolder matches only this
     * exact instance.
     */
    companion object {
        // Payload that only bumps the view count of an already bound item
        val ADD_VIEW_CNT = Any()
        /**
         * The mode string is stored under "SHOW_MODEL" and read lazily by showModel.
         */
        fun newInstance(showModel: String = "SHOW_MODEL_PURCHASING_CENTER"): ShopInfoRPFragment {
            val fragment = ShopInfoRPFragment()
            val bundle = Bundle()
            bundle.putString("SHOW_MODEL", showModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set when searchLiveData delivers a different keyword and cleared once a refresh consumes it,
     * so a change made while hidden is applied in onHiddenChanged.
     */
    private var isChange: Boolean = false
    /**
     * Copied from mRefreshHelper in initData.
     */
    private var mLoadService: LoadService<*>? = null
    override fun tellMeLayout(): Int = R.layout.fragment_shop_info_rp
    /**
     * Assigned in initData; the search observer, tab listener and click handlers all call
     * onRefresh on it, so it must exist before any of them fires.
     */
    lateinit var mRefreshHelper: RefreshHelper<RecruitBean, List<RecruitBean>>
    val mPurchasingCenterViewModel: PurchasingCenterViewModel by lazy {
        createViewModel(requireActivity(), PurchasingCenterViewModel::class.java)
    }
    /**
     * Falls back to the purchasing-center mode when there are no arguments or the key is absent.
     */
    private val showModel: String by lazy {
        this.arguments?.getString("SHOW_MODEL") ?: "SHOW_MODEL_PURCHASING_CENTER"
    }

    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        mShopInfoRpAdapter.setOnClickAdapterListenter(this::OnClick)
        requireView().findViewById<RecyclerView>(R.id.rvRp).addItemDecoration(
                ADDividerItemDecoration(requireContext(), R.drawable.linear_layout_line_8))
    }


    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // In this mode the keyword comes from searchLiveData, not from this fragment's own search
        // box.
        if (showModel == "SHOW_MODEL_PURCHASING_CENTER") {
            requireView().findViewById<SearchView>(R.id.searchView).visibility = View.GONE
        }

        // Example: keyword "" and a new value "shoe" set isChange and store "shoe". If the
        // fragment is visible it refreshes at once and clears the flag; if hidden, the flag waits
        // for onHiddenChanged. Receiving "shoe" again while visible changes nothing.
        mPurchasingCenterViewModel.searchLiveData.observe(this) {
            isChange = isChange || keyword != it
            keyword = it
            if (!isHidden && isChange) {
                mRefreshHelper.onRefresh()
                isChange = false
            }
        }
        mShopInfoRpAdapter.setOnClickAdapterListenter(this::OnClick)
        requireView().findViewById<RecyclerView>(R.id.rvRp).addItemDecoration(
                ADDividerItemDecoration(requireContext(), R.drawable.linear_layout_line_8))
        requireView().findViewById<SearchView>(R.id.searchView).hint = com.garderio.dshop.common.getString(R.string.text_mine_purchasing_center_search_job_hint)
        // Clearing the box refreshes; in collect mode onReload reads this box's text, so the
        // reload uses the emptied text.
        requireView().findViewById<SearchView>(R.id.searchView).clearListener = {
            mRefreshHelper.onRefresh()
        }
    }

    private val mShopInfoRpAdapter by lazy { ShopInfoRpAdapter() }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // The trailing lambda is what RefreshHelper runs for each page load; onRefresh below
        // starts the first one.
        mRefreshHelper = RefreshHelper(
                requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
                requireView().findViewById<RecyclerView>(R.id.rvRp),
                mShopInfoRpAdapter
        ) {
            loadData()
        }
        mLoadService = mRefreshHelper.mLoadService
        mRefreshHelper.onRefresh()

    }

    /**
     * Position i in this list matches tab i, because the tabs are rebuilt from it in order;
     * onReload uses that to pick the category id.
     */
    val mClassifyBeans = mutableListOf<ClassifyBean>()
    private var keyword = ""
    private var firstLoad: Boolean = true
    /**
     * Only the first purchasing-center load uses loadJobList, whose first observer receives the
     * categories used to build the tabs; every later load, and every load in other modes, goes
     * through onReload.
     */
    private fun loadData() {
        if (firstLoad) {
            if (showModel == "SHOW_MODEL_PURCHASING_CENTER") {
                mPurchasingCenterViewModel.loadJobList(
                        DataCache.location!!.latitude,
                        DataCache.location!!.longitude,
                        0,
                        mRefreshHelper.page,
                        keyword,
                        ApiObserver { data ->
                            requireView().findViewById<TabLayout>(R.id.tabLayout).visible()
                            // Clearing and then putting category id 0 first keeps tab 0 present
                            // even when data is null and no other categories are added.
                            mClassifyBeans.clear()
                            mClassifyBeans.add(ClassifyBean(0, "最新"))
                            data?.let { data1 -> mClassifyBeans.addAll(data1) }
                            // Old tabs are removed before tabData adds new ones, so the tab order
                            // stays aligned with mClassifyBeans.
                            requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
                            requireView().findViewById<TabLayout>(R.id.tabLayout).tabData {
                                mClassifyBeans.forEach { bean ->
                                    tab(bean.name, ItemTabTypeBinding.inflate(this@ShopInfoRPFragment.layoutInflater).root)
                                }
                            }
                            // Switching tabs reloads from the first page, and onReload then reads
                            // the new tab's category.
                            requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(
                                    OnTabSelectedListener {
                                        mRefreshHelper.onRefresh()
                                    })
                            // Cleared only inside this observer callback, so until it runs, the
                            // next load takes this branch again.
                            firstLoad = false
                        },
                        mRefreshHelper.handApiObserver()
                )
            } else {
                // Other modes have no category tabs, so they skip straight to the plain list load.
                firstLoad = false
                onReload()
            }
        } else {
            onReload()
        }
    }

    /**
     * Requires DataCache.location to be set, since both calls use the !! operator on it. Collect
     * mode filters by the search box text; other modes filter by keyword and by the category of
     * the selected tab.
     */
    fun onReload() {
        if (showModel == "SHOW_MODEL_MINE_COLLECT") {
            mPurchasingCenterViewModel.getMyJobCollectList(
                    DataCache.location!!.latitude,
                    DataCache.location!!.longitude,
                    mRefreshHelper.page,
                    requireView().findViewById<SearchView>(R.id.searchView).getText(),
                    mRefreshHelper.handApiObserver()
            )
        } else {
            mPurchasingCenterViewModel.getJobList(
                    DataCache.location!!.latitude,
                    DataCache.location!!.longitude,
                    mClassifyBeans[requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition].id,
                    mRefreshHelper.page,
                    keyword,
                    mRefreshHelper.handApiObserver()
            )
        }
    }

    /**
     * Applies a keyword change that arrived while the fragment was hidden, with one refresh when
     * it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isChange) {
            isChange = false
            mRefreshHelper.onRefresh()
        }
    }

    inner class ShopInfoRpAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemShopInfoRpBinding>, RecruitBean>() {
        override fun onBindViewHolder(
                holder: BaseViewHolder<ItemShopInfoRpBinding>,
                bean: RecruitBean,
                position: Int,
                payload: Any?
        ) {
            // The payload path only increments and redraws the count, without rebinding the rest
            // of the row.
            if (payload == ADD_VIEW_CNT) {
                // Writing the count back to the bean keeps it raised when the row is later fully
                // rebound.
                bean.viewCnt = bean.viewCnt + 1
                holder.mViewBinding.tvBrowse.text = bean.viewCnt.toString()
            } else {
                // Holders are recycled, so the invalid overlay and delete controls are hidden
                // first; otherwise a row that last showed an ended job would keep them.
                ViewUtils.setVisibility(View.GONE, holder.mViewBinding.ivInvalid, holder.mViewBinding.tvInvalid,
                        holder.mViewBinding.buttonDelete, holder.mViewBinding.llButton)
                GlideUtils.intoRoundedCorners(
                        holder.mViewBinding.ivImage.context,
                        bean.getCover_2(),
                        holder.mViewBinding.ivImage,
                        R.mipmap.icon_recruit_default,
                        10
                )
                // Example: jobName "Cook" and reward "5k" give "Cook(5k)", with only "(5k)" drawn
                // in the main color.
                if (bean.reward.isNotEmpty()) {
                    val addStr = "(${bean.reward})"
                    holder.mViewBinding.tvDpName.textSpan(bean.jobName + addStr) {
                        spanText = addStr
                        addForegroundColorSpan(R.color.mall_main.toColor())
                    }
                } else {
                    holder.mViewBinding.tvDpName.text = bean.jobName
                }
                holder.mViewBinding.tvDpUserName.text = bean.contactName + bean.contactPhone
                holder.mViewBinding.tvCreateTime.text =
                        getString(R.string.text_activity_create_time, bean.startDateTime)
                holder.mViewBinding.tvCompany.text = bean.companyName
                // Divides distance by 1000 and keeps two decimals, so 2345 shows as "2.35km".
                holder.mViewBinding.tvDistance.text = String.format("%.2fkm", bean.distance / 1000.0)
                holder.mViewBinding.tvBrowse.text = bean.viewCnt.toString()
                // The dimmed overlay and delete controls appear only in collect mode, for jobs
                // whose status is "END" or whose isDelete is "YES".
                if ("SHOW_MODEL_MINE_COLLECT" == showModel && ("END" == bean.status || "YES" == bean.isDelete)) {
                    GlideUtils.intoRoundedCorners(
                            holder.mViewBinding.ivInvalid.context,
                            ColorDrawable(Color.parseColor("#99000000")),
                            holder.mViewBinding.ivInvalid,
                            roundingRadius = 5
                    )
                    ViewUtils.setVisibility(View.VISIBLE, holder.mViewBinding.ivInvalid, holder.mViewBinding.tvInvalid,
                            holder.mViewBinding.buttonDelete, holder.mViewBinding.llButton)
                }
                // Registers both the row and its delete button with this position, and OnClick
                // tells them apart by view id.
                setViewClick(position, holder.mViewBinding.root, holder.mViewBinding.buttonDelete)
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ItemShopInfoRpBinding>, bean: RecruitBean, position: Int) {

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemShopInfoRpBinding> {
            return BaseViewHolder(
                    ItemShopInfoRpBinding.inflate(
                            getLayoutInflate(parent.context),
                            parent, false)
            )
        }
    }

    /**
     * The delete button asks for confirmation, cancels the collection and refreshes, then returns
     * before any navigation. In collect mode, ended or deleted jobs only show a toast. Any other
     * tap raises the count and opens details.
     */
    fun OnClick(view: View, index: Int) {
        val item = mShopInfoRpAdapter.getItem(index)
        if (view.id == R.id.buttonDelete) {
            showMainAlertDialog {
                message(R.string.dialog_delete_job)
                negativeButton {
                }
                positiveButton {
                    mPurchasingCenterViewModel.jobCancelCollect(
                            item.id,
                            ApiObserver(requireContext()) {
                                toastMessageLong("删除成功")
                                mRefreshHelper.onRefresh()
                            }
                    )
                }
            }
            return
        }
        if ("SHOW_MODEL_MINE_COLLECT" == showModel) {
            if ("END" == item.status) {
                toastMessageLong("该招聘已结束")
                return
            } else if ("YES" == item.isDelete) {
                toastMessageLong("该招聘已失效")
                return
            }
        }
        // Uses the ADD_VIEW_CNT payload, so only the count text on that row is redrawn.
        mShopInfoRpAdapter.notifyItemChanged(index, ADD_VIEW_CNT)
        JobDetailsActivity.open(item.id, this)
    }


}
