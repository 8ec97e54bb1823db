/*
 * Hosts the home screen: a banner of stores, a row of four tabs that each open another activity, a
 * right-hand drawer of card filters, and a container that swaps between a map child fragment and a
 * card-list child fragment. The container only gets built once a location exists, either cached in
 * DataCache or obtained through onReload. onReload walks through a GPS dialog, then a permission
 * dialog, then a location request, while a LoadSir overlay switches between loading, error and
 * success. The SPUtils flag "key_location_refuse" persists across launches and decides whether
 * onReload prompts again or goes straight to the error page. Filter taps reach the map and list
 * through HomeViewModel, and search taps reach the activity through UserViewModel.
 */
package com.garderio.dshop.ui.fragment.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.kingja.loadsir.core.LoadService
import com.flyco.tablayout.CommonTabLayout
import com.garderio.dshop.App
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.DistanceRevealBean
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.bean.VipLevelEnum
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.scanQrcode
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.databinding.ItemHomeBannerBinding
import com.garderio.dshop.databinding.ItemHomeScreenBinding
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LocationErrorCallback
import com.garderio.dshop.helper.loadsir.LocationLoadingCallback
import com.garderio.dshop.ui.activity.action.OfflineActivityActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.HomePurchasingCenterActivity
import com.garderio.dshop.ui.activity.home.show.ShowActivity
import com.garderio.dshop.ui.activity.mall.ShopMallActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.fragment.launchUI
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.viewmodel.HomeViewModel
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.SPUtils
import com.yanzhenjie.permission.AndPermission
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.loader.ImageLoaderInterface

/**
 * 首页
 * 地图模式和列表模式放在同一个fragment里面切换，顶部带轮播图。
 */
class HomeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so the host activity and other fragments using the same owner see
     * the same instance; onClick signals a search through it.
     */
    private val mUserViewModel: UserViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Created on first access, and initLocation runs at that moment with the fragment's context,
     * so the first caller must be attached.
     */
    internal val mHomeViewModel by lazy {
        createViewModel(HomeViewModel::class.java).apply {
            this.initLocation(requireContext())
        }
    }

    override fun tellMeLayout(): Int {
        return R.layout.fragment_home
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        bindViewClick(
            this,
            requireView().findViewById<TextView>(R.id.searchBar),
            requireView().findViewById<LinearLayout>(R.id.viewModel),
            requireView().findViewById<LinearLayout>(R.id.viewScreen),
            requireView().findViewById<ImageView>(R.id.ivHomeScan)
        )
        // Locked closed so a swipe cannot open it; only the viewScreen click opens it from code.
        requireView().findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    /**
     * Assigned in initData before any onReload call; onReload and the location callbacks would
     * throw if they ran before this assignment.
     */
    internal lateinit var mLoadService: LoadService<*>
    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // The tab order here must match the indexes in onTabSelect: 0 shop, 1 party, 2 see, 3
        // mall. Selected and unselected icons are the same resource.
        requireView().findViewById<CommonTabLayout>(R.id.ctlFun).let { ctlFun ->
            ctlFun.setTabData(
                arrayListOf(
                    TabEntity(
                        getString(R.string.text_home_fun_shop),
                        R.mipmap.icon_home_shop,
                        R.mipmap.icon_home_shop
                    ),
                    TabEntity(
                        getString(R.string.text_home_fun_party),
                        R.mipmap.icon_home_party,
                        R.mipmap.icon_home_party
                    ),
                    TabEntity(
                        getString(R.string.text_home_fun_see),
                        R.mipmap.icon_home_see,
                        R.mipmap.icon_home_see
                    ),
                    TabEntity(
                        getString(R.string.text_home_fun_mall),
                        R.mipmap.icon_home_mall,
                        R.mipmap.icon_home_mall
                    )
                )
            )
        }
        // Each tab selection is routed by position into onTabSelect.
        requireView().findViewById<CommonTabLayout>(R.id.ctlFun)
            .setOnTabSelectListener(OnBlockTabSelectListener { position ->
                onTabSelect(position)
            })
        requireView().findViewById<LinearLayout>(R.id.rootLayout).let {
            // The reload action passes retry = true, which lets the user pass a stored refusal and
            // see the GPS and permission dialogs again.
            mLoadService = LoadSirHelper.register(
                it, arrayListOf(
                    LocationLoadingCallback(),
                    LocationErrorCallback()
                )
            ) { onReload(true) }
        }
        //筛选列表
        mHomeScreenAdapter.setDatas(homeScreen())
        // A tap on a filter row goes to onScreenClick with that row's position.
        mHomeScreenAdapter.setOnClickAdapterListenter(this::onScreenClick)
        requireView().findViewById<RecyclerView>(R.id.rvHomeScreen).adapter = mHomeScreenAdapter
        (requireView().findViewById<RecyclerView>(R.id.rvHomeScreen).itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        requireView().findViewById<RecyclerView>(R.id.rvHomeScreen).layoutManager =
            FullyLinearLayoutManager(requireContext())

        // With a cached location, the child fragments are built at once and onReload only
        // refreshes the banner, since no loading overlay is shown. Without one, both branches end
        // on the error page: if the refuse flag is set, onReload shows loading and then error; if
        // not, the error page is shown directly and nothing starts until the user triggers a
        // reload.
        if (DataCache.location != null) {
            initFragment()
            onReload()
        } else {
            //如果定位失败
            if (SPUtils.getBoolean("key_location_refuse")) {
                onReload()
            } else {
                mLoadService.showCallback(LocationErrorCallback::class.java)
            }
        }
    }

    /**
     * Stays null until initFragment first runs; onClick skips setFragments while it is null.
     */
    private var mFragmentChangeManager: FragmentChangeManager? = null

    /**
     * 初始化 地图和卡列表的Fragment切换管理器，已初始化时通知重新定位
     */
    internal fun initFragment() {
        // The first call builds both children, map at index 0 and list at index 1, matching
        // MODEL_MAP and MODEL_LIST. It starts in list mode and overwrites any saved mode through
        // handModel. Later calls only post an empty string to reloadLocationLiveData, telling its
        // observers a new location is ready.
        if (mFragmentChangeManager == null) {
            val fragments = arrayListOf<Fragment>()
            fragments.add(MapFragment.newInstance())
            fragments.add(HomeCardFragment.newInstance())
            mFragmentChangeManager = FragmentChangeManager(
                childFragmentManager,
                R.id.flFragmentAnim,
                fragments,
                MODEL_LIST
            )
            handModel(MODEL_LIST)
        } else {
            mHomeViewModel.reloadLocationLiveData.value = ""
        }
    }

    /**
     * Built on first use in initData; the same instance later serves onScreenClick's getItem.
     */
    private val mHomeScreenAdapter by lazy { HomeScreenAdapter() }

    //检查GPS和定位权限后开始定位，并加载轮播图
    private fun onReload(retry: Boolean = false) {
        // The loading overlay appears only when no location is cached, so a refresh with a cached
        // location leaves the current content visible.
        if (DataCache.location == null) {
            //显示定位中
            mLoadService.showCallback(LocationLoadingCallback::class.java)
        }
        // Without retry, a stored refusal ends the call here, so neither the dialogs nor the
        // banner request run.
        if (SPUtils.getBoolean("key_location_refuse") && !retry) {//不再询问
            mLoadService.showCallback(LocationErrorCallback::class.java)
            return
        }
        // The chain is GPS check, then permission dialog, then startLocation. Refusing either
        // dialog stores the refusal and shows the error page. The message string passed to these
        // error lambdas is not used.
        gpsOpen(
            {
                SPUtils.put("key_location_refuse", true)
                mLoadService.showCallback(LocationErrorCallback::class.java)
            }, {
                // Success here only means the permissions are already held or the user tapped the
                // agree button in the explanation dialog.
                permission(
                    {
                        SPUtils.put("key_location_refuse", true)
                        mLoadService.showCallback(LocationErrorCallback::class.java)
                    }, {
                        // A null result shows the error page without setting the refuse flag, so
                        // the next plain onReload still prompts. A result clears the flag, removes
                        // the overlay and builds or notifies the child fragments.
                        mHomeViewModel.startLocation {
                            if (it == null) {
                                mLoadService.showCallback(LocationErrorCallback::class.java)
                            } else {
                                SPUtils.put("key_location_refuse", false)
                                mLoadService.showSuccess()
                                initFragment()
                            }
                        }
                    }
                )
            }
        )
        // Runs right after the location chain starts, without waiting for it, so the banner loads
        // alongside the location request.
        launchUI({
            // May be null; the click handler below reaches it through safe calls.
            val distanceReveal = SERVICE.distanceReveal().toData<List<DistanceRevealBean>>()
            requireView().findViewById<Banner>(R.id.banner).apply {
                this.setImageLoader(object : ImageLoaderInterface<View?> {
                    // Each page inflates its own binding and keeps it in the root view's tag, so
                    // displayImage gets the child views back without lookups.
                    override fun createImageView(context: Context?): View {
                        val pagerItem =
                            ItemHomeBannerBinding.inflate(LayoutInflater.from(context), null, false)
                        pagerItem.root.tag = pagerItem
                        return pagerItem.root
                    }

                    override fun displayImage(context: Context?, path: Any?, imageView: View?) {
                        // Works only on views made by createImageView; path is one element of the
                        // list passed to setImages.
                        val viewBinding = imageView?.tag as ItemHomeBannerBinding
                        val bean = (path as DistanceRevealBean)
                        viewBinding.tvCompanyMain.text = bean.main
                        viewBinding.tvCompanyName.text = bean.name
                        viewBinding.tvAddress.text = bean.addressDetail
                        GlideUtils.intoCircle(
                            context!!,
                            bean.logo,
                            viewBinding.ivLogo,
                            R.mipmap.icon_circle_default,
                            R.mipmap.icon_circle_default
                        )
                    }
                })
                this.setIndicatorGravity(BannerConfig.RIGHT)
                this.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                // The page index picks the matching item from the same list. A null list or a null
                // storeId throws at the !!.
                this.setOnBannerListener { ShopDetailsActivity.openInfo(distanceReveal?.get(it)?.storeId!!, this@HomeFragment) }
                // 5000 ms between automatic page turns.
                this.setDelayTime(5000)
                this.setImages(distanceReveal).start()
            }
        }, ApiObserver())
    }

    /**
     * GPS未开启时
     *
     * 引导用户开启GPS，让用户自己选择。
     *
     */
    private fun gpsOpen(error: (String) -> Unit, success: () -> Unit) {
        // The dialog cannot be cancelled, so the user must choose a button and exactly one of
        // error or success runs. After returning from the system location settings, the check runs
        // again, and success follows only if a provider is now on.
        if (!isGpsOpen(requireContext())) {
            showAlertDialog(this) {
                message(text = PERMISSION_TIPS)
                setCancelable(false)
                negativeButton(text = "不打开") {
                    error(PERMISSION_DENIED_MESSAGE)
                }
                positiveButton(text = "去打开GPS") {
                    launchStartActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), false
                    ) {
                        if (isGpsOpen(requireContext())) {
                            success()
                        } else {
                            error(PERMISSION_DENIED_MESSAGE)
                        }
                    }
                }
            }
        } else {
            success()
        }
    }

    /**
     * 没有定位权限时先弹窗说明，用户同意后再继续
     */
    private fun permission(error: (String) -> Unit, success: () -> Unit) {
        // True only when both coarse and fine location are held.
        if (AndPermission.hasPermissions(this, MANIFEST)) {
            success()
        } else {
            showAlertDialog(this@HomeFragment) {
                message(text = PERMISSION_TIPS)
                setCancelable(false)
                negativeButton(text = "不申请") {
                    error(PERMISSION_DENIED_MESSAGE)
                }
                positiveButton(text = "去申请") {
                    success()
                }
            }
        }
    }

    /**
     * GPS或网络定位任一开启即视为可定位
     */
    internal fun isGpsOpen(context: Context): Boolean {
        // A missing service casts to null, which leaves both values null and returns false. For
        // example, with GPS off and network on, the result is true.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val gps = manager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps == true || network == true
    }

    private fun onTabSelect(position: Int) {
        // Only positions 0 to 3 open anything; any other value is ignored.
        when (position) {
            0 -> {
                goActicity(HomePurchasingCenterActivity::class.java)
            }
            1 -> {
                goActicity(OfflineActivityActivity::class.java)
            }
            2 -> {
                goActicity(ShowActivity::class.java)
            }
            3 -> {
                goActicity(ShopMallActivity::class.java)
            }
            else -> {

            }
        }

    }

    /**
     * Reads the live search bar text, so it needs the view to exist.
     */
    val searchText: String
        get() = requireView().findViewById<TextView>(R.id.searchBar).text.toString()

    override fun onClick(v: View?) {
        when (v) {
            // Each branch compares the clicked view to a fresh lookup of the same id; the first
            // match wins.
            requireView().findViewById<LinearLayout>(R.id.viewModel) -> {
                //选择切换 地图和列表模式了.
                val currenMode: Int = if (SPUtils.getInt("sp_key_home_model", 0) == MODEL_MAP) {
                    MODEL_LIST
                } else {
                    MODEL_MAP
                }
                // Switching to map waits for App.syncSuccess; switching to list is always allowed.
                if (!App.syncSuccess && currenMode == MODEL_MAP) {
                    toastMessageLong("请稍后")
                } else {
                    handModel(currenMode)
                    mFragmentChangeManager?.setFragments(currenMode)
                }
            }
            requireView().findViewById<LinearLayout>(R.id.viewScreen) -> {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.RIGHT)
            }
            requireView().findViewById<ImageView>(R.id.ivHomeScan) -> {
                // The scan result comes back to onActivityResult under this same request code.
                scanQrcode(REQUEST_CODE_SCAN)
            }
            requireView().findViewById<TextView>(R.id.searchBar) -> {
                // The value 0 is only a signal for observers of changeToSearchLiveData.
                mUserViewModel.changeToSearchLiveData.value = 0
            }
            else -> {

            }
        }
    }

    /**
     * The label shows text_home_list in map mode and text_home_map otherwise. The mode is saved so
     * the next toggle in onClick knows which way to flip.
     */
    private fun handModel(currentMode: Int) {
        requireView().findViewById<TextView>(R.id.tvModel).run {
            if (currentMode == MODEL_MAP) {
                setText(R.string.text_home_list)
            } else {
                setText(R.string.text_home_map)
            }
        }
        SPUtils.put("sp_key_home_model", currentMode)
    }

    internal fun onScreenClick(view: View, position: Int) {
        // Closes the drawer and publishes the tapped bean to cardLiveData for the child fragments.
        requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
        mHomeViewModel.cardLiveData.value = mHomeScreenAdapter.getItem(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed scan carrying data is handled; a cancelled scan is ignored.
        if (REQUEST_CODE_SCAN == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra("RESULT")
            Logger.e("result==>$result")
            try {
                //名片二维码以 DQ: 开头，后面是名片id
                if (result != null && result.startsWith("DQ:")) {
                    UserCardDetailsActivity.open(result.substring(3).toInt(), this)
                } else {
                    toastMessageLong("非帝全名片二维码，暂无法识别。")
                }
            } catch (e: Exception) {
                toastMessageLong("非帝全名片二维码，暂无法识别。")
            }
        }
    }

    /**
     * A single-choice list: each row shows a name, and only the checked row shows the current
     * mark.
     */
    class HomeScreenAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemHomeScreenBinding>, VipLevelBean>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemHomeScreenBinding>, bean: VipLevelBean, position: Int
        ) {
            holder.mViewBinding.run {
                tvType.text = bean.name
                ivCurrent.visibility = if (bean.check) View.VISIBLE else View.GONE
                // Registers the row root with its position; onClickAdapter reads that position
                // back with getPositionByView.
                setViewClick(position, root)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, position: Int
        ): BaseViewHolder<ItemHomeScreenBinding> {
            return BaseViewHolder(
                ItemHomeScreenBinding.inflate(
                    getLayoutInflate(parent.context), parent, false
                )
            )
        }

        override fun onClickAdapter(v: View) {
            super.onClickAdapter(v)
            // One pass unchecks every other checked row and checks the clicked row, notifying only
            // rows that changed. For example, with row 1 checked, a tap on row 0 refreshes rows 1
            // and 0. A tap on the row that is already checked refreshes nothing.
            if (isContainPosition(v)) {
                val position = getPositionByView(v)
                for (i in 0 until datas.size) {
                    val bean = datas[i]
                    if (i != position && bean.check) {
                        bean.check = false
                        notifyItemChanged(i)
                    }
                    if (i == position && !bean.check) {
                        bean.check = true
                        notifyItemChanged(i)
                    }
                }
            }
        }

    }

    companion object {
        const val REQUEST_CODE_SCAN = 1

        /**
         * 首页地图模式
         */
        const val MODEL_MAP = 0

        /**
         * 首页列表模式
         */
        const val MODEL_LIST = 1

        /**
         * Both entries must be granted for permission() to skip its dialog.
         */
        val MANIFEST = arrayOf(
            //网络定位
            Manifest.permission.ACCESS_COARSE_LOCATION,
            //GPS
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        /**
         * Passed to the error callbacks, which ignore it in onReload.
         */
        private const val PERMISSION_DENIED_MESSAGE = "定位权限没有开启，无法加载数据，\n点击去授权同意开启。"
        const val PERMISSION_TIPS =
            "首页内容是根据你的当前位置来获取信息，如果你定位权限拒绝将无法加载首页内容。"

        /**
         * Builds a new list on each call, so the check states start fresh, with the company card
         * preselected. The index values follow list order, 0 to 2.
         */
        fun homeScreen(): ArrayList<VipLevelBean> {
            return arrayListOf(
                VipLevelBean(
                    name = getString(R.string.text_home_personal_card),
                    index = 0,
                    level = VipLevelEnum.PERSONAL
                ),
                VipLevelBean(
                    name = getString(R.string.text_home_company_card),
                    index = 1,
                    check = true,
                    level = VipLevelEnum.COMPANY
                ),
                VipLevelBean(
                    name = getString(R.string.text_home_society_screen),
                    index = 2,
                    level = VipLevelEnum.COMMERCE
                )
            )
        }

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

    }
}
