/*
 * Shows a Baidu map once runtime permissions are granted, working in one of two modes read from
 * the launching intent. In navigation mode the confirm button opens an action sheet that passes
 * the intent's coordinates and address to the Baidu or Gaode map app through a URI. In location
 * mode each map status change reverse-geocodes the map centre, caches the result in
 * mLocationSelectBean and shows its address; confirm returns that bean to the caller. A marker
 * fixed at the screen centre marks the point being picked. onResume, onPause and onDestroy forward
 * to the map view and release the geocoder.
 */
package com.garderio.dshop.ui.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.bigkoo.alertview.AlertView
import com.garderio.dshop.R
import com.garderio.dshop.bean.LocationSelectBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.listener.OnGetGeoCoderResultListener
import com.garderio.dshop.ui.listener.OnMapStatusChangeListener
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.HomeViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.Utils
import com.yanzhenjie.permission.AndPermission

class NavigationLocationActivity : BaseActivity(), View.OnClickListener {


    /**
     * Keys for the intent extras, the two mode values and the result extra; the callers and the
     * result reader must use the same strings.
     */
    companion object {
        const val MODEL = "MODEL"
        const val MODEL_NAVIGATION = "NAVIGATION"
        const val MODEL_LOCATION = "LOCATION"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val ADDRESS = "address"
        /**
         * Equal to the 0.0 default used when a coordinate extra is missing, so a real coordinate
         * of exactly 0.0 is treated as absent as well.
         */
        const val INVALID = 0.0
        const val LOCATION_SELECT_BEAN = "LocationSelectBean"


        /**
         * Always starts the screen in navigation mode; with a null listener nothing is started.
         */
        fun openNav(
            latitude: Double,
            longitude: Double,
            address: String,
            listener: OnStartActivityListener? = null
        ) {
            listener?.goActicity(NavigationLocationActivity::class.java, Bundle().apply {
                putDouble(NavigationLocationActivity.LATITUDE, latitude)
                putDouble(NavigationLocationActivity.LONGITUDE, longitude)
                putString(NavigationLocationActivity.ADDRESS, address)
                putString(NavigationLocationActivity.MODEL, MODEL_NAVIGATION)
            })
        }
    }

    /**
     * A missing extra reads as 0.0, which equals INVALID, so grantedInitView centres on
     * DataCache.location instead.
     */
    private val latitude: Double by lazy { intent?.extras?.getDouble(LATITUDE, 0.0) ?: INVALID }
    private val longitude: Double by lazy { intent?.extras?.getDouble(LONGITUDE, 0.0) ?: INVALID }
    private val address: String by lazy { intent?.extras?.getString(ADDRESS) ?: "" }
    /**
     * Without a MODEL extra the screen picks a location; a MODEL string matching neither constant
     * makes the confirm button do nothing.
     */
    private val model: String by lazy { intent?.extras?.getString(MODEL) ?: MODEL_LOCATION }

    //缓存定位到的数据位置
    var mLocationSelectBean: LocationSelectBean? = null


    private var mBaiduMap: BaiduMap? = null

    private val mHomeViewModel by lazy { createViewModel(HomeViewModel::class.java) }

    /**
     * Replaced on every map status change; only the most recent instance is still alive, and
     * onDestroy releases it.
     */
    private var mCoder: GeoCoder? = null

    /**
     * Stays null until permissions are granted, so the ?. calls in the lifecycle methods do
     * nothing before that.
     */
    private var mapView: MapView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_navigation_location)

        // The map, marker and click bindings are created in grantedInitView once the
        // permissions are granted.
        AndPermission.with(this)
            .runtime()
            .permission(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))
            .onGranted {
                grantedInitView()
            }
            .onDenied { Utils.toastMessageLong("授权失败") }
            .start()

        // Called whether or not the permissions are granted, since it sits outside the onGranted
        // callback.
        mHomeViewModel.initLocation(this)
    }

    private fun grantedInitView() {

        val options = BaiduMapOptions()
        options.overlookingGesturesEnabled(false)
        options.rotateGesturesEnabled(false)
        // If either coordinate is 0.0, both are ignored and the cached location is used, always at
        // zoom 16.
        if (latitude != INVALID && longitude != INVALID) {
            options.mapStatus(MapStatus.Builder().zoom(16F).target(LatLng(latitude, longitude)).build())
        } else {
            options.mapStatus(MapStatus.Builder().zoom(16F).target(DataCache.location).build())
        }

        val buttonConfirm = findViewById<CommonButton>(R.id.buttonConfirm)
        val ivLocation = findViewById<ImageView>(R.id.ivLocation)
        bindViewClick(this, buttonConfirm, ivLocation)

        findViewById<TextView>(R.id.tvAddress).text = address
        if (model == MODEL_NAVIGATION) {
            buttonConfirm.text = getString(R.string.button_go_navigation)
        }

        // The view is built in code so that the options take effect: the starting status and the
        // disabled overlooking and rotate gestures. Index 0 puts it beneath the other children of
        // rootView.
        mapView = MapView(this, options)
        findViewById<RelativeLayout>(R.id.rootView).addView(mapView, 0)
        mapView?.showZoomControls(false)

        mBaiduMap = mapView?.map
        mBaiduMap?.run {

            //设置地图移动监听
            setOnMapStatusChangeListener(OnMapStatusChangeListener {
                mCoder?.destroy() //注销地理编码检索服务
                // A new GeoCoder is created on every map status change. The previous one is
                // destroyed first.
                mCoder = GeoCoder.newInstance()
                // Only a NO_ERROR result replaces the cached bean and the address text; after a
                // failed lookup the previous address stays and confirm returns it.
                mCoder?.setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener(onGetReverseGeoCodeResult = {
                    if (it.error == SearchResult.ERRORNO.NO_ERROR) {
                        Logger.e("it==>${it.addressDetail}")
                        mLocationSelectBean = LocationSelectBean(it.location.latitude, it.location.longitude, it.addressDetail.province, it.addressDetail.city, it.addressDetail.district, it.addressDetail.street, it.adcode.toString(), it.address)
                        findViewById<TextView>(R.id.tvAddress).text = it.address
                    }
                }))
                // it.target is the map centre after the change, the point under the fixed marker;
                // the search uses a 500 m radius.
                mCoder?.reverseGeoCode(ReverseGeoCodeOption().location(it.target).radius(500))
            })

            setOnMapLoadedCallback {
                // The (0,0) position is overridden by fixedScreenPosition. The centre is computed
                // after the map has loaded, when the view has its size: a 1080x1920 view gives
                // Point(540, 960).
                val option: MarkerOptions = MarkerOptions().position(LatLng(0.0, 0.0))
                val x: Int = mapView!!.width / 2
                val y: Int = mapView!!.height / 2
                addOverlay(option.fixedScreenPosition(Point(x, y)).flat(true).draggable(false).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_loc)))
            }

        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonConfirm -> {
                if (model == MODEL_NAVIGATION) {
                    //弹窗
                    AlertView.Builder()
                        .setContext(this)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("请选择导航方式")
                        .setOthers(arrayOf("百度地图", "高德地图"))
                        .setOnItemClickListener { _, position ->
                            if (position == 0) {
                                goToBaidu()
                            }
                            if (position == 1) {
                                goToGaode()
                            }
                        }
                        .setCancelText("取消")
                        .build()
                        .show()

                } else if (model == MODEL_LOCATION) {
                    // Stays null until the first successful reverse geocode, so confirming early
                    // only shows a toast and the screen stays open.
                    if (mLocationSelectBean == null) {
                        "地址解析中，请稍后".toastMessageLong()
                        return
                    }
                    val intent = Intent()
                    intent.putExtra(LOCATION_SELECT_BEAN, mLocationSelectBean)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            // Animates the map to the current position over 250 ms; a null location leaves the map
            // where it is.
            R.id.ivLocation -> {
                mHomeViewModel.startLocation {
                    if (it != null) {
                        mapView?.map?.animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                MapStatus.Builder().target(
                                    LatLng(it.latitude, it.longitude)
                                ).build()
                            ), 250
                        )
                    }
                }
            }
        }
    }


    private fun goToBaidu() {
        // The destination is the intent's coordinates and address, not the panned map centre; the
        // address is put into the URI as given.
        val uri = Uri.parse("baidumap://map/direction?destination=latlng:${latitude},${longitude}|name:${address}&mode=driving")

        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With no app to handle the URI, startActivity throws, and the catch shows an install
        // prompt instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            toastMessageLong("请安装百度地图")
        }
    }

    //高德导航路径
    private fun goToGaode() {
        // Same destination as goToBaidu; dlat and dlon carry the coordinates exactly as the intent
        // provided them.
        val uri = Uri.parse("amapuri://route/plan/?dlat=${latitude}&dlon=${longitude}&dname=${address}&dev=0&t=0")
        val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            toastMessageLong("请安装高德地图")
        }
    }


    override fun isInvasionStatusBar(): Boolean {
        return true
    }


    override fun onResume() {
        mapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The location layer is turned off before the map view is destroyed.
        mBaiduMap?.isMyLocationEnabled = false
        mapView?.onDestroy()
        mCoder?.destroy() //注销地理编码检索服务
        super.onDestroy()

    }

}
