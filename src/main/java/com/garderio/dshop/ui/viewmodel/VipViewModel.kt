/*
 * Drives the VIP upgrade screen: it loads membership levels and service offers, creates pay orders
 * for VIP, push and factory authentication, checks payment results, and submits authentication
 * data. Each method hands a suspend block and an ApiObserver to launchUI, and the block's last
 * expression is the value given for that observer. Several methods write member and user info into
 * UserDataCache, so screens that read the cache see the latest state after these calls finish. An
 * order from createPayOrder, createPushOrder or authCreatePayOrder is checked with checkRenew,
 * pushCheckOrder or checkRenewAuth respectively.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CompanyAuthentication
import com.garderio.dshop.bean.FactoryAuthInfoBean
import com.garderio.dshop.bean.InviteCodeBean
import com.garderio.dshop.bean.ProductList
import com.garderio.dshop.bean.PushInfoBean
import com.garderio.dshop.bean.ServicePropBean
import com.garderio.dshop.bean.ServicePropEnum
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.bean.VipOrderBean
import com.garderio.dshop.common.objectClearNull
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.utils.Logger

/**
 * 升级vip
 */
class VipViewModel : BaseViewModel() {

    /**
     * 加载信息
     */
    fun loadSetting(
        vipSettingApiObserver: ApiObserver<MutableList<VipLevelBean>>?,
        vipSetting2ApiObserver: ApiObserver<MutableList<VipLevelBean>>?,
        servicePropApiObserver: ApiObserver<MutableList<ServicePropBean>>?
    ) {

        // User info and member info are fetched and cached first, so the cache is current before
        // any observer is called.
        launchUI({
            val generalInfo = ApiHelper.getService().generalInfo()
            UserDataCache.saveUserInfoBean(generalInfo.toData())
            val memberVipInfo = ApiHelper.getService().memberVipInfo()
            UserDataCache.saveUserMemeberBean(memberVipInfo.toData())
            val vipSetting: List<VipLevelBean>? = ApiHelper.getService().vipSetting().toData()
            val vipLevelBeans = ArrayList<VipLevelBean>()
            val vipLevel2Beans = ArrayList<VipLevelBean>()
            if (vipSetting != null) {
                vipSetting.forEach {
                    // Levels below 5 go to the first list and all others to the second; for
                    // example, level 4 goes to vipLevelBeans and level 5 to vipLevel2Beans. If the
                    // settings are null, both lists stay empty, but both observers are still
                    // called.
                    if (it.level.level < 5) {
                        vipLevelBeans.add(it)
                    } else {
                        vipLevel2Beans.add(it)
                    }
                }
            }
            Logger.e("vipLevel2Beans===." + vipLevel2Beans)
            // These observers are called inside the block, before the product, push and
            // authentication requests run, so they already have their data even if a later request
            // fails.
            vipSettingApiObserver?.success(vipLevelBeans)
            vipSetting2ApiObserver?.success(vipLevel2Beans)
            val productList: List<ProductList>? = ApiHelper.getService().productList().toData()
            val pushCount: PushInfoBean? = ApiHelper.getService().pushCount().toData()
            val companyAuthentication: CompanyAuthentication? = ApiHelper.getService().companyAuthentication().toData()
            val servicePropList = ArrayList<ServicePropBean>()
            // Only the first product becomes the push offer, and a missing push count shows as 0.
            if (productList != null && productList.isNotEmpty()) {
                val productBean = productList[0]
                servicePropList.add(
                    ServicePropBean(
                        productBean.id, ServicePropEnum.PUSH, "即时通", R.mipmap.icon_msn, productBean.title, productBean.descs,
                        false, false, pushCount?.num ?: 0
                    )
                )
            }
            // The seventh argument is true only when checkStatus is non-empty, and the raw status
            // is also passed. The cost is shown as the ￥ sign followed by toPrice's output.
            if (companyAuthentication != null) {
                servicePropList.add(
                    ServicePropBean(
                        0, ServicePropEnum.COMPANY_AUTH, "厂家认证", R.mipmap.icon_company_auth, "￥${companyAuthentication.cost.toPrice()}",
                        companyAuthentication.content,
                        companyAuthentication.checkStatus.isNotEmpty(), false, 0, companyAuthentication.checkStatus
                    )
                )
            }
            // The assembled list is the block's result, delivered through servicePropApiObserver.
            servicePropList
        }, servicePropApiObserver)
    }

    /**
     * 获取默认邀请码
     */
    fun getDefaultCode(
        apiObserver: ApiObserver<InviteCodeBean>?
    ) {
        launchUI({
            ApiHelper.getService().getDefaultCode().toData()
        }, apiObserver)
    }

    /**
     * 更改vip 邀请码
     */
    fun defaultCode(
        code: String,
        apiObserver: ApiObserver<String>? = null
    ) {
        launchUI({
            // Sends the chosen invite code and passes the server's string result to the observer.
            ApiHelper.getService().defaultCode(code).toData()
        }, apiObserver)
    }

    fun supperCompany(
        apiObserver: ApiObserver<String>?
    ) {
        launchUI({
            // The response of this call is not used. Member info is then fetched again so the
            // cache shows the new state, and the observer gets an empty string.
            ApiHelper.getService().supperCompany().toData()
            val memberVipInfo = ApiHelper.getService().memberVipInfo()
            UserDataCache.saveUserMemeberBean(memberVipInfo.toData())
            ""
        }, apiObserver)
    }

    fun createPayOrder(
        level: Int,
        code: String,
        levelDetail: Int? = null,
        apiObserver: ApiObserver<VipOrderBean>?
    ) {
        launchUI({
            // Named arguments keep the order of the parameters clear. levelDetail stays null
            // unless the caller gives a value.
            ApiHelper.getService().createPayOrder(level = level, code = code, levelDetail = levelDetail).toData()
        }, apiObserver)
    }

    fun createPushOrder(
        productId: Int,
        apiObserver: ApiObserver<VipOrderBean>?
    ) {
        launchUI({
            ApiHelper.getService().createPushOrder(productId).toData()
        }, apiObserver)
    }

    fun authCreatePayOrder(
        apiObserver: ApiObserver<VipOrderBean>?
    ) {
        launchUI({
            ApiHelper.getService().authCreatePayOrder().toData()
        }, apiObserver)
    }

    /**
     * 检查支付结果
     */
    fun checkRenew(
        order: String,
        apiObserver: ApiObserver<String>?
    ) {
        launchUI({
            // The check result is dropped. The member info refresh runs afterward in the same
            // block, and the observer gets an empty string.
            ApiHelper.getService().checkRenew(order).toData()
            //更新vip状态
            val memberVipInfo = ApiHelper.getService().memberVipInfo()
            UserDataCache.saveUserMemeberBean(memberVipInfo.toData())
            ""
        }, apiObserver)
    }

    /**
     * 查询会员详细信息
     */
    fun memberVipInfo(
        apiObserver: ApiObserver<String>?
    ) {
        // These are the same two refresh steps that start loadSetting, run here without loading
        // any levels.
        launchUI({
            val generalInfo = ApiHelper.getService().generalInfo()
            UserDataCache.saveUserInfoBean(generalInfo.toData())
            val memberVipInfo = ApiHelper.getService().memberVipInfo()
            UserDataCache.saveUserMemeberBean(memberVipInfo.toData())
            ""
        }, apiObserver)
    }


    /**
     * 检查支付结果
     */
    fun pushCheckOrder(
        productId: Int,
        order: String,
        apiObserver: ApiObserver<String>?
    ) {
        launchUI({
            // The service receives order first and productId second, which is the reverse of this
            // method's parameter order.
            ApiHelper.getService().pushCheckOrder(order, productId).toData()
        }, apiObserver)
    }

    /**
     * 查询认证
     */
    fun checkRenewAuth(
        order: String,
        apiObserver: ApiObserver<String>?
    ) {
        launchUI({
            ApiHelper.getService().checkRenewAuth(order).toData()
        }, apiObserver)
    }

    fun getAuthentication(
        accountId: Int,
        apiObserver: ApiObserver<FactoryAuthInfoBean>?
    ) {
        launchUI({
            ApiHelper.getService().getAuthentication(accountId).toData()
        }, apiObserver)
    }

    fun authentication(
        mFactoryAuthInfoBean: FactoryAuthInfoBean,
        apiObserver: ApiObserver<String>?
    ) {
        launchUI({
            val factoryAuthInfoBean = mFactoryAuthInfoBean.objectClearNull()
            // The bean returned by objectClearNull is submitted, not mFactoryAuthInfoBean itself.
            ApiHelper.getService().authentication(factoryAuthInfoBean).toData()
        }, apiObserver)
    }


}
