/*
 * Obtains a single device location fix through the Baidu location SDK and loads nearby user cards
 * from the API for the home screen. initLocation must run first: it stores the context and builds
 * the LocationClient once, with its listener. startLocation then checks GPS and location
 * permissions, shows an explanatory popup if permissions are missing, and starts the client. The
 * listener writes a successful fix to DataCache.location and passes it, or null on failure, to the
 * callback stored by the latest startLocation call. loadListScope and loadListDistance run API
 * requests through launchUI, and getScope converts the visible map bounds into a width in meters.
 */
package com.garderio.dshop.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.garderio.dshop.App
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.common.permissionRequest
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.ui.dialog.NotificationMsgPopup
import com.garderio.dshop.ui.fragment.home.HomeFragment
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.Utils
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    val searchLiveData = MutableLiveData<String>()
    val reloadLocationLiveData = MutableLiveData<String>()
    val cardLiveData = MutableLiveData<VipLevelBean>()

    /**
     * Callback from the most recent startLocation call; each call replaces it, so only the latest
     * caller receives the listener's result.
     */
    private var locationSuccess: ((BDLocation?) -> Unit)? = null
    private var context: Context? = null
    /**
     * Request started by the last loadListDistance call, kept so that a newer call can cancel it
     * before it finishes.
     */
    private var loadListDistanceJob: Job? = null

    private var mLocationClient: LocationClient? = null
    private inner class MyLocationListener : BDAbstractLocationListener() {
        // 定位失败时返回的纬度值
        private val INVALID = "4.9E-324"

        override fun onReceiveLocation(location: BDLocation) {
            Logger.e("定位结果===>$location")
            if (INVALID == location.latitude.toString()) {
                toastMessageLong("定位失败，请检查网络、GPS、权限是否正确")
                // The failure path hands the callback null, the same value startLocation's early
                // exits give, so callers handle a single null case.
                locationSuccess?.invoke(null)
                return
            }
            // DataCache.location is updated before the callback, so the lists it starts use this fix.
            location.run {
                DataCache.location = LatLng(latitude, longitude)
                Logger.e("定位成功===>$latitude<==>$longitude")
            }
            locationSuccess?.invoke(location)
        }
    }

    fun initLocation(context: Context) {
        // Every call stores the latest context; only the first call configures the client.
        this.context = context
        if (null == mLocationClient) {
            // Privacy consent is set before the LocationClient is constructed.
            LocationClient.setAgreePrivacy(true)
            mLocationClient = LocationClient(context.applicationContext).apply {
                val option = LocationClientOption()
                option.isNeedAddress = true
                option.setNeedNewVersionRgc(true)
                option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                option.locationPurpose = LocationClientOption.BDLocationPurpose.SignIn
                option.isOpenGps = true // 打开gps
                option.setOnceLocation(true) // 只定位一次
                option.setLocationNotify(false)
                option.setCoorType("bd09ll")
                locOption = option
                // The listener is registered only once here, and the option asks for one fix per
                // start, so each startLocation call has to start the client again to get a new
                // location.
                registerLocationListener(MyLocationListener())
            }
        }
    }

    fun startLocation(locationSuccess: ((BDLocation?) -> Unit)? = null) {
        // The callback is stored before any check, so the early exits and the listener all report
        // to this same callback.
        this.locationSuccess = locationSuccess
        if (null == mLocationClient) {
            Logger.e("请先初始化")
            locationSuccess?.invoke(null)
            return
        }
        // With GPS off, no request is made and the callback receives null at once.
        if (Utils.isOpenGPS()) {
            if (context != null) {
                var popup: BasePopupView? = null
                // The explanatory popup appears only when the permissions in HomeFragment.MANIFEST
                // are missing, and it is dismissed in both the granted and the denied branch.
                if (!AndPermission.hasPermissions(context!!, HomeFragment.MANIFEST)) {
                    popup = XPopup.Builder(context!!).isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(
                            NotificationMsgPopup(
                                context!!,
                                "首页内容是根据你的当前位置来获取信息，如果你定位权限拒绝将无法加载首页内容。"
                            )
                        ).show()
                }
                context!!.permissionRequest {
                    permission("android.permission.ACCESS_COARSE_LOCATION")
                    permission("android.permission.ACCESS_FINE_LOCATION")

                    onGranted {
                        // When App.syncSuccess is false, the restart is put off by 2000 ms inside
                        // viewModelScope, so it never runs if the view model is cleared during the
                        // wait.
                        if (App.syncSuccess) {
                            mLocationClient?.restart()
                            mLocationClient?.start()
                        } else {
                            viewModelScope.launch {
                                delay(2000)
                                mLocationClient?.restart()
                                mLocationClient?.start()
                            }
                        }
                        popup?.dismiss()
                    }
                    onDenied {
                        locationSuccess?.invoke(null)
                        Utils.toastMessageLong("授权失败，无法获取附近名片")
                        popup?.dismiss()
                    }
                }
            }
        } else {
            locationSuccess?.invoke(null)
        }
    }

    fun loadListScope(
        card: Int,
        scope: Int,
        latitude: Double,
        longitude: Double,
        keyword: String,
        apiObserver: ApiObserver<List<UserCardBean>>? = null
    ) {
        launchUI(
            {
                ApiHelper.getService().listScope(
                    card,
                    scope,
                    latitude,
                    longitude,
                    keyword
                ).toData()
            },
            apiObserver
        )
    }

    fun loadListDistance(
        card: Int,
        latitude: Double,
        longitude: Double,
        page: Int,
        keyword: String = "",
        apiObserver: ApiObserver<List<UserCardBean>>? = null
    ) {
        // An unfinished earlier request is cancelled so it cannot complete after, and overwrite,
        // the result of this newer page or keyword query.
        loadListDistanceJob?.run {
            if (!isCompleted) {
                cancel()
            }
        }
        loadListDistanceJob = launchUI(
            {
                ApiHelper.getService().listDistance(
                    card,
                    latitude,
                    longitude,
                    page,
                    keyword
                ).toData()
            },
            apiObserver
        )
    }

    /**
     * 返回米
     */
    fun getScope(mapStatus: MapStatus): Int {
        val mapCenterLatitude = mapStatus.bound.center.latitude
        val mapCenterLongitude = mapStatus.bound.center.longitude
        // lng1 is the north-west corner (north latitude, west longitude) and lng2 is the
        // north-east corner, so the result is the width of the visible area along its northern
        // edge. Example: northeast (30.0, 120.1) and southwest (29.9, 120.0) give two points 0.1°
        // of longitude apart at 30° N, about 9,640 m, truncated by toInt.
        val lng1 = LatLng(mapStatus.bound.northeast.latitude, mapStatus.bound.southwest.longitude)
        val lng2 = LatLng(
            mapStatus.bound.northeast.latitude,
            mapStatus.bound.northeast.longitude
        )
        var scope = DistanceUtil.getDistance(lng1, lng2).toInt()
        return scope
    }

    override fun onCleared() {
        // Stopping the client and dropping the callback means a late fix is not delivered to the
        // cleared caller.
        mLocationClient?.stop()
        locationSuccess = null
    }
}
