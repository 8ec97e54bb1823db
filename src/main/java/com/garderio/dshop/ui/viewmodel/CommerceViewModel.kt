/*
 * Holds the commerce-association screens' network calls. Each method wraps one or more
 * `ApiHelper.getService()` requests, converted with `toData()`, in a block for `launchUI` together
 * with an `ApiObserver`. Most requests read the shared `commerceId` field, so callers must set it
 * before using them. The two `loadData` overloads and `loadHomeData` run several requests in order
 * inside one block. They call `success` on the extra observers directly and return the last result
 * for `launchUI` to pass to the main observer.
 */
package com.garderio.dshop.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ApplyCommerceBean
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.CommerceBean
import com.garderio.dshop.bean.CommerceHonorBean
import com.garderio.dshop.bean.CommerceInformBean
import com.garderio.dshop.bean.CommerceTrendBean
import com.garderio.dshop.bean.CommerceTypeBean
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.bean.UserCardBean

class CommerceViewModel : BaseViewModel() {

    /**
     * Shared by most requests below; it stays 0 until a caller assigns it, and 0 is then what
     * those requests send.
     */
    var commerceId: Int = 0
    val searchLiveData = MutableLiveData<String>()

    /**
     * Sends no commerce id, so it does not depend on the `commerceId` field; the observer here is
     * nullable, unlike in the other methods.
     */
    fun myCommerceInfo(apiObserver: ApiObserver<CommerceBean?>?) {
        launchUI({ ApiHelper.getService().myCommerceInfo().toData() }, apiObserver)
    }

    /**
     * 商会首页数据加载（商会、通知、动态）
     */
    fun loadHomeData(
        apiObserver: ApiObserver<CommerceBean?>,
        apiObserverNotice: ApiObserver<List<CommerceInformBean>>,
        apiObserverTrend: ApiObserver<List<CommerceTrendBean>>
    ) {
        // The requests run one after another: dynamics page 0, then notices page 0 with size 5,
        // then commerce info. The trend and notice observers get their data from inside the block,
        // before the info returned as the block's result reaches `apiObserver`.
        launchUI({
            apiObserverTrend.success(ApiHelper.getService().getDynamicList(commerceId, 0).toData())
            apiObserverNotice.success(ApiHelper.getService().getInformList(commerceId, 0, 5).toData())
            ApiHelper.getService().commerceInfo(commerceId).toData()
        }, apiObserver)
    }

    /**
     * 商会成员审核列表
     */
    fun getMyCommerceMemberList(
        keyword: String,
        page: Int,
        apiObserver: ApiObserver<List<UserCardBean>>
    ) {
        launchUI({
            ApiHelper.getService().getMyCommerceMemberList(keyword, page).toData()
        }, apiObserver)
    }

    /**
     * 审核不通过
     */
    fun noPassMember(
        accountId: Int,
        remark: String,
        apiObserver: ApiObserver<String>
    ) {
        launchUI({
            ApiHelper.getService().noPassMember(accountId, remark).toData()
        }, apiObserver)
    }

    /**
     * 审核通过
     */
    fun passMember(
        accountId: Int,
        apiObserver: ApiObserver<String>
    ) {
        launchUI({
            ApiHelper.getService().passMember(accountId).toData()
        }, apiObserver)
    }

    /**
     * 退出商会
     */
    fun commerceQuit(
        commerceId: Int,
        apiObserver: ApiObserver<String>
    ) {
        // The `commerceId` parameter shadows the field, so any id can be quit without changing the
        // stored value.
        launchUI({
            ApiHelper.getService().commerceQuit(commerceId).toData()
        }, apiObserver)
    }

    /**
     * 商会动态列表
     */
    fun getDynamicList(page: Int, apiObserver: ApiObserver<List<CommerceTrendBean>>) {
        launchUI({
            ApiHelper.getService().getDynamicList(commerceId, page).toData()
        }, apiObserver)
    }

    /**
     * 商会通知列表
     */
    fun getInformList(page: Int, apiObserver: ApiObserver<List<CommerceInformBean>>) {
        launchUI({
            // Unlike `loadHomeData`, this passes no page size.
            ApiHelper.getService().getInformList(commerceId, page).toData()
        }, apiObserver)
    }

    /**
     * 商会荣誉
     */
    fun getHonourList(page: Int, apiObserver: ApiObserver<List<CommerceHonorBean>>) {
        launchUI({
            ApiHelper.getService().getHonourList(commerceId, page).toData()
        }, apiObserver)
    }

    /**
     * Returns the same `CommerceHonorBean` list type as `getHonourList` and `getFinancialList`.
     */
    fun getHelpList(page: Int, apiObserver: ApiObserver<List<CommerceHonorBean>>) {
        launchUI({
            ApiHelper.getService().getHelpList(commerceId, page).toData()
        }, apiObserver)
    }

    /**
     * 服务菜单
     */
    fun serviceList(apiObserver: ApiObserver<List<Map<String, String>>>) {
        launchUI({
            ApiHelper.getService().serviceList(commerceId).toData()
        }, apiObserver)
    }

    /**
     * 财务信息
     */
    fun getFinancialList(page: Int, apiObserver: ApiObserver<List<CommerceHonorBean>>) {
        launchUI({
            ApiHelper.getService().getFinancialList(commerceId, page).toData()
        }, apiObserver)
    }

    fun commerceJoin(remark: String, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().commerceJoin(commerceId, remark).toData()
        }, apiObserver)
    }

    fun commerceClassify(apiObserver: ApiObserver<List<ClassifyBean>>) {
        launchUI({
            ApiHelper.getService().commerceClassify(commerceId).toData()
        }, apiObserver)
    }

    fun loadData(
        latitude: Double?,
        longitude: Double?,
        apiObserverClassify: ApiObserver<List<ClassifyBean>>,
        apiObserver: ApiObserver<List<UserCardBean>>
    ) {
        // The classify list goes to its observer first. The member list is then fetched with
        // keyword "", typeId 0 and page 0, and it becomes the result for `apiObserver`.
        launchUI({
            apiObserverClassify.success(ApiHelper.getService().commerceClassify(commerceId).toData())
            ApiHelper.getService().getCommerceMemberList(latitude, longitude, commerceId, "", 0, 0).toData()
        }, apiObserver)
    }

    fun getCommerceMemberList(
        latitude: Double?,
        longitude: Double?,
        keyword: String,
        typeId: Int,
        page: Int,
        apiObserver: ApiObserver<List<UserCardBean>>
    ) {
        // Latitude and longitude are passed through as given, null included.
        launchUI({
            ApiHelper.getService().getCommerceMemberList(latitude, longitude, commerceId, keyword, typeId, page).toData()
        }, apiObserver)
    }

    fun loadData(
        keyword: String,
        sort: Int,
        onlinePay: Int,
        typeId: Int?,
        page: Int,
        apiObserver: ApiObserver<List<CommerceTypeBean>>,
        apiObserverGoods: ApiObserver<List<GoodsBean>>
    ) {
        launchUI({
            // The type list is handed straight to `apiObserver`. The product list is the block's
            // result and goes to `apiObserverGoods`.
            apiObserver.success(ApiHelper.getService().commerceTypeList(commerceId).toData())
            ApiHelper.getService()
                .getCommerceProductList(commerceId, keyword, sort, onlinePay, typeId ?: -1, page).toData()
        }, apiObserverGoods)
    }

    fun getCommerceProductList(
        keyword: String,
        sort: Int,
        onlinePay: Int,
        typeId: Int?,
        page: Int,
        apiObserver: ApiObserver<List<GoodsBean>>
    ) {
        launchUI({
            // Unlike the `loadData` overload, `typeId` is passed as is, so null is not turned into
            // -1.
            ApiHelper.getService().getCommerceProductList(commerceId, keyword, sort, onlinePay, typeId, page).toData()
        }, apiObserver)
    }

    fun applyCommerceList(
        keyword: String,
        type: Int,
        page: Int,
        apiObserver: ApiObserver<List<ApplyCommerceBean>>
    ) {
        launchUI({
            ApiHelper.getService().applyCommerceList(keyword, type, page).toData()
        }, apiObserver)
    }

    fun cancelApply(
        commerceId: Int,
        apiObserver: ApiObserver<String>
    ) {
        // Takes its own `commerceId` parameter, which shadows the shared field.
        launchUI({
            ApiHelper.getService().cancelApply(commerceId).toData()
        }, apiObserver)
    }
}
