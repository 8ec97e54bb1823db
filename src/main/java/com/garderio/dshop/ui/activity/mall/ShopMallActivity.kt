/*
 * Shows a shop mall screen: a two-column product grid filtered by search text, a sort tab, an
 * online/offline toggle and a commerce type picked from a list. On start, loadData shows the
 * loading state and asks the view model for the type list and the first product page in one call.
 * Later reloads go through RefreshHelper, whose listener calls getMallProductList with the current
 * filters and its page. Each filter change (tab, online/offline, type click, search clear) first
 * stores its value in this activity's fields and then calls onRefresh. Because of this,
 * mRefreshHelper must be built in initView before any of those handlers can fire.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommerceTypeBean
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.visible
import com.garderio.dshop.databinding.ItemMallTabFilterBinding
import com.garderio.dshop.databinding.ItemMallTypeBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.BaseSignCheckAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.adapter.ShopMallRpAdapter
import com.garderio.dshop.ui.listener.OnTabSelectedListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.CenterLayoutManager
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.activity_shop_mall.*

class ShopMallActivity : BaseActivity() {

    // Built on first use over rootView. Its retry callback runs loadData again, so a failed first
    // load can reload the type list and the products together.
    private val mLoadService by lazy { LoadSirHelper.register(rootView) { loadData() } }
    private val mShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }
    private val mShopMallRpAdapter by lazy { ShopMallRpAdapter(this).apply { model = 2 } }
    private val mMallTypeAdapter by lazy { MallTypeAdapter() }

    private lateinit var mRefreshHelper: RefreshHelper<GoodsBean, List<GoodsBean>>

    // Set to 1 for online and 0 for offline in onClick. Both requests send it as is.
    private var currentTab = 1
    // Holds the selected type. When it is null, getMallProductList sends a null id. After each
    // successful loadData it points at the prepended "all" entry.
    private var mCommerceTypeBean: CommerceTypeBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_mall)
    }

    override fun initView() {
        bindViewClick(this, clOnline, clOffline)

        searchView.hint = getString(R.string.text_shop_search_hint)
        // Clearing the search also drops the type filter. It marks entry 0 as checked and scrolls
        // the type list back to it before reloading, so the list and the filter stay in step.
        searchView.clearListener = {
            mCommerceTypeBean = null
            mMallTypeAdapter.chengeCheck(0)
            rvType.layoutManager?.smoothScrollToPosition(rvType, RecyclerView.State(), 0)
            mRefreshHelper.onRefresh()
        }

        // The listener reads every filter at call time, so it always sees the latest field values.
        mRefreshHelper = RefreshHelper(
            refreshLayout,
            recyclerView,
            mBaseRecyclerAdapter = mShopMallRpAdapter,
            listener = { getMallProductList() })

        // The sort is sent as tabLayout.selectedTabPosition, so the order of these three tabs
        // decides the value each one sends.
        tabLayout.tabData {
            tab(
                R.string.text_shop_mall_comprehensive.getString(),
                ItemMallTabFilterBinding.inflate(layoutInflater).root
            )
        }
        tabLayout.tabData {
            tab(
                R.string.text_shop_mall_price.getString(),
                ItemMallTabFilterBinding.inflate(layoutInflater).root
            )
        }
        tabLayout.tabData {
            tab(
                R.string.text_shop_mall_sales_volume.getString(),
                ItemMallTabFilterBinding.inflate(layoutInflater).root
            )
        }
        // Any tab change reloads through the helper, which sends the new position.
        tabLayout.addOnTabSelectedListener(OnTabSelectedListener { mRefreshHelper.onRefresh() })

        // This runs only after subOnClickAdapter's repeat-click check has passed.
        mMallTypeAdapter.setOnClickAdapterListenter { view, position ->
            mCommerceTypeBean = mMallTypeAdapter.getItem(position)
            mRefreshHelper.onRefresh()
        }
        rvType.adapter = mMallTypeAdapter
        rvType.layoutManager = CenterLayoutManager(this)
        (rvType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        recyclerView.adapter = mShopMallRpAdapter
        recyclerView.layoutManager = GridLayoutManager(this, 2)
    }

    // The two branches mirror each other. Each one highlights the chosen side, resets the other
    // side to white and the plain text colour, then reloads.
    override fun onClick(v: View) {
        when (v) {
            clOnline -> {
                currentTab = 1

                clOnline.setBackgroundResource(R.mipmap.bg_mall_cb)
                viewOnline.visible()
                tvOnline.setTextColor(R.color.mall_main.toColor())

                clOffline.setBackgroundColor(R.color.white.toColor())
                viewOffline.gone()
                tvOffline.setTextColor(R.color.text_color.toColor())

                mRefreshHelper.onRefresh()
            }
            clOffline -> {
                currentTab = 0

                clOffline.setBackgroundResource(R.mipmap.bg_mall_cb)
                viewOffline.visible()
                tvOffline.setTextColor(R.color.mall_main.toColor())

                clOnline.setBackgroundColor(R.color.white.toColor())
                viewOnline.gone()
                tvOnline.setTextColor(R.color.text_color.toColor())

                mRefreshHelper.onRefresh()
            }
        }
    }

    override fun initData() {
        loadData()
    }

    // Called from initData and from the load service's retry.
    fun loadData() {
        mLoadService.showLoadingCallback()
        mShopViewModel.loadMallProductData(
            searchView.getText(),
            tabLayout.selectedTabPosition,
            currentTab,
            mRefreshHelper.page,
            ApiObserver(
                loadService = mLoadService,
                success = {
                    it?.toMutableList()?.let { li ->
                        li.add(
                            0,
                            CommerceTypeBean(
                                name = R.string.text_commerce_type_all.getString()
                            )
                        )
                        // The prepended "all" entry starts out checked and selected. This replaces
                        // any earlier type choice whenever loadData runs.
                        li[0].check = true
                        mCommerceTypeBean = li[0]
                        // If success delivers null, the `?.` chain skips this block and the type
                        // list keeps its old data.
                        mMallTypeAdapter.setDatas(li)
                        mMallTypeAdapter.notifyDataSetChanged()
                    }
                }
            ),
            mRefreshHelper.handApiObserver()
        )
    }

    // Leaving out the type id (a null mCommerceTypeBean) is how the request asks for all types.
    private fun getMallProductList() {
        mShopViewModel.getMallProductList(
            searchView.getText(),
            tabLayout.selectedTabPosition,
            currentTab,
            mCommerceTypeBean?.id,
            mRefreshHelper.page,
            mRefreshHelper.handApiObserver()
        )
    }

    // Each bean carries its own check flag, which picks the row's text and background colours.
    // Clicks are wired per row in onBindViewHolder.
    inner class MallTypeAdapter(val model: Int = 0) :
        BaseSignCheckAdapter<BaseViewHolder<ItemMallTypeBinding>, CommerceTypeBean>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemMallTypeBinding> {
            return BaseViewHolder(
                ItemMallTypeBinding.inflate(
                    getLayoutInflate(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemMallTypeBinding>,
            bean: CommerceTypeBean,
            position: Int
        ) {
            holder.mViewBinding.run {

                tvText.text = bean.name
                tvText.setTextColor((if (bean.check) R.color.mall_main else R.color.text_color).toColor())
                tvText.setBackgroundColor((if (bean.check) R.color.bg else R.color.white).toColor())

                // Registering the click on root makes the whole row tappable. The position is
                // fixed at bind time.
                setViewClick(position, root)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // Taps that fail Utils.notRepeatClick are dropped completely. The base handling does
            // not run and the list does not scroll. A passing tap scrolls the tapped item through
            // rvType's CenterLayoutManager.
            if (Utils.notRepeatClick()) {
                super.subOnClickAdapter(v, position)
                rvType.layoutManager?.smoothScrollToPosition(rvType, RecyclerView.State(), position)
            }
        }
    }

}
