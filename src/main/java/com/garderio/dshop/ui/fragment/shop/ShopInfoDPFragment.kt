/*
 * Shows a paged, pull-to-refresh list of procurement items in one of two modes, picked by the
 * "SHOW_MODEL" argument: the purchasing center, with category tabs and a keyword pushed from a
 * view model, or "SHOW_MODEL_MINE_COLLECT", the user's collected items filtered by the search
 * view's text. initView wires the keyword observer, the search clear action and item clicks, and
 * initData builds the RefreshHelper with loadData as its listener and starts the first refresh. In
 * purchasing center mode, the first load also fetches the categories and builds the tabs. Every
 * later load goes through onReload, which picks the request for the mode. The keyword, firstLoad,
 * isChange and mClassifyBeans state is shared between these steps, and mRefreshHelper must be set
 * in initData before any refresh runs.
 */
package com.garderio.dshop.ui.fragment.shop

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
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.common.changeTextViewDrawable
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.databinding.ItemShopInfoDpBinding
import com.garderio.dshop.databinding.ItemTabTypeBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.home.purchase.PurchaseDetailsActivity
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

class ShopInfoDPFragment : BaseFragment() {
    companion object {
        /**
         * Stores the mode under "SHOW_MODEL". showModel falls back to the purchasing center mode
         * when there are no arguments.
         */
        fun newInstance(showModel: String = "SHOW_MODEL_PURCHASING_CENTER"): ShopInfoDPFragment {
            val fragment = ShopInfoDPFragment()
            val args = Bundle()
            args.putString("SHOW_MODEL", showModel)
            fragment.arguments = args
            return fragment
        }

        // Payload that only increments the view count of an item
        val ADD_VIEW_CNT = Any()
    }

    /**
     * lateinit, assigned in initData. Any refresh requested before that throws.
     */
    lateinit var mRefreshHelper: RefreshHelper<ProcurementBean, List<ProcurementBean>>

    private var mLoadService: LoadService<*>? = null

    /**
     * Created lazily against the hosting activity, so the fragment must be attached at first use.
     */
    private val mPurchasingCenterViewModel by lazy {
        createViewModel(requireActivity(), PurchasingCenterViewModel::class.java)
    }

    private val showModel by lazy {
        arguments?.getString("SHOW_MODEL") ?: "SHOW_MODEL_PURCHASING_CENTER"
    }

    /**
     * Marks a keyword change that arrived while the fragment was hidden, so onHiddenChanged can
     * refresh once it shows again.
     */
    private var isChange = false

    override fun initView(root: View?, savedInstanceState: Bundle?) {
        // In this mode the search view is hidden and the keyword comes from searchLiveData.
        // Example: the keyword is "" and "pipe" arrives while hidden, so isChange becomes true and
        // nothing loads until the fragment is shown. If the same value arrives while visible, no
        // refresh happens.
        if (showModel == "SHOW_MODEL_PURCHASING_CENTER") {
            requireView().findViewById<SearchView>(R.id.searchView).gone()
            mPurchasingCenterViewModel.searchLiveData.observe(this) {
                // The OR keeps a pending change alive across repeated emissions while hidden.
                isChange = isChange || keyword != it
                keyword = it
                if (!isHidden && isChange) {
                    mRefreshHelper.onRefresh()
                    isChange = false
                }
            }
        }
        requireView().findViewById<SearchView>(R.id.searchView).hint =
            com.garderio.dshop.common.getString(R.string.text_mine_purchasing_center_search_hint)
        // Clearing the field reloads. In collect mode onReload reads the field's text directly.
        requireView().findViewById<SearchView>(R.id.searchView).clearListener = {
            mRefreshHelper.onRefresh()
        }
        // Clicks registered per row by setViewClick land in OnClick with the row position.
        shopInfoDpAdapter.setOnClickAdapterListenter(::OnClick)
        requireView().findViewById<RecyclerView>(R.id.rvDp)
            .addItemDecoration(ADDividerItemDecoration(requireContext(), R.drawable.linear_layout_line_8))
    }

    override fun initData(root: View?, savedInstanceState: Bundle?) {
        mRefreshHelper = RefreshHelper(
            requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById<RecyclerView>(R.id.rvDp),
            shopInfoDpAdapter,
            listener = ::loadData)
        mLoadService = mRefreshHelper.mLoadService
        // The refresh calls loadData through the helper's listener.
        mRefreshHelper.onRefresh()
    }

    private fun loadData() {
        // The inner else belongs to the mode check and the last else to firstLoad. In purchasing
        // center mode, firstLoad only turns false inside the category callback, so the category
        // request is made again on each refresh until that callback runs.
        if (firstLoad)
            if (showModel == "SHOW_MODEL_PURCHASING_CENTER")
                mPurchasingCenterViewModel.loadPurchaseList(DataCache.location!!.latitude,
                    DataCache.location!!.longitude, 0, mRefreshHelper.page, keyword,
                    ApiObserver<List<ClassifyBean>> {
                        requireView().findViewById<TabLayout>(R.id.tabLayout).visible()
                        mClassifyBeans.clear()
                        // A fixed first entry with id 0 keeps the tab positions equal to the
                        // mClassifyBeans indices, which onReload relies on.
                        mClassifyBeans.add(ClassifyBean(0, "最新"))
                        if (it != null) {
                            mClassifyBeans.addAll(it)
                        }
                        // Clears the old tabs so rebuilding does not duplicate them.
                        requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
                        requireView().findViewById<TabLayout>(R.id.tabLayout).tabData {
                            mClassifyBeans.forEach { ct ->
                                tab(ct.name, ItemTabTypeBinding.inflate(layoutInflater).root)
                            }
                        }
                        // By the time a tab is selected firstLoad is false, so the refresh goes to
                        // onReload with the new tab's category.
                        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(OnTabSelectedListener(onTabSelect = {
                            mRefreshHelper.onRefresh()
                        }))
                        firstLoad = false
                    }, mRefreshHelper.handApiObserver())
            else {
                // Collect mode has no categories and goes straight to the list request.
                firstLoad = false
                onReload()
            }
        else onReload()
    }

    /**
     * Requires a selected tab whose position lies within mClassifyBeans in purchasing center mode.
     * Example: tabs [id 0, id 5] with position 1 selected request category 5.
     */
    fun onReload() {
        if (showModel == "SHOW_MODEL_MINE_COLLECT") {
            mPurchasingCenterViewModel.getMyPurchaseCollectList(
                DataCache.location!!.latitude,
                DataCache.location!!.longitude,
                mRefreshHelper.page,
                requireView().findViewById<SearchView>(R.id.searchView).getText(),
                mRefreshHelper.handApiObserver()
            )
        } else {
            mPurchasingCenterViewModel.getPurchaseList(
                DataCache.location!!.latitude,
                DataCache.location!!.longitude,
                mClassifyBeans[requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition].id,
                mRefreshHelper.page,
                keyword,
                mRefreshHelper.handApiObserver()
            )
        }
    }

    private var keyword = ""
    private var firstLoad = true
    var mClassifyBeans = mutableListOf<ClassifyBean>()

    /**
     * Runs the refresh a hidden keyword change left pending.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isChange) {
            isChange = false
            mRefreshHelper.onRefresh()
        }
    }

    private val shopInfoDpAdapter by lazy {
        ShopInfoDpAdapter()
    }

    /**
     * An inner class, so binding can read showModel and the fragment's getString.
     */
    inner class ShopInfoDpAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemShopInfoDpBinding>, ProcurementBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemShopInfoDpBinding> =
            BaseViewHolder(ItemShopInfoDpBinding.inflate(getLayoutInflate(parent.context), parent, false))

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShopInfoDpBinding>,
            bean: ProcurementBean,
            position: Int,
            payload: Any?
        ) {
            with(holder.mViewBinding) {
                // The count-only path changes just the browse counter and leaves the image and the
                // other fields as they are.
                if (payload == ADD_VIEW_CNT) {
                    bean.viewCnt += 1
                    tvBrowse.text = bean.viewCnt.toString()
                } else {
                    // Holders are recycled, so the invalid overlay and delete controls are hidden
                    // first and shown again only for invalid collected items.
                    ViewUtils.setVisibility(View.GONE, ivInvalid, tvInvalid, buttonDelete, llButton)
                    GlideUtils.intoRoundedCorners(ivImage.context,
                        bean.cover,
                        ivImage,
                        R.mipmap.icon_purchasing_default,
                        10)

                    // Skips the type prefix when the name already has it. Example: type "Steel"
                    // and name "Steel pipe" give no prefix.
                    var typeText = if (bean.productName.startsWith(bean.type.stateName)) {
                        ""
                    } else {
                        bean.type.stateName
                    }

                    // Example: buyNumber "100" and category "Bulk" give "(100)(Bulk)". Only this
                    // suffix gets the mall_main color.
                    var numText = ""
                    if (bean.buyNumber.isNotEmpty()) {
                        numText += "(" + bean.buyNumber + ")"
                    }
                    numText += "(" + bean.category.stateName + ")"

                    tvDpName.textSpan(typeText + bean.productName + numText) {
                        spanText = numText
                        addForegroundColorSpan(R.color.mall_main.toColor())
                    }
                    // Without the contact-view permission, an upgrade prompt in the main color
                    // replaces the contact.
                    if (!UserDataCache.permissionPurchaseContactView()) {
                        tvDpUserName.text = getString(R.string.text_up_vip)
                        tvDpUserName.setTextColor(ContextCompat.getColor(tvDpUserName.context, R.color.main_color))
                    } else {
                        if ("SHOW_MODEL_MINE_COLLECT" == showModel && "END" == bean.status) {
                            tvDpUserName.text = "采购已成交"
                        } else {
                            tvDpUserName.text = bean.contactName + bean.contactPhone
                        }
                        tvDpUserName.setTextColor(ContextCompat.getColor(tvDpUserName.context, R.color.text_hint_color_2))
                    }

                    // distance is divided by 1000 and shown with two decimals. Example: 1534
                    // becomes "1.53km".
                    tvDistance.text = String.format("%.2fkm", bean.distance / 1000.0)
                    // The icon and the fallback text both depend on whether a company name is
                    // present.
                    if (bean.companyName.isEmpty()) {
                        tvCompany.changeTextViewDrawable(R.mipmap.icon_purchasing_mode_1,
                            3)
                    } else {
                        tvCompany.changeTextViewDrawable(R.mipmap.icon_company_name, 3)
                    }
                    tvCompany.text = bean.companyName.ifEmpty {
                        com.garderio.dshop.common.getString(R.string.text_purchasing_mode_1)
                    }
                    tvCreateTime.text = getString(R.string.text_activity_create_time, bean.startDateTime)
                    tvBrowse.text = bean.viewCnt.toString()
                    tvCommentCount.text = bean.commentCount.toString()
                    // Collected items that have ended or are marked deleted get a dim rounded
                    // overlay and a delete button.
                    if ("SHOW_MODEL_MINE_COLLECT" == showModel && ("END" == bean.status || "YES" == bean.isDelete)) {
                        GlideUtils.intoRoundedCorners(ivInvalid.context,
                            ColorDrawable(Color.parseColor("#99000000")),
                            ivInvalid,
                            roundingRadius = 5)
                        ViewUtils.setVisibility(View.VISIBLE, ivInvalid, tvInvalid, buttonDelete, llButton)
                    }
                    // Registers the row and its delete button for clicks that carry this position.
                    setViewClick(position, root, buttonDelete)
                }
            }
        }

        /**
         * Left empty. All binding happens in the payload overload.
         */
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShopInfoDpBinding>,
            bean: ProcurementBean,
            position: Int
        ) {
        }
    }

    /**
     * A delete asks for confirmation, cancels the collection, then toasts and reloads. Any other
     * click opens the details.
     */
    private fun OnClick(v: View, position: Int) {
        val item = shopInfoDpAdapter.getItem(position)
        when (v.id) {
            R.id.buttonDelete -> {
                showMainAlertDialog {
                    message(R.string.dialog_delete_purchasing)
                    negativeButton { }
                    positiveButton {
                        mPurchasingCenterViewModel.procurementCancelCollect(item.id, ApiObserver(requireContext()) {
                            "删除成功".toastMessageLong()
                            mRefreshHelper.onRefresh()
                        })
                    }
                }
            }

            else -> {
                // In collect mode, ended or deleted items only show a toast and do not open.
                if ("SHOW_MODEL_MINE_COLLECT" == showModel) {
                    if ("END" == item.status) {
                        "该采购已成交".toastMessageLong()
                        return
                    } else if ("YES" == item.isDelete) {
                        "该采购已失效".toastMessageLong()
                        return
                    }
                }
                // Bumps the shown view count locally through the payload path before opening the
                // details.
                shopInfoDpAdapter.notifyItemChanged(position, ADD_VIEW_CNT)
                PurchaseDetailsActivity.open(item.id, this)
            }
        }
    }

    /**
     * The layout must contain searchView, rvDp, refreshLayout and tabLayout, which the fragment
     * looks up by id.
     */
    override fun tellMeLayout(): Int = R.layout.fragment_shop_info_dp
}
