/*
 * Exposes push-tag and push-list operations as view-model calls. Each method hands two things to
 * launchUI: a block that calls one ApiHelper.getService() endpoint and maps its response with
 * toData, and the caller's ApiObserver. Results therefore reach the caller only through that
 * observer. The class keeps no fields of its own, so its calls are independent and may be made in
 * any order.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.bean.PushInfoBean
import com.garderio.dshop.bean.PushTagBean
import com.garderio.dshop.config.DataCache

class ServicePropViewModel : BaseViewModel() {

    /**
     * 获取推送标签列表
     */
    fun pushTagList(apiObserver: ApiObserver<List<PushTagBean>>) {
        launchUI({
            ApiHelper.getService().pushTagList().toData()
        }, apiObserver)
    }

    /**
     * 删除推送标签
     */
    fun removePushTag(tagId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().removePushTag(tagId).toData()
        }, apiObserver)
    }

    /**
     * 添加推送标签
     */
    fun addPushTag(title: String, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().addPushTag(title).toData()
        }, apiObserver)
    }

    /**
     * 服务道具 推送信息
     */
    fun pushCount(apiObserver: ApiObserver<PushInfoBean>) {
        launchUI({
            ApiHelper.getService().pushCount().toData()
        }, apiObserver)
    }

    /**
     * 关闭服务道具
     */
    fun closePush(apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().closePush().toData()
        }, apiObserver)
    }

    /**
     * 推送开关切换
     */
    fun switchPush(apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().switchPush().toData()
        }, apiObserver)
    }

    /**
     * 按标签分页获取推送列表，附带当前定位
     */
    fun pushListOf(tagId: Int, page: Int, apiObserver: ApiObserver<List<ProcurementBean>>) {
        launchUI({
            // If DataCache.location is null, latitude and longitude are both sent as null rather
            // than throwing. The location is read inside the block, so it reflects the cache when
            // the block runs.
            ApiHelper.getService().pushListOf(DataCache.location?.latitude, DataCache.location?.longitude, tagId, page).toData()
        }, apiObserver)
    }


}
