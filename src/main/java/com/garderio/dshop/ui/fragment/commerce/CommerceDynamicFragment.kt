/*
 * Shows one commerce's home screen: a header with logo, name, address and a join button, a
 * cover-image banner, a scrolling notice row, and a paged list of trend items, with taps that open
 * related screens or send a join request. initView wires the clicks, wraps the root view in a
 * LoadSir service and builds a RefreshHelper around the list. initData then shows the loading
 * state and calls load, which passes three observers to the shared CommerceViewModel in one
 * loadHomeData call. Later pages come through onReload, using the helper's page counter, and
 * banner autoplay follows onStart and onStop.
 */
package com.garderio.dshop.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommerceBean
import com.garderio.dshop.bean.CommerceInformBean
import com.garderio.dshop.bean.CommerceTrendBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.commerce.CommerceBaseInfoActivity
import com.garderio.dshop.ui.activity.commerce.CommerceCustomerServiceActivity
import com.garderio.dshop.ui.activity.commerce.CommerceNoticeActivity
import com.garderio.dshop.ui.activity.commerce.CommerceTrendActivity
import com.garderio.dshop.ui.dialog.InputDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.GlideImageLoader
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.KotlinTransferJava
import kotlinx.android.synthetic.main.fragment_commerce_dynamic.*

class CommerceDynamicFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the commerce to show comes from the view
         * model's commerceId.
         */
        fun newInstance(): CommerceDynamicFragment {
            val fragment = CommerceDynamicFragment()
            return fragment
        }
    }


    // First access must happen while the fragment is attached, since requireActivity() throws
    // otherwise.
    internal val mCommerceViewModel: CommerceViewModel by lazy {
        createViewModel(requireActivity(), CommerceViewModel::class.java)
    }
    private val mImageUploadUtils: ImageUploadUtils by lazy { ImageUploadUtils(this) }
    private val mTrendAdapter: TrendAdapter by lazy { TrendAdapter(this) }
    // Null until the header loads, and stays null if the server returns null, so header taps do
    // nothing until then.
    private var mCommerceBean: CommerceBean? = null
    private lateinit var mLoadService: LoadService<*>
    // lateinit and assigned in initView, so load and onReload must not run before initView.
    private lateinit var mRefreshHelper: RefreshHelper<CommerceTrendBean, List<CommerceTrendBean>>

    override fun tellMeLayout(): Int = R.layout.fragment_commerce_dynamic

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // buttonJoinCommerce is left out here; it only gets this listener from load, when the
        // commerce is not in the joining state.
        bindViewClick(
            this,
            ivCommerceIcon,
            tvCommerceName,
            tvAddress,
            tvMore,
            ivNoticeMore,
            ivContactUs
        )

        // rootView!! throws if initView is called with null. Retry on an error page reruns the
        // whole load, and mView becomes the LoadSir wrapper layout rather than the bare root.
        mLoadService = LoadSirHelper.register(rootView!!) { load() }
        mView = mLoadService.loadLayout

        rvTrend.adapter = mTrendAdapter
        rvTrend.layoutManager = LinearLayoutManager(context)
        rvTrend.addItemDecoration(ADDividerItemDecoration(requireContext()))

        // The helper shares mLoadService, and its callback fetches further trend pages through
        // onReload.
        mRefreshHelper = RefreshHelper(
            refreshLayout,
            rvTrend,
            mTrendAdapter,
            mLoadService = mLoadService
        ) {
            onReload()
        }
        mRefreshHelper.mLoadService?.let {
            LoadSirHelper.changePosition(it, dp2px(50))
        }

        // Setting this listener replaces any earlier refresh listener on the layout, so pulling
        // down reloads header, notices and the first trend page together.
        refreshLayout.setOnRefreshListener {
            load()
        }
        refreshLayout.setEnableLoadMore(true)
    }


    override fun onClick(v: View?) {
        when (v) {
            // All three open the same detail screen, using the header bean from the last
            // successful load.
            ivCommerceIcon, tvCommerceName, tvAddress -> {
                mCommerceBean?.let {
                    CommerceBaseInfoActivity.open(it, this)
                }
            }
            tvMore -> {
                CommerceTrendActivity.open(mCommerceViewModel.commerceId, this)
            }
            ivNoticeMore -> {
                CommerceNoticeActivity.open(mCommerceViewModel.commerceId, this)
            }
            ivContactUs -> {
                checkLogin {
                    CommerceCustomerServiceActivity.open(mCommerceViewModel.commerceId, this)

                }
            }
            buttonJoinCommerce -> {
                // The dialog only opens if this check runs its block. The dialog's callback
                // receives the entered text as it, and that text is sent to commerceJoin.
                UserDataCache.checkPermissionAndMemeberStatus {
                    val inputDialog =
                        InputDialog(
                            context,
                            com.garderio.dshop.common.getString(R.string.dialog_commerce_join),
                            com.garderio.dshop.common.getString(R.string.dialog_commerce_join_hint),
                            "",
                            30
                        ) {
                            mCommerceViewModel.commerceJoin(
                                it,
                                ApiObserver(
                                    requireContext(), commonButton = buttonJoinCommerce
                                ) { data ->
                                    toastMessageLong("申请提交成功")
                                    // After a successful request the button shows the applying
                                    // text and loses its listener, so this screen cannot send a
                                    // second request.
                                    buttonJoinCommerce.setText(R.string.button_applying)
                                    buttonJoinCommerce.changeBackground(10)
                                    buttonJoinCommerce.setOnClickListener(null)
                                })
                        }
                    inputDialog.show()
                }
            }
        }
    }


    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // The full loading page is only shown on the first load; refresh and retry go through
        // load's own loading call instead.
        mLoadService.showLoadingCallback()
        load()
    }

    /**
     * Loads the commerce info, the notices and the trend list.
     */
    private fun load() {
        mLoadService.showLoadingBeforeSuccessCallback()

        // Only this observer gets the load service and the refresh layout, so the header request
        // drives the page state and the end of the refresh.
        val commerceOb = ApiObserver<CommerceBean?>(loadService = mLoadService, refreshLayout = refreshLayout, success = {
            mCommerceBean = it
            it?.apply {
                titleView.title = it.name
                GlideUtils.intoCircle(this@CommerceDynamicFragment, logo, ivCommerceIcon, R.mipmap.icon_commerce_default_icon)
                tvCommerceName.text = name
                tvAddress.text = addressDetail
                // INVISIBLE hides a joined commerce's button but keeps its space in the layout.
                buttonJoinCommerce.visibility = if (join) View.INVISIBLE else View.VISIBLE
                // Example: with join false and joining true, the button is visible and shows the
                // applying text, but load gives it no click listener.
                if (joining) {
                    buttonJoinCommerce.setText(R.string.button_applying)
                    buttonJoinCommerce.changeBackground(10)
                } else {
                    buttonJoinCommerce.setOnClickListener(this@CommerceDynamicFragment)
                    buttonJoinCommerce.changeBackground(4)
                }

                //region banner
                banner.setImageLoader(GlideImageLoader())
                banner.setIndicatorGravity(7)
                banner.setBannerStyle(1)
                // Tapping a slide opens the gallery over the whole cover list, starting at the
                // tapped position.
                banner.setOnBannerListener { position ->
                    mImageUploadUtils.gallery(cover, position)
                }
                banner.setDelayTime(2000)
                banner.setImages(cover)
                    .start()

                //endregion
            }
        })

        val noticeOb = ApiObserver<List<CommerceInformBean>>(success = {
            if (!it.isNullOrEmpty()) {
                llNotice.visible()
                KotlinTransferJava.marqueeViewStartWithList(marqueeview, it)
            } else {
                llNotice.gone()
            }
        })

        // The helper's observer takes the first page of trends from this combined call.
        mCommerceViewModel.loadHomeData(commerceOb, noticeOb, mRefreshHelper.handApiObserver())
    }

    private fun onReload() {
        // The page number comes from the helper's counter; this method does not change it.
        val page = mRefreshHelper.page
        mCommerceViewModel.getDynamicList(page, mRefreshHelper.handApiObserver())
    }

    override fun onStart() {
        super.onStart()
        // Autoplay runs only between onStart and onStop, so the banner stops moving while the
        // fragment is not visible.
        banner.startAutoPlay()

    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }
}
