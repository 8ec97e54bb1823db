/*
 * Wraps chat-screen server calls and conversation-title loading for the UI. Each network method
 * runs its request inside launchUI and ends the block with toData() on the response. Every network
 * method except addPhotoAlbum also hands its optional ApiObserver to launchUI. Title loading goes
 * through RongIMConfig callbacks instead, and they are filtered before the caller's lambdas run.
 */
package com.garderio.dshop.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.bean.FriendBean
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.MoshiUtils
import io.rong.imlib.model.Conversation

class ChatViewModel : BaseViewModel() {

    val mCheckChangeLiveData = MutableLiveData<Int>()

    /**
     * 添加相册
     */
    fun addPhotoAlbum(
        activityId: Int,
        url: String,
    ) {
        launchUI({
            // The single url is sent as a one-element JSON array string, for example "a.jpg"
            // becomes ["a.jpg"]. No observer is passed here, so the caller receives no result.
            val result = ApiHelper.getService().addPhotoAlbum(
                activityId,
                MoshiUtils.toJSONString(arrayOf(url)),
            )
            result.toData()
        })
    }

    fun loadChatTitleAndRefreshUserInfoCache(
        targetId: String,
        type: Conversation.ConversationType,
        onError: ((String) -> Unit)? = null,
        onSuccess: ((String) -> Unit)? = null
    ) {
        Logger.e("targetId==>$targetId/type==>$type")
        // Only the first argument of each RongIMConfig callback is forwarded to the caller; the
        // other three are ignored.
        RongIMConfig.loadChatAndRefreshUserInfoCache(targetId,
            type,
            onError = { err, _, conversationType, _ ->
                    if (conversationType != Conversation.ConversationType.GROUP)
                    {
                        onError?.invoke(err)
                    }
                },
            onSuccess = { title, _, _, _ ->
                if (!isCleared()) {
                    onSuccess?.invoke(title)
                }
            }
        )
    }

    fun friendList(
        keyword: String,
        maxCountCallback: ((Int) -> Unit)? = null,
        apiObserver: ApiObserver<List<FriendBean>>? = null
    ) {
        launchUI({
            val result = ApiHelper.getService().friendList(keyword)
            // maxCount is reported before toData() runs on the same response, so the callback sees
            // the count ahead of the list.
            maxCountCallback?.invoke(result.maxCount)
            result.toData()
        }, apiObserver = apiObserver)
    }

    /**
     * 版块列表
     */
    fun groupList(
        keyword: String = "",
        apiObserver: ApiObserver<List<ContactGroupBean>>? = null
    ) {
        launchUI({
            val result = ApiHelper.getService().groupList(keyword)
            result.toData()
        }, apiObserver = apiObserver)
    }

    /**
     * 删除好友 | 主动解除关系为好友
     */
    fun deleteFriend(
        accountId: Int,
        apiObserver: ApiObserver<String>? = null
    ) {
        launchUI({
            val result = ApiHelper.getService().deleteFriend(accountId)
            result.toData()
        }, apiObserver = apiObserver)
    }

    /**
     * 版块：群成员退出群
     */
    fun groupQuit(
        groupId: String,
        groupName: String,
        apiObserver: ApiObserver<String>? = null
    ) {
        launchUI({
            val result = ApiHelper.getService().groupQuit(groupId, groupName)
            result.toData()
        }, apiObserver = apiObserver)
    }

    /**
     * 版块：群主解散群
     */
    fun groupDismiss(
        groupId: String,
        groupName: String,
        apiObserver: ApiObserver<String>? = null
    ) {
        launchUI({
            val result = ApiHelper.getService().groupDismiss(groupId, groupName)
            result.toData()
        }, apiObserver = apiObserver)
    }

}
