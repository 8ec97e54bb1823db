/*
 * Wraps the user, company, privacy, tag, contact and account-cancellation requests of SERVICE for
 * screens. Each method runs its requests inside launchUI, and the value of the block goes to the
 * ApiObserver it is given. loadUserData, generalModify and companyModify also write fresh server
 * data into UserDataCache after their requests. The MutableLiveData fields are not posted to
 * anywhere in this class, so other code that shares this view model sets and observes them.
 */
package com.garderio.dshop.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.AddProductTag
import com.garderio.dshop.bean.PrivacyBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.bean.UserCompanyBean
import com.garderio.dshop.bean.UserInfoBean
import com.garderio.dshop.bean.UserTagBean
import com.garderio.dshop.common.objectClearNull
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.SPUtils
import java.util.ArrayList

/**
 * 业务处理类
 */
class UserViewModel : BaseViewModel() {

    //切换fragment
    val changeFragmentLiveData = MutableLiveData<Int>()


    //个人信息保存LiveData
    val personalAutoSaveLiveData = MutableLiveData<String>()

    //企业信息保存LiveData
    val companyInfoAutoSaveLiveData = MutableLiveData<String>()

    //认证信息保存LiveData
    val certificationAutoSaveLiveData = MutableLiveData<String>()

    //切换到搜索
    val changeToSearchLiveData = MutableLiveData<Int>()

    //切换到首页
    val changeToHomeLiveData = MutableLiveData<Int>()

    /**
     * 保存token并加载用户信息、会员信息、企业信息
     */
    fun loadUserData(token: String, apiObserver: ApiObserver<String>? = null) {
        // The token and the preference flag are stored right away, before launchUI runs, so both
        // are set even if the later requests fail.
        UserDataCache.saveToken(token)
        SPUtils.put("sp_key_protocol", 1)
        // The three fetches run one after another in this order, and each result goes only to
        // UserDataCache. The block ends with a fixed string, so the observer learns that loading
        // finished but gets none of the beans.
        launchUI({
            SERVICE.run {
                Logger.e("=================loadUserData======================")
                UserDataCache.saveUserInfoBean(generalInfo().toData())
                UserDataCache.saveUserMemeberBean(memberVipInfo().toData())
                UserDataCache.saveUserCompanyBean(companyInfo().toData())
            }
            ""
        }, apiObserver)
    }


    fun generalInfo(apiObserver: ApiObserver<UserInfoBean>) {
        launchUI({
            SERVICE.run {
                generalInfo().toData()
            }
        }, apiObserver)
    }

    /**
     * The bean is sent first and then fetched again, so the cached UserInfoBean holds what the
     * server stored rather than the local edit.
     */
    fun generalModify(userInfoBean: UserInfoBean, apiObserver: ApiObserver<String>) {
        launchUI({
            SERVICE.run {
                generalModify(userInfoBean.objectClearNull()).toData()
                UserDataCache.saveUserInfoBean(generalInfo().toData())
            }
            ""
        }, apiObserver)
    }

    fun companyInfo(apiObserver: ApiObserver<UserCompanyBean>) {
        launchUI({
            SERVICE.run {
                companyInfo().toData()
            }
        }, apiObserver)
    }

    /**
     * productImgs and displayImgs are each sent as one JSON array string. For example, two paths
     * become ["a","b"].
     */
    fun companyModify(
        userCompanyBean: UserCompanyBean, productImgs: ArrayList<String>,
        displayImgs: ArrayList<String>, apiObserver: ApiObserver<String>
    ) {
        // The steps run in order: company fields, then product display images, then display
        // images, then a fresh fetch of companyInfo into the cache. The cache refresh happens only
        // after all three updates have returned.
        launchUI({
            SERVICE.run {
                companyModify(userCompanyBean.objectClearNull()).toData()
                // 更新橱窗商品
                addProductDisplay(JSON.toJSONString(productImgs)).toData()
                addDisplay(JSON.toJSONString(displayImgs)).toData()
                UserDataCache.saveUserCompanyBean(companyInfo().toData())
            }
            ""
        }, apiObserver)
    }

    fun getPrivacy(apiObserver: ApiObserver<PrivacyBean>) {
        launchUI({
            SERVICE.run {
                getPrivacy().toData()
            }
        }, apiObserver)
    }

    /**
     * Unlike generalModify, nothing is refetched or cached here. Callers that need the new values
     * call getPrivacy again.
     */
    fun privacyModify(privacyBean: PrivacyBean, apiObserver: ApiObserver<String>) {
        launchUI({
            SERVICE.run {
                privacyModify(privacyBean.objectClearNull()).toData()
            }
        }, apiObserver)
    }

    fun addProductTag(tagName: String, apiObserver: ApiObserver<AddProductTag>) {
        launchUI({
            SERVICE.run {
                addProductTag(tagName).toData()
            }
        }, apiObserver)
    }

    fun deleteProductTag(tagId: String, apiObserver: ApiObserver<String>) {
        launchUI({
            SERVICE.run {
                deleteProductTag(tagId).toData()
            }
        }, apiObserver)
    }

    /**
     * The order string is passed through unchanged, and the observer receives the AddProductTag
     * result.
     */
    fun addProductTagRenew(order: String, apiObserver: ApiObserver<AddProductTag>) {
        launchUI({
            SERVICE.run {
                addProductTagRenew(order).toData()
            }
        }, apiObserver)
    }

    fun preview(accountId: Int, apiObserver: ApiObserver<UserCardBean>) {
        launchUI({
            SERVICE.run {
                preview(accountId).toData()
            }
        }, apiObserver)
    }

    fun generalComplain(
        memberId: Int,
        theme: String,
        explain: String,
        apiObserver: ApiObserver<String>
    ) {
        launchUI({
            SERVICE.run {
                generalComplain(memberId, theme, explain).toData()
            }
        }, apiObserver)
    }

    /**
     * page is passed straight to the service. This method keeps no paging state, so callers track
     * which page comes next.
     */
    fun memberTagList(
        accountId: Int,
        page: Int,
        apiObserver: ApiObserver<List<UserTagBean>>
    ) {
        launchUI({
            SERVICE.run {
                memberTagList(accountId, page).toData()
            }
        }, apiObserver)
    }

    /**
     * The API takes a JSON array of tag names, so the single tagName is wrapped in a one-element
     * list. For example, "vip" is sent as ["vip"].
     */
    fun addMemberTag(accountId: Int, tagName: String, apiObserver: ApiObserver<String>) {
        launchUI({
            SERVICE.run {
                val tags = JSON.toJSONString(mutableListOf<String>().apply {
                    add(tagName)
                })
                addMemberTag(accountId, tags).toData()
            }
        }, apiObserver)
    }

    /**
     * Two observers are used. apiObserverPreview gets the card inside the block, before the
     * proxy-code request starts. apiObserver gets only the map returned by getProxyCodeOfUser.
     */
    fun getProxyCodeOfUser(
        accountId: Int,
        apiObserverPreview: ApiObserver<UserCardBean>,
        apiObserver: ApiObserver<Map<String, String>>
    ) {
        launchUI({
            SERVICE.run {
                // 先获取名片
                apiObserverPreview.success(preview(accountId).toData())
                getProxyCodeOfUser(accountId).toData()
            }
        }, apiObserver)
    }

    /**
     * collect is the current state, and the call flips it. true calls deleteCollect and false
     * calls addCollect.
     */
    fun changeCollect(collect: Boolean, accountId: Int, apiObserver: ApiObserver<String>) {
        if (collect) {
            launchUI({
                SERVICE.run {
                    deleteCollect(accountId).toData()
                }
            }, apiObserver)
        } else {
            launchUI({
                SERVICE.run {
                    addCollect(accountId).toData()
                }
            }, apiObserver)
        }
    }

    /**
     * friend works the same way as collect. true removes the friend and false adds them.
     */
    fun changeFriend(friend: Boolean, accountId: Int, apiObserver: ApiObserver<String>) {
        if (friend) {
            launchUI({
                SERVICE.run {
                    deleteFriend(accountId).toData()
                }
            }, apiObserver)
        } else {
            launchUI({
                SERVICE.run {
                    addFriend(accountId).toData()
                }
            }, apiObserver)
        }
    }

    /**
     * Only the request is sent here. No token or cached user data is cleared in this method.
     */
    fun cancellation(
        apiObserver: ApiObserver<String>
    ) {
        launchUI({
            SERVICE.run {
                cancellation().toData()
            }
        }, apiObserver)
    }
}
