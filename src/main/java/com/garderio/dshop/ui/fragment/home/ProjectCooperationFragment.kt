/*
 * Shows a paged, pull-to-refresh list of project cooperation entries in one of two modes, chosen
 * by the "SHOW_MODEL" argument. In purchasing-center mode, the first load fetches category tabs
 * together with the first page. Later refreshes and pages call getProjectList with the selected
 * tab's id, the cached location and a keyword pushed through the activity-scoped view model. In
 * the "SHOW_MODEL_MINE_COLLECT" mode, pages come from the user's collected projects, filtered by
 * the search view's text, and ended or deleted items get an overlay and a delete button.
 * RefreshHelper owns the page number and calls loadData for every request.
 */
package com.garderio.dshop.ui.fragment.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.databinding.ItemProjectCooperationBinding
import com.garderio.dshop.databinding.ItemTabTypeBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.home.purchase.ProjectDetailsActivity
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

class ProjectCooperationFragment : BaseFragment() {

    companion object {
        // Payload that only bumps the view count instead of rebinding the whole item
        val ADD_VIEW_CNT = Any()
        /**
         * The mode is stored in the arguments, so it is still there when the fragment is
         * recreated; it defaults to the purchasing-center mode.
         */
        fun newInstance(showModel: String = "SHOW_MODEL_PURCHASING_CENTER"): ProjectCooperationFragment {
            val fragment = ProjectCooperationFragment()
            val bundle = Bundle()
            bundle.putString("SHOW_MODEL", showModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so searchLiveData is shared with whatever
     * else in the activity posts keywords.
     */
    internal val mPurchasingCenterViewModel by lazy {
        createViewModel(requireActivity(), PurchasingCenterViewModel::class.java)
    }

    /**
     * Falls back to the purchasing-center mode when no arguments were set.
     */
    private val showModel by lazy {
        arguments?.getString("SHOW_MODEL") ?: "SHOW_MODEL_PURCHASING_CENTER"
    }

    private var mLoadService: LoadService<*>? = null
    /**
     * Assigned in initData; the search, clear and tab callbacks all call onRefresh on it, so they
     * must not fire before initData has run.
     */
    internal lateinit var mRefreshHelper: RefreshHelper<ProjectCooperationBean, List<ProjectCooperationBean>>

    private val mProjectCooperationAdapter by lazy { ProjectCooperationAdapter() }

    /**
     * Index i matches tab position i, because the tabs are built from this list in order; onReload
     * looks up the category id by selectedTabPosition.
     */
    internal var mClassifyBeans: MutableList<ClassifyBean> = mutableListOf()
    private var keyword = ""
    /**
     * Records that the keyword changed while no refresh happened, so the refresh can be deferred
     * until the fragment is shown.
     */
    private var isChange = false
    /**
     * Stays true until the category request succeeds, so a failed first load is retried on the
     * next refresh.
     */
    private var firstLoad = true
    override fun tellMeLayout(): Int {
        return R.layout.fragment_project_cooperation
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // In this mode the local search box is hidden and the keyword arrives from the view model
        // instead.
        if (showModel == "SHOW_MODEL_PURCHASING_CENTER") {
            requireView().findViewById<SearchView>(R.id.searchView).gone()
            mPurchasingCenterViewModel.searchLiveData.observe(this) { s ->
                isChange = isChange || keyword != s
                keyword = s
                if (!this.isHidden && isChange) {
                    mRefreshHelper.onRefresh()
                    isChange = false
                }
            }
        }
        mProjectCooperationAdapter.setOnClickAdapterListenter(::OnClick)
        requireView().findViewById<RecyclerView>(R.id.rvRp).addItemDecoration(
            ADDividerItemDecoration(requireContext(), R.drawable.linear_layout_line_8)
        )
        requireView().findViewById<SearchView>(R.id.searchView)
            .hint = com.garderio.dshop.common.getString(R.string.text_mine_purchasing_center_search_project_cooperation_hint)
        // Clearing the search box reloads from the first page with the now-empty text.
        requireView().findViewById<SearchView>(R.id.searchView).clearListener = {
            mRefreshHelper.onRefresh()
        }
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // The trailing lambda is the load callback that RefreshHelper invokes for both refreshes
        // and next-page loads.
        mRefreshHelper = RefreshHelper(
            requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById<RecyclerView>(R.id.rvRp),
            mProjectCooperationAdapter
        ) {
            loadData()
        }
        mLoadService = mRefreshHelper.mLoadService
        // The initial refresh goes through loadData with firstLoad still true.
        mRefreshHelper.onRefresh()
    }

    private fun loadData() {
        if (firstLoad) {
            if (showModel == "SHOW_MODEL_PURCHASING_CENTER") {
                // Category id 0 requests the unfiltered list. The first observer receives the
                // category list for the tabs, and the page result goes to the refresh helper's
                // observer.
                mPurchasingCenterViewModel.loadProjectList(
                    DataCache.location!!.latitude,
                    DataCache.location!!.longitude,
                    0,
                    mRefreshHelper.page,
                    keyword,
                    ApiObserver<List<ClassifyBean>>(
                        success = {
                            requireView().findViewById<TabLayout>(R.id.tabLayout).visible()
                            mClassifyBeans.clear()
                            mClassifyBeans.add(
                                ClassifyBean(
                                    0,
                                    "最新"
                                )
                            )
                            if (it != null) {
                                mClassifyBeans.addAll(it)
                            }
                            requireView().findViewById<TabLayout>(R.id.tabLayout)
                                .removeAllTabs()
                            requireView().findViewById<TabLayout>(R.id.tabLayout).tabData {
                                for (bean in mClassifyBeans) {
                                    tab(
                                        bean.name,
                                        ItemTabTypeBinding.inflate(layoutInflater).root
                                    )
                                }
                            }
                            requireView().findViewById<TabLayout>(R.id.tabLayout)
                                .addOnTabSelectedListener(OnTabSelectedListener {
                                    mRefreshHelper.onRefresh()
                                })
                            firstLoad = false
                        },
                    ),
                    mRefreshHelper.handApiObserver()
                )
            } else {
                // Modes other than the purchasing center have no category tabs, so they go
                // straight to the list request.
                firstLoad = false
                onReload()
            }
        } else {
            onReload()
        }
    }

    /**
     * In non-collect modes this needs the tabs built by the first load, since it indexes
     * mClassifyBeans by the selected tab position.
     */
    fun onReload() {
        if (showModel == "SHOW_MODEL_MINE_COLLECT") {
            mPurchasingCenterViewModel.getMyProjectCollectList(
                mRefreshHelper.page,
                requireView().findViewById<SearchView>(R.id.searchView).getText(),
                mRefreshHelper.handApiObserver()
            )
        } else {
            // The keyword comes from the view model here, while the collect branch reads the
            // search view's text.
            mPurchasingCenterViewModel.getProjectList(
                DataCache.location!!.latitude,
                DataCache.location!!.longitude,
                mClassifyBeans[requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition].id,
                mRefreshHelper.page,
                keyword,
                mRefreshHelper.handApiObserver()
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Performs the refresh deferred by the search observer once the fragment becomes visible
        // again.
        if (!hidden && isChange) {
            isChange = false
            mRefreshHelper.onRefresh()
        }
    }

    /**
     * Receives clicks from the adapter; position indexes the adapter's current items.
     */
    fun OnClick(v: View, position: Int) {
        val bean = mProjectCooperationAdapter.getItem(position)
        when (v.id) {
            R.id.buttonDelete -> {
                showMainAlertDialog {
                    message(R.string.dialog_delete_project)
                    negativeButton { }
                    // Only the positive button sends the cancel-collect request.
                    positiveButton {
                        // After the collect is cancelled, the list is reloaded from the first page
                        // so the removed item disappears.
                        mPurchasingCenterViewModel.projectCancelCollect(bean.id, ApiObserver<String>(requireContext(),
                            success = {
                                "删除成功".toastMessageLong()
                                mRefreshHelper.onRefresh()
                            }))
                    }
                }
            }
            else -> {
                if ("SHOW_MODEL_MINE_COLLECT" == showModel) {
                    // In the collect mode, ended or deleted projects show a toast and do not open
                    // the details screen.
                    if ("END" == bean.status) {
                        "该项目已成交".toastMessageLong()
                        return
                    }
                    if ("YES" == bean.isDelete) {
                        "该项目已失效".toastMessageLong()
                        return
                    }
                }
                // Sends the ADD_VIEW_CNT payload so only the view count is redrawn before the
                // details screen opens.
                mProjectCooperationAdapter.notifyItemChanged(position, ADD_VIEW_CNT)
                ProjectDetailsActivity.open(bean.id, (this))
            }
        }
    }

    /**
     * An inner class, so it can read the fragment's showModel and resources when binding.
     */
    inner class ProjectCooperationAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemProjectCooperationBinding>, ProjectCooperationBean>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemProjectCooperationBinding> {
            return BaseViewHolder(
                ItemProjectCooperationBinding.inflate(getLayoutInflate(parent.context), parent, false)
            )
        }

        /**
         * Left empty; all binding happens in the payload overload below.
         */
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemProjectCooperationBinding>,
            bean: ProjectCooperationBean,
            position: Int
        ) {

        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemProjectCooperationBinding>,
            bean: ProjectCooperationBean,
            position: Int,
            payload: Any?
        ) {
            val viewBinding = holder.mViewBinding
            // Increments the bean itself, so a later full rebind shows the same number. Example: a
            // viewCnt of 12 becomes 13, and the label shows "13".
            if (payload == ADD_VIEW_CNT) {
                bean.viewCnt += 1
                viewBinding.tvBrowse.text = "${bean.viewCnt}"
            } else {
                // Recycled holders may still show the invalid overlay from an earlier item, so it
                // is hidden first and shown again only when the conditions below hold.
                ViewUtils.setVisibility(
                    View.GONE,
                    viewBinding.ivInvalid,
                    viewBinding.tvInvalid,
                    viewBinding.buttonDelete,
                    viewBinding.llButton
                )
                GlideUtils.intoRoundedCorners(
                    viewBinding.ivImage.context,
                    bean.getCover(),
                    viewBinding.ivImage,
                    R.mipmap.icon_purchasing_default,
                    10
                )
                viewBinding.tvDpName.text = bean.projectName
                // Without permission, the contact name and phone are replaced by an upgrade prompt
                // in the main color.
                if (UserDataCache.hasPermission().not()) {
                    viewBinding.tvDpUserName.text = getString(R.string.text_up_vip)
                    viewBinding.tvDpUserName.setTextColor(
                        ContextCompat.getColor(
                            viewBinding.tvDpUserName.context,
                            R.color.main_color
                        )
                    )
                } else {
                    // The name and phone are concatenated directly, with no separator.
                    viewBinding.tvDpUserName.text = "${bean.contactName}${bean.contactPhone}"
                    viewBinding.tvDpUserName.setTextColor(
                        ContextCompat.getColor(
                            viewBinding.tvDpUserName.context,
                            R.color.text_hint_color_2
                        )
                    )
                }
                viewBinding.tvCompany.text = bean.companyName
                viewBinding.tvCreateTime.text = getString(
                    R.string.text_activity_create_time,
                    bean.startDateTime
                )
                viewBinding.tvBrowse.text = "${bean.viewCnt}"
                // The overlay and the delete button appear only in the collect mode, for projects
                // that have ended or were deleted.
                if ("SHOW_MODEL_MINE_COLLECT" == showModel && ("END" == bean.status || "YES" == bean.isDelete)) {
                    GlideUtils.intoRoundedCorners(
                        viewBinding.ivInvalid.context,
                        ColorDrawable(Color.parseColor("#99000000")),
                        viewBinding.ivInvalid,
                        roundingRadius = 5
                    )
                    ViewUtils.setVisibility(
                        View.VISIBLE, viewBinding.ivInvalid, viewBinding.tvInvalid, viewBinding.buttonDelete, viewBinding.llButton
                    )
                }
                // Registers clicks on the whole row and on the delete button; OnClick tells them
                // apart by view id.
                setViewClick(
                    position, viewBinding.root, viewBinding.buttonDelete
                )
            }

        }
    }
}
