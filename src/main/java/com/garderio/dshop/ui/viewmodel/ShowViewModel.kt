/*
 * Gives screens one method per show-feed request. Each method builds a call on
 * ApiHelper.getService(), turns the response into its data with toData, and hands that block and
 * the caller's ApiObserver to launchUI from BaseViewModel. The class declares no fields, so the
 * methods keep no state between calls. Callers handle paging by passing the page number on each
 * call. Only showComplain checks its input before sending.
 */
package com.garderio.dshop.ui.viewmodel

import android.text.TextUtils
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.GetLinkBean
import com.garderio.dshop.bean.ShowBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.objectClearNull
import com.garderio.dshop.common.toastMessageLong

class ShowViewModel : BaseViewModel() {

    fun newsList(
        type: Int,
        keyword: String = "",
        latitude: Double?,
        longitude: Double?,
        page: Int,
        apiObserver: ApiObserver<List<ShowBean>>
    ) {
        // The service takes keyword after the coordinates, which differs from this method's
        // parameter order, and null coordinates are passed through unchanged.
        launchUI(block = {
            ApiHelper.getService().newsList(type, latitude, longitude, keyword, page).toData()
        }, apiObserver = apiObserver)
    }

    fun newsListByAccount(page: Int, apiObserver: ApiObserver<List<ShowBean>>) {
        launchUI(block = {
            ApiHelper.getService().newsListByAccount(page).toData()
        }, apiObserver = apiObserver)
    }

    fun addNews(showBean: ShowBean, apiObserver: ApiObserver<String>) {
        // The bean goes through objectClearNull before it is sent, so the request is not built
        // directly from the caller's bean.
        launchUI(block = {
            ApiHelper.getService().addNews(showBean.objectClearNull()).toData()
        }, apiObserver = apiObserver)
    }

    fun deleteNews(id: Int, apiObserver: ApiObserver<String>) {
        launchUI(block = {
            ApiHelper.getService().deleteNews(id).toData()
        }, apiObserver = apiObserver)
    }

    fun newsDetail(id: Int, apiObserver: ApiObserver<ShowBean>) {
        launchUI(block = {
            ApiHelper.getService().newsDetail(id).toData()
        }, apiObserver = apiObserver)
    }

    fun showCommentList(
        showId: Int,
        page: Int,
        apiObserver: ApiObserver<List<CommentBean>>
    ) {
        // The third argument of newsCommentList is always null here.
        launchUI(block = {
            ApiHelper.getService().newsCommentList(showId, page, null).toData()
        }, apiObserver = apiObserver)
    }

    fun newsComment(showId: Int, content: String, apiObserver: ApiObserver<CommentBean>) {
        launchUI(block = {
            ApiHelper.getService().newsComment(showId, content).toData()
        }, apiObserver = apiObserver)
    }

    fun newsLikeList(showId: Int, page: Int, apiObserver: ApiObserver<List<UserCardBean>>) {
        launchUI(block = {
            ApiHelper.getService().newsLikeList(showId, page).toData()
        }, apiObserver = apiObserver)
    }

    fun switchNewsMemberLike(
        activityId: Int,
        like: Boolean,
        apiObserver: ApiObserver<String>
    ) {
        // A like value of true calls newsLike and false calls newsCancelLike. Both go through the
        // same toData and observer, so the caller gets a String result either way.
        launchUI(block = {
            (if (like) {
                ApiHelper.getService()
                    .newsLike(activityId)
            } else {
                ApiHelper.getService()
                    .newsCancelLike(activityId)
            }).toData()
        }, apiObserver = apiObserver)
    }

    fun likeNewsList(keyword: String, page: Int, apiObserver: ApiObserver<List<GetLinkBean>>) {
        launchUI(block = {
            ApiHelper.getService().likeNewsList(keyword, page).toData()
        }, apiObserver = apiObserver)
    }

    fun showComplain(
        showId: Int,
        theme: String,
        explain: String,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // An empty explain shows a long toast and returns before any request, so apiObserver is
        // never called in that case.
        if (TextUtils.isEmpty(explain)) {
            toastMessageLong("请输入投诉内容")
            return
        }
        // apiObserver defaults to null, so a caller can send a complaint without receiving the
        // result.
        launchUI(block = {
            ApiHelper.getService().showComplain(showId, theme, explain).toData()
        }, apiObserver = apiObserver)
    }
}
