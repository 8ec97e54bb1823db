/*
 * Shows nearby offline activities with an optional image banner above a paged list. initData reads
 * the cached location, shows the loading state and calls loadData for page 0 with two observers:
 * one builds the banner from the returned items, and the other comes from mRefreshHelper for the
 * list. Pull-to-refresh and paging go through onReload, which calls activityBe with the stored
 * coordinates, the search text and the helper's current page. A floating menu opens the publish
 * screen or the user's own list after permission or login checks, and a successful publish
 * refreshes the list. Banner autoplay follows onStart and onStop.
 */
package com.garderio.dshop.ui.activity.action

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.OfflineActivityAdapter
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import com.garderio.dshop.utils.GlideImageLoader
import com.youth.banner.BannerConfig
import kotlinx.android.synthetic.main.activity_offline_activity.*

/**
 * Offline activity
 *
 */
class OfflineActivityActivity : BaseActivity() {
    companion object {
        /**
         * Tags the publish screen launch so onActivityResult can tell its result apart.
         */
        private const val REQUEST_CODE_PUBLISH = 0x01
        const val FUN_TAG_PUBLISH_ACTIVITY = "PUBLISH_ACTIVITY"
        const val FUN_TAG_MY_ACTIVITY = "MY_ACTIVITY"
    }

    private val mOfflineActivityViewModel by lazy { createViewModel(OfflineActivityViewModel::class.java) }
    private val mOfflineActivityAdapter by lazy {
        OfflineActivityAdapter("HOME", this, mOfflineActivityViewModel, this)
    }
    private val mLoadService by lazy {
        // Created lazily on first use; the retry callback runs initData again, repeating location
        // read, loading state and first-page request.
        LoadSirHelper.register(rootView) { initData() }
    }

    // Stays 0.0 until a cached location is available.
    private var latitude: Double = 0.0//纬度
    private var longitude: Double = 0.0//经度
    // Kept so the banner click listener can turn a clicked index back into an item id.
    private var bannerDatas: List<OfflineActivityBean>? = null//banner数据
    //刷新的相关帮助类
    private lateinit var mRefreshHelper: RefreshHelper<OfflineActivityBean, List<OfflineActivityBean>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_activity)
    }

    override fun initView() {
        bindViewClick(this, tvOldActivity)
        searchView.hint = getString(R.string.text_offline_activity_search_hint)//初始化搜索栏
        // Clearing the search box reloads the list without a filter.
        searchView.clearListener = { mRefreshHelper.onRefresh() }
        bindViewClick(View.OnClickListener { v ->
            onClickMenu(v)
        }, fabActivity, fabMyPublish)
        menuPublish.setClosedOnTouchOutside(true)
        // initData and the listeners above read mRefreshHelper, so it must be assigned before they
        // run; reading a lateinit property earlier throws.
        mRefreshHelper = RefreshHelper(refreshLayout, recyclerView, mOfflineActivityAdapter,
                listener = {
            onReload()
        })
    }

    /**
     * 公共点击事件
     */
    override fun onClick(v: View) {
        when (v) {
            tvOldActivity -> goActicity(OldActivityActivity::class.java)
        }
    }

    /**
     * 点击事件
     */
    private fun onClickMenu(v: View) {
        // Collapses the menu first so it is not left open behind the next screen.
        menuPublish.close(true)
        when (v) {
            fabActivity -> UserDataCache.checkPermissionAndMemeberStatus {
                // Started with a request code so a successful publish can trigger a refresh in
                // onActivityResult.
                goActicity(PublishActivityActivity::class.java, requestCode = REQUEST_CODE_PUBLISH)
            }

            fabMyPublish -> checkLogin {
                goActicity(MyOfflineActivityActivity::class.java)
            }
        }
    }

    override fun initData() {
        // Coordinates change only when a location is cached; otherwise the last values, at first
        // 0.0, are reused.
        DataCache.location?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
        mLoadService.showLoadingCallback()
        mOfflineActivityViewModel.loadData(latitude, longitude, searchView.getText(), 0,
                ApiObserver<List<OfflineActivityBean>>(loadService = mLoadService) {
                    this@OfflineActivityActivity.bannerDatas = it
                    val urlList = ArrayList<String>()
                    val titleList = ArrayList<String>()
                    this@OfflineActivityActivity.bannerDatas?.let {
                        it.forEach {
                            // urlList and titleList get one entry per item in the same order, so
                            // banner index i matches bannerDatas[i].
                            urlList.add(it.getCover_2())
                            titleList.add(it.title)
                        }
                    }
                    //有图片才显示广告栏
                    if (urlList.isNotEmpty()) {
                        grfBanner.visible()
                        //初始化广告栏
                        banner.apply {
                            setImageLoader(GlideImageLoader())
                            setIndicatorGravity(BannerConfig.RIGHT)
                            setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE)
                            setOnBannerListener {
                                this@OfflineActivityActivity.bannerDatas?.let { datas ->
                                    if (it < datas.size)
                                        OfflineActivityDetailActivity.open(datas[it].id,
                                                this@OfflineActivityActivity)
                                }
                            }
                            setBannerTitles(titleList)
                            // Each slide is shown for 2000 ms before moving on.
                            setDelayTime(2000)
                            setImages(urlList)
                            start()
                        }
                    } else {
                        grfBanner.gone()
                    }
                }, mRefreshHelper.handApiObserver())
    }

    /**
     * 重载
     */
    private fun onReload() {
        // Reuses the coordinates from the last initData, so paging keeps the same location as the
        // first page.
        mOfflineActivityViewModel.activityBe(latitude, longitude, searchView.getText(),
                mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    /**
     * 页面返回处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result from the publish screen refreshes; a cancel leaves the list
            // unchanged.
            REQUEST_CODE_PUBLISH -> if (Activity.RESULT_OK == resultCode) mRefreshHelper.onRefresh()
        }
    }

    override fun onStart() {
        super.onStart()
        // Autoplay runs only while the screen is visible and is paired with the stop in onStop.
        banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }
}
