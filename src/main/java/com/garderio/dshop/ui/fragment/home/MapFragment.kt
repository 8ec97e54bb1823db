/*
 * Shows a Baidu map with one clustered marker per user card that a nearby query returns around the
 * current map center. initView builds the map and cluster manager first, then re-queries whenever
 * the shared view model publishes a new card level or search. Pans and zooms come back through
 * onGMapStatusChanged, which updates the scope and center and queries again. Each result clears
 * the clusters and loads every image through Glide, adding a marker only when its image arrives
 * and only if no newer result has come in.
 */
package com.garderio.dshop.ui.fragment.home

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.ui.adapter.HomeCardAdapter
import com.garderio.dshop.ui.dialog.UserCardListDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.listener.OnMapClickListener
import com.garderio.dshop.ui.viewmodel.HomeViewModel
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.baidu.GBaiduMakerView
import com.garderio.dshop.utils.baidu.clusterutil.clustering.Cluster
import com.garderio.dshop.utils.baidu.clusterutil.clustering.ClusterManager
import kotlinx.android.synthetic.main.fragment_map.*

class MapFragment : BaseFragment(), View.OnClickListener {


    companion object {
        fun newInstance() = MapFragment()
    }

    private lateinit var mapView: MapView
    // requireParentFragment throws if this fragment is not nested; loadMapData also casts that
    // parent to HomeFragment.
    private val mHomeViewModel: HomeViewModel by lazy {
        createViewModel(requireParentFragment(), HomeViewModel::class.java)
    }
    private val mHomeCardAdapter: HomeCardAdapter by lazy { HomeCardAdapter(this) }
    // Query center: stays 0.0 until DataCache.location or a map status change sets it.
    private var latitude = 0.0
    private var longitude = 0.0
    // Radius passed to loadListScope; replaced by getScope on every map status change.
    private var scope: Int = 15000
    lateinit var mClusterManager: ClusterManager<GBaiduMakerView>
    private var mUserCardBean: UserCardBean? = null
    // Incremented on each query result; image loads from an earlier result are ignored.
    private var mLoadGeneration = 0
    // Starts as the second homeScreen entry, then follows cardLiveData.
    private var mVipLevelBean: VipLevelBean = HomeFragment.homeScreen()[1]

    override fun tellMeLayout(): Int = R.layout.fragment_map
    // initMap must run before the observers, because loadMapData's success path uses
    // mClusterManager.
    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        initMap()

        bindViewClick(ivLocation)


        // A new card level also closes any open card before the new query.
        mHomeViewModel.cardLiveData.observe(this) {
            mVipLevelBean = it
            viewCard.removeAllViews()
            loadMapData()
        }

        mHomeViewModel.searchLiveData.observe(this) {
            loadMapData()
        }
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // If DataCache.location is null, the map animates back to the last stored center instead.
        mHomeViewModel.reloadLocationLiveData.observe(this) {
            DataCache.location?.let {
                latitude = it.latitude
                longitude = it.longitude
            }
            mapView.map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().target(LatLng(latitude, longitude))
                        .build()
                ), 250
            )
        }
    }


    private fun initMap() {
        val options = BaiduMapOptions()
        options.mapStatus(
            MapStatus.Builder().zoom(16.0f).target(DataCache.location).build()
        )
        options.overlookingGesturesEnabled(false)
        options.rotateGesturesEnabled(false)
        // Built in code so the starting zoom of 16 and the cached center apply before the first
        // draw.
        mapView = com.baidu.mapapi.map.MapView(context, options)


        // Index 0 draws the map beneath the layout's other children, such as ivLocation and
        // viewCard.
        rootView.addView(mapView, 0)
        DataCache.location?.let {
            latitude = it.latitude
            longitude = it.longitude
        }

        //隐藏右下角缩放控制按钮
        mapView.showZoomControls(false)



        // Registered below as the map's marker-click and status-change listener, so taps and
        // camera moves reach the three callbacks here through it.
        mClusterManager = ClusterManager(context, mapView.map)
        mClusterManager.setOnClusterClickListener(::onClusterClick)
        mClusterManager.setOnClusterItemClickListener(::onClusterItemClick)
        mClusterManager.setOnGMapStatusChangedListener(::onGMapStatusChanged)
        mapView.map.setOnMapClickListener(OnMapClickListener(
            onMapClick = {
                viewCard.removeAllViews()

            }
        ))
        mapView.map.setOnMarkerClickListener(mClusterManager)
        mapView.map.setOnMapStatusChangeListener(mClusterManager)
        //map加载完成回调
        mapView.map?.setOnMapLoadedCallback {
            // The centre pin: fixedScreenPosition pins it to the view's middle, for example
            // Point(540, 960) for a 1080x1920 view, so its LatLng(0.0, 0.0) position is not what
            // places it. Size is read once, at map load.
            mapView.map?.addOverlay(
                MarkerOptions().position(LatLng(0.0, 0.0))
                    .fixedScreenPosition(
                        Point(
                            mapView.width / 2,
                            mapView.height / 2
                        )
                    )
                    .flat(true)
                    .draggable(false)
                    .icon(
                        BitmapDescriptorFactory
                            .fromResource(R.mipmap.icon_map_loc)
                    )
                    .zIndex(100)
            )
        }

    }

    private fun loadMapData() {

        mHomeViewModel.loadListScope(
            card = mVipLevelBean.level.level,
            scope = scope,
            latitude = latitude,
            longitude = longitude,
            keyword = (requireParentFragment() as HomeFragment).searchText,
            apiObserver = ApiObserver(
                success = {
                    val generation = ++mLoadGeneration
                    mClusterManager.clearItems()
                    mClusterManager.cluster()
                    it?.forEach { bean ->
                        //聚合点
                        Glide.with(requireContext())
                            .load(
                                if (bean.avatar.isEmpty()) {
                                    (if (bean.logo.isEmpty()) R.mipmap.icon_circle_default
                                    else bean.logo)
                                } else bean.avatar
                            )
                            .apply(RequestOptions.circleCropTransform())
                            .into(object : SimpleTarget<Drawable>(50, 50) {
                                // Glide calls this only on success, so a bean whose image fails to
                                // load gets no marker.
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?

                                ) {
                                    if (generation != mLoadGeneration) return
                                    // Any exception while building the marker is swallowed, and
                                    // that bean is skipped.
                                    try {
                                        GBaiduMakerView(context).also { item ->
                                            item.setInfo(bean)
                                            item.setmLatLng(
                                                LatLng(
                                                    bean.latitude, bean.longitude
                                                )
                                            )
                                            item.setDrawable(resource)
                                            mClusterManager.addItem(item)
                                            //刷新聚合点
                                            mClusterManager.cluster()
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            })
                    }
                })
        )
    }


    // Gathers the card of every item in the cluster into the dialog; the dialog's callback closes
    // the single-card view. Returning true consumes the tap.
    private fun onClusterClick(cluster: Cluster<GBaiduMakerView>): Boolean {
        val list: MutableList<UserCardBean> = mutableListOf()
        for (itemsBean in cluster.items) {
            list.add(itemsBean.info)
        }
        UserCardListDialog(
            requireContext(),
            list
        ) {
            viewCard.removeAllViews()
        }.show()
        return true
    }

    // Remembers the tapped card and renders it into viewCard; true consumes the tap.
    private fun onClusterItemClick(makerView: GBaiduMakerView): Boolean {
        mUserCardBean = makerView.info
        mHomeCardAdapter.loadModelMap(viewCard, makerView.info)
        return true
    }

    // ivLocation is the only view bound to this listener, so every click here is the locate
    // button.
    override fun onClick(v: View?) {
        mHomeViewModel.apply {
            startLocation(
                locationSuccess = {
                    it?.apply {
                        // This method moves the camera only; it assigns neither of the fragment's
                        // center fields.
                        mapView.map.animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                MapStatus.Builder().target(
                                    LatLng(latitude, longitude)
                                ).build()
                            ), 250
                        )
                    }
                },
            )
        }
    }

    // Every camera change fires a new query, which also invalidates image loads still pending from
    // the previous one.
    private fun onGMapStatusChanged(mapStatus: MapStatus) {
        Logger.e("onGMapStatusChanged==>地图改变")
        scope = mHomeViewModel.getScope(mapStatus)
        // The center of the visible bounds, not the gesture point, becomes the query center.
        latitude = mapStatus.bound.center.latitude
        longitude = mapStatus.bound.center.longitude
        loadMapData()
    }

    override fun onResume() {
        // MapView needs the host's lifecycle forwarded to it.
        mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Items are cleared while the map is still alive, before mapView.onDestroy.
        mClusterManager.clearItems()
        //在fragment执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy()
        super.onDestroy()
    }

}
