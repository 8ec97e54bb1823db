/*
 * Wraps each offline-activity endpoint of ApiHelper.getService() in one view-model call. Each
 * method runs its request inside launchUI and hands the outcome to the ApiObserver the caller
 * passes in. Most requests pass their result through toData before it reaches the observer. The
 * caller owns each observer, so one screen can drive several lists at once with separate
 * observers. The four LiveData fields are state the UI can share, but none of these methods write
 * to them.
 */
package com.garderio.dshop.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ActivityInfoBean
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.LikeMemberBean
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.bean.PhotoBean
import com.garderio.dshop.bean.ResultBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.objectClearNull
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.utils.MoshiUtils

/**
 * Holds no per-request state besides the LiveData fields, so every call is independent and may be
 * repeated freely.
 */
class OfflineActivityViewModel : BaseViewModel() {

    //点赞liveData
    val linkLiveData = MutableLiveData<LikeMemberBean>()
    //评论活动liveData
    val commentLiveData = MutableLiveData<CommentBean>()
    //参加liveData
    val participateLiveData = MutableLiveData<Int>()
    //刷新liveData
    val refreshLiveData = MutableLiveData<ActivityInfoBean>()

    //获取活动列表
    fun loadData(
        latitude: Double,
        longitude: Double,
        keyword: String,
        page: Int,
        recommendApiObserver: ApiObserver<List<OfflineActivityBean>>,
        apiObserver: ApiObserver<List<OfflineActivityBean>>
    ) {
        launchUI({
            //推荐列表交给recommendApiObserver，普通列表交给apiObserver
            // This starts a separate request whose result and errors reach only apiObserver. A
            // failure there does not affect the recommended list, and the reverse also holds.
            activityList(keyword, page, apiObserver)
            // The fifth argument picks which list the activityBe endpoint returns; "NORMAL" here
            // matches activityBe below, while activityMy and activityJoin pass "CREATE" and
            // "JOIN".
            val recommend = ApiHelper.getService()
                .activityBe(latitude, longitude, keyword, page, "NORMAL")
            recommend.toData()
        }, recommendApiObserver)
    }

    //推荐活动列表
    fun activityBe(
        latitude: Double,
        longitude: Double,
        keyword: String,
        page: Int,
        apiObserver: ApiObserver<List<OfflineActivityBean>>
    ) {
        // Issues the same request as the recommended half of loadData, without also fetching the
        // plain list.
        launchUI({
            //获取活动列表
            val list = ApiHelper.getService()
                .activityBe(latitude, longitude, keyword, page, "NORMAL")
            list.toData()
        }, apiObserver)
    }

    //我创建的活动列表
    fun activityCreator(keyword: String, page: Int, apiObserver: ApiObserver<List<OfflineActivityBean>>) {
        launchUI({
            // Passes null for the two leading arguments, which in the sibling activityBe calls are
            // the latitude and longitude slots.
            ApiHelper.getService().activityCreator(null, null, keyword, page).toData()
        }, apiObserver)
    }

    //我的活动列表
    fun activityMy(keyword: String, page: Int, apiObserver: ApiObserver<List<OfflineActivityBean>>) {
        launchUI({
            // Shares the activityBe endpoint with the recommended list, with null coordinates and
            // the "CREATE" selector instead of "NORMAL".
            ApiHelper.getService().activityBe(null, null, keyword, page, "CREATE").toData()
        }, apiObserver)
    }

    //已结束的活动列表
    fun activityEnd(keyword: String, page: Int, apiObserver: ApiObserver<List<OfflineActivityBean>>) {
        launchUI({
            ApiHelper.getService().activityEnd(keyword, page).toData()
        }, apiObserver)
    }

    //创建活动
    fun activityCreate(mOfflineActivityBean: OfflineActivityBean, apiObserver: ApiObserver<Map<String, String>>) {
        launchUI({
            // The bean goes through objectClearNull before it is sent, and the same happens in
            // activityModify.
            ApiHelper.getService().activityCreate(mOfflineActivityBean.objectClearNull()).toData()
        }, apiObserver)
    }

    //修改活动
    fun activityModify(mOfflineActivityBean: OfflineActivityBean, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().activityModify(mOfflineActivityBean.objectClearNull()).toData()
        }, apiObserver)
    }

    //活动列表
    fun activityList(keyword: String, page: Int, apiObserver: ApiObserver<List<OfflineActivityBean>>) {
        launchUI({
            ApiHelper.getService().activityList(keyword, page).toData()
        }, apiObserver)
    }

    //删除活动
    fun activityDelete(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().activityDelete(activityId).toData()
        }, apiObserver)
    }

    //活动收藏列表
    fun activityCollectList(keyword: String, page: Int, apiObserver: ApiObserver<List<OfflineActivityBean>>) {
        launchUI({
            ApiHelper.getService().activityCollectList(keyword, page).toData()
        }, apiObserver)
    }

    //活动参与列表
    fun activityJoin(keyword: String, page: Int, apiObserver: ApiObserver<List<OfflineActivityBean>>) {
        launchUI({
            // This activityJoin overload fetches a list by keyword and page, while the one taking
            // only an activityId joins an activity; Kotlin picks between them by argument types.
            ApiHelper.getService().activityBe(null, null, keyword, page, "JOIN").toData()
        }, apiObserver)
    }

    //活动管理信息
    fun activityAdminInfo(activityId: Int, apiObserver: ApiObserver<OfflineActivityBean>) {
        launchUI({
            //活动信息
            val activity = ApiHelper.getService().activityAdminInfo(activityId)
            activity.toData()
        }, apiObserver)
    }

    //取消活动收藏
    fun activityCancelCollect(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().activityCancelCollect(activityId).toData()
        }, apiObserver)
    }

    //取消活动参与
    fun activityCancelJoin(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().activityCancelJoin(activityId).toData()
        }, apiObserver)
    }

    //参与活动
    fun activityJoin(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            // Calls the activityJoin endpoint, whereas activityMemberJoin and
            // switchActivityMemberJoin call activityMemberJoin, so the two join paths reach
            // different endpoints.
            ApiHelper.getService().activityJoin(activityId).toData()
        }, apiObserver)
    }

    //活动信息
    fun activityInfo(activityId: Int, apiObserver: ApiObserver<ActivityInfoBean>) {
        launchUI({
            ApiHelper.getService().activityInfo(activityId).toData()
        }, apiObserver)
    }

    //活动评论列表
    fun activityCommentList(activityId: Int, page: Int, apiObserver: ApiObserver<List<CommentBean>>) {
        launchUI({
            // The trailing null is the third query argument, which refreshActivityCommentList also
            // leaves null.
            ApiHelper.getService().activityCommentList(activityId, page, null).toData()
        }, apiObserver)
    }

    //刷新活动评论列表
    fun refreshActivityCommentList(activityId: Int, apiObserver: ApiObserver<ResultBean<List<CommentBean>>>) {
        // Always requests page 1. Without toData, the observer receives the whole ResultBean
        // rather than only the comment list, which is why its type differs from
        // activityCommentList.
        launchUI({
            //返回完整结果
            ApiHelper.getService().activityCommentList(activityId, 1, null)
        }, apiObserver)
    }

    //活动相册列表
    fun activityPhotoList(activityId: Int, page: Int, apiObserver: ApiObserver<List<PhotoBean>>) {
        launchUI({
            ApiHelper.getService().activityPhotoList(activityId, page).toData()
        }, apiObserver)
    }

    //点赞列表
    fun activityLikeList(activityId: Int, page: Int, apiObserver: ApiObserver<List<UserCardBean>>) {
        launchUI({
            ApiHelper.getService().activityLikeList(activityId, page).toData()
        }, apiObserver)
    }

    //点赞操作
    fun switchActivityMemberLike(activityId: Int, like: Boolean, apiObserver: ApiObserver<String>) {
        launchUI({
            // The flag picks the endpoint, for example like = true calls activityMemberLike and
            // like = false calls activityMemberCancelLike; the observer sees the same String
            // result type either way.
            if (like) {
                ApiHelper.getService().activityMemberLike(activityId).toData()
            } else {
                ApiHelper.getService().activityMemberCancelLike(activityId).toData()
            }
        }, apiObserver)
    }

    //参与操作
    fun switchActivityMemberJoin(activityId: Int, join: Boolean, apiObserver: ApiObserver<String>) {
        launchUI({
            // For join = false, this reaches the same endpoint as activityMemberCancelJoin, not
            // the one used by activityCancelJoin.
            if (join) {
                ApiHelper.getService().activityMemberJoin(activityId).toData()
            } else {
                ApiHelper.getService().activityMemberCancelJoin(activityId).toData()
            }
        }, apiObserver)
    }

    //活动参与
    fun activityMemberJoin(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().activityMemberJoin(activityId).toData()
        }, apiObserver)
    }

    //活动取消参与
    fun activityMemberCancelJoin(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().activityMemberCancelJoin(activityId).toData()
        }, apiObserver)
    }

    //活动收藏/取消收藏
    fun switchActivityMemberCollect(activityId: Int, collect: Boolean, apiObserver: ApiObserver<String>) {
        launchUI({
            if (collect) {
                // The false branch uses activityCancelCollect, the same endpoint as the
                // activityCancelCollect method above.
                ApiHelper.getService().activityMemberCollect(activityId).toData()
            } else {
                ApiHelper.getService().activityCancelCollect(activityId).toData()
            }
        }, apiObserver)
    }

    //活动投诉
    fun activityComplaint(activityId: Int, theme: String, explain: String, apiObserver: ApiObserver<String>) {
        // TextUtils.isEmpty is true for null or zero length only, so a whitespace-only explanation
        // passes. The theme is not checked at all.
        if (TextUtils.isEmpty(explain)) {
            "请输入投诉内容".toastMessageLong()
            // Returning here means no request starts and the observer is never called; the toast
            // is the only feedback.
            return
        }
        launchUI({
            ApiHelper.getService().activityComplaint(activityId, theme, explain).toData()
        }, apiObserver)
    }

    //活动评论
    fun activitySendComment(activityId: Int, content: String, apiObserver: ApiObserver<CommentBean>) {
        launchUI({
            ApiHelper.getService().activitySendComment(activityId, content).toData()
        }, apiObserver)
    }

    //活动参与成员列表
    fun activityJoinList(activityId: Int, page: Int, apiObserver: ApiObserver<List<UserCardBean>>) {
        launchUI({
            ApiHelper.getService().activityJoinList(activityId, page).toData()
        }, apiObserver)
    }

    //相册添加照片
    fun addPhotoAlbum(activityId: Int, url: String) {
        // No observer is given to launchUI here, so the caller gets no result or error back from
        // this overload.
        launchUI({
            // The single URL is wrapped in a one-element array, so the server gets the same JSON
            // array shape as the list overload, for example one URL becomes an array of length 1.
            ApiHelper.getService().addPhotoAlbum(activityId, MoshiUtils.toJSONString(arrayOf(url))).toData()
        })
    }

    //相册添加照片
    fun addPhotoAlbum(activityId: Int, urls: List<String>, apiObserver: ApiObserver<String>) {
        launchUI({
            // The whole list goes in one request as a JSON array string, and an empty list still
            // sends a request.
            ApiHelper.getService().addPhotoAlbum(activityId, MoshiUtils.toJSONString(urls)).toData()
        }, apiObserver)
    }

    //相册删除照片
    fun deletePhotoAlbum(activityId: Int, photoId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().deletePhotoAlbum(activityId, photoId).toData()
        }, apiObserver)
    }

    //活动隐藏
    fun notShow(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().notShow(activityId).toData()
        }, apiObserver)
    }

    //活动上架
    fun showActivity(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().showActivity(activityId).toData()
        }, apiObserver)
    }

    //活动售罄
    fun soldOut(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().soldOut(activityId).toData()
        }, apiObserver)
    }

    //活动删除收藏
    fun deleteCollectActivity(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().deleteCollectActivity(activityId).toData()
        }, apiObserver)
    }

    //活动删除参与
    fun deleteJoinActivity(activityId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().deleteJoinActivity(activityId).toData()
        }, apiObserver)
    }

    //活动踢出
    fun activityOut(activityId: Int, joinAccountId: Int, apiObserver: ApiObserver<String>) {
        launchUI({
            // Needs both ids: activityId selects the activity and joinAccountId the member removed
            // from it.
            ApiHelper.getService().activityOut(activityId, joinAccountId).toData()
        }, apiObserver)
    }

}
