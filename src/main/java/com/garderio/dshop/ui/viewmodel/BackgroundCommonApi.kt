/*
 * Fetches shared server data (upload and chat tokens, the industry list, user, group, activity and
 * company previews, share content, the app version and settings) and hands each result to a
 * caller's callback instead of returning it. Every public call goes through launchUI, which wraps
 * a suspend block in an ApiRequest on the UI scope. Most readers pass an error handler that gives
 * the callback null or an empty value. The object holds two pieces of state: the cached industry
 * list and the IM flag that initImEnabled sets.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.ApiRequest
import com.garderio.dshop.api.toData
import com.garderio.dshop.api.uiScope
import com.garderio.dshop.bean.ActivityInfoBean
import com.garderio.dshop.bean.AppVersion
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.CommerceBean
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.bean.PrivacySettingBean
import com.garderio.dshop.bean.ShareBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.objectClearNull
import com.garderio.dshop.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 描述 公用后台数据管理类
 */
object BackgroundCommonApi {

    //IM是否开启
    var imEnable : Boolean = false

    /**
     * Industry list cache; null means not yet loaded, so a failed load leaves it null and the next
     * call retries.
     */
    private var classifyBeans: List<ClassifyBean>? = null

    /**
     * 获取七牛Token
     */
    @JvmStatic
    fun getQiniuToken(callback: (Token: String) -> Unit) {
        launchUI({
            // A missing response or token becomes an empty string, the same value the error path
            // sends.
            callback(ApiHelper.getService().getQiniuToken().toData()?.token ?: "")
        }, error = {
            callback("")
        })
    }

    /**
     * 向业务服务端请求用户的融云 Token
     */
    @JvmStatic
    fun rongcloudToken(account: Int, callback: (Token: String) -> Unit) {
        launchUI({
            callback(ApiHelper.getService().rongcloudToken(account).toData()?.userId ?: "")
        }, error = {
            callback("")
        })
    }

    /**
     * 获取行业领域
     */
    @JvmStatic
    fun industry(classifyCallback: (beans: List<ClassifyBean>) -> Unit) {
        if (classifyBeans == null) {
            launchUI({
                // An empty list is cached too when the response has no data, so it is not
                // requested again.
                classifyBeans = ApiHelper.getService().industry().toData() ?: ArrayList()
                // If a second call arrives before the first load finishes, each call starts its
                // own request.
                classifyCallback.invoke(classifyBeans!!)
            }, error = {
                Logger.e(it)
                classifyCallback.invoke(ArrayList())
            })
        } else {
            classifyCallback.invoke(classifyBeans!!)
        }
    }

    /**
     * 获取用户卡片简介
     */
    @JvmStatic
    fun generalPreview(accountId: Int, callback: ((UserCardBean?) -> Unit)? = null) {
        launchUI({
            // Without a callback the block returns before any request is made.
            if (callback == null) return@launchUI
            callback(ApiHelper.getService().generalPreview(accountId).toData())
        }, error = {
            callback?.invoke(null)
        })
    }

    /**
     * 群详情
     */
    @JvmStatic
    fun groupDetail(groupId: String, callback: ((item: ContactGroupBean?) -> Unit)? = null) {
        launchUI({
            val data = ApiHelper.getService().groupDetail(groupId).toData()
            // Activity groups carry the numeric activity id after the eight-character "ACTIVITY"
            // prefix, so "ACTIVITY42" gives 42; a non-numeric suffix throws inside the block.
            if (groupId.startsWith("ACTIVITY") && data != null) {
                // When the check returns no data, the group is marked with 1.
                data.isActivityValid = ApiHelper.getService().checkActivity(groupId.substring(8).toInt()).toData() ?: 1
            }
            // For non-activity groups, or when the detail is null, the data is passed on
            // unchanged.
            callback?.invoke(data)
        }, error = {
            callback?.invoke(null)
        })
    }

    /**
     * 获取活动信息
     */
    @JvmStatic
    fun activityInfo(activityId: Int, callback: ((item: ActivityInfoBean?) -> Unit)? = null) {
        launchUI({
            if (callback == null) return@launchUI
            val data = ApiHelper.getService().activityGroupInfo(activityId).toData()
            callback.invoke(data)
        }, error = {
            callback?.invoke(null)
        })
    }

    /**
     * 获取企业简介
     */
    @JvmStatic
    fun commerceIntro(commerceId: Int, callback: ((item: CommerceBean?) -> Unit)? = null) {
        launchUI({
            if (callback == null) return@launchUI
            val data = ApiHelper.getService().commerceIntro(commerceId).toData()
            callback.invoke(data)
        }, error = {
            callback?.invoke(null)
        })
    }

    /**
     * 设置隐私设置
     */
    @JvmStatic
    fun settingPrivacy(privacySettingBean: PrivacySettingBean) {
        launchUI({
            // Null fields are cleared from the bean before it is sent; the result is discarded and
            // no error handler is given.
            ApiHelper.getService().settingPrivacy(privacySettingBean.objectClearNull()).toData()
        })
    }

    /**
     * 获取分享内容
     */
    @JvmStatic
    fun getShareContent(contentId: Int, contentType: String, callback: ((bean: ShareBean?) -> Unit)? = null) {
        launchUI({
            // Unlike the readers above, this method and appVersion pass no error handler, so
            // nothing here calls the callback with null on failure.
            if (callback == null) return@launchUI
            val data = ApiHelper.getService().getShareContent(contentId, contentType).toData()
            callback.invoke(data)
        })
    }

    /**
     * 获取 App 版本信息
     */
    @JvmStatic
    fun appVersion(callback: ((versionBean: AppVersion?) -> Unit)? = null) {
        launchUI({
            if (callback == null) return@launchUI
            val data = ApiHelper.getService().getAppVersion().toData()
            callback.invoke(data)
        })
    }

    @JvmStatic
    fun initImEnabled(success: () -> Unit) {
        // The IM switch is the app setting "imEnable"; without an answer IM stays off.
        launchUI({
            // The comparison with true turns a null settings list into false.
            imEnable = ApiHelper.getService().setting().toData()?.any { it.name == "imEnable" && it.value == "1" } == true
        }, complete = success)
    }

    /**
     * Creates a new ApiRequest on uiScope for each call and forwards the arguments in its own
     * order, with the observer last.
     */
    @JvmStatic
    fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        apiObserver: ApiObserver<T>? = null,
        error: ((t: Throwable) -> Unit)? = null,
        complete: (() -> Unit)? = null
    ): Job = ApiRequest(uiScope()).launchUI(block, error, complete, apiObserver)

}
