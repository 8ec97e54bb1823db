/*
 * Backs the purchasing, recruitment and project-cooperation screens: every method except geoCode
 * builds a request block from its arguments with a matching Block function and passes it, with an
 * ApiObserver for the result, to launchUI from BaseViewModel. The pull-to-refresh load methods
 * also take an industry observer, which goes into the block rather than to launchUI. The get-style
 * list methods take only the list observer. The three complaint methods check the explanation
 * before any request is built. geoCode works apart from this pattern, turning a city name into
 * coordinates through the Baidu GeoCoder and a callback.
 */
package com.garderio.dshop.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.common.toastMessageLong

/**
 * Apart from searchLiveData this class declares no fields, so each request's inputs travel only
 * through its arguments and its observer.
 */
class PurchasingCenterViewModel : BaseViewModel() {
    /**
     * 采购列表搜索条件
     */
    val searchLiveData = MutableLiveData<String>()

    /**
     * 采购列表下拉刷新
     */
    fun loadPurchaseList(
        latitude: Double,
        longitude: Double,
        industryId: Int,
        page: Int,
        keyword: String = "",
        apiObserverIndustry: ApiObserver<List<ClassifyBean>>? = null,
        apiObserver: ApiObserver<List<ProcurementBean>>? = null,
    ) {
        // Note the argument order: loadPurchaseListBlock takes the industry observer first. The
        // ClassifyBean industry list is therefore delivered through apiObserverIndustry,
        // separately from the ProcurementBean page that reaches apiObserver.
        launchUI(
            loadPurchaseListBlock(
                apiObserverIndustry,
                latitude,
                longitude,
                industryId,
                page,
                keyword
            ), apiObserver
        )
    }

    /**
     * 采购列表上拉加载
     */
    fun getPurchaseList(
        latitude: Double,
        longitude: Double,
        industryId: Int,
        page: Int,
        keyword: String = "",
        apiObserver: ApiObserver<List<ProcurementBean>>? = null,
    ) {
        // Same query inputs as loadPurchaseList but with no industry observer, so only a further
        // ProcurementBean page is fetched. The caller chooses the page number to request.
        launchUI(getPurchaseListBlock(latitude, longitude, industryId, page, keyword), apiObserver)
    }

    /**
     * 招聘列表下拉刷新
     */
    fun loadJobList(
        latitude: Double,
        longitude: Double,
        industryId: Int,
        page: Int,
        keyword: String = "",
        apiObserverIndustry: ApiObserver<List<ClassifyBean>>? = null,
        apiObserver: ApiObserver<List<RecruitBean>>? = null,
    ) {
        // Recruitment counterpart of loadPurchaseList: the industry observer goes into the block
        // and the RecruitBean page goes to apiObserver.
        launchUI(
            loadJobListBlock(
                apiObserverIndustry,
                latitude,
                longitude,
                industryId,
                page,
                keyword
            ), apiObserver
        )
    }

    /**
     * 招聘列表上拉加载
     */
    fun getJobList(
        latitude: Double,
        longitude: Double,
        industryId: Int,
        page: Int,
        keyword: String = "",
        apiObserver: ApiObserver<List<RecruitBean>>? = null,
    ) {
        // Load-more counterpart of loadJobList, again without an industry observer.
        launchUI(getJobListBlock(latitude, longitude, industryId, page, keyword), apiObserver)
    }

    /**
     * 我的收藏招聘列表
     */
    fun getMyJobCollectList(
        latitude: Double,
        longitude: Double,
        page: Int,
        keyword: String = "",
        apiObserver: ApiObserver<List<RecruitBean>>? = null,
    ) {
        // Collected-job lists take coordinates and a keyword but no industryId.
        launchUI(getMyJobCollectListBlock(latitude, longitude, page, keyword), apiObserver)
    }

    /**
     * 我的收藏采购列表
     */
    fun getMyPurchaseCollectList(
        latitude: Double,
        longitude: Double,
        page: Int,
        keyword: String = "",
        apiObserver: ApiObserver<List<ProcurementBean>>? = null,
    ) {
        // Like getMyJobCollectList, this takes coordinates but no industryId.
        launchUI(getMyPurchaseCollectListBlock(latitude, longitude, page, keyword), apiObserver)
    }

    /**
     * 采购详情
     */
    fun getPurchaseInfo(
        procurementId: Int,
        latitude: Double,
        longitude: Double,
        apiObserver: ApiObserver<ProcurementBean>? = null,
    ) {
        // Sends the coordinates along with the id. procurementInfo further down uses a different
        // block that takes only the id.
        launchUI(getPurchaseInfoBlock(procurementId, latitude, longitude), apiObserver)
    }

    /**
     * 采购取消收藏
     */
    fun procurementCancelCollect(
        procurementId: Int,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // Each of the collect and cancel calls issues exactly one direction. A single switch
        // method exists only for jobs and projects.
        launchUI(procurementCancelCollectBlock(procurementId), apiObserver)
    }

    /**
     * 采购收藏
     */
    fun procurementCollect(
        procurementId: Int,
        apiObserver: ApiObserver<String>? = null,
    ) {
        launchUI(procurementCollectBlock(procurementId), apiObserver)
    }

    /**
     * 采购评论
     */
    fun procurementComment(
        procurementId: Int, content: String,
        apiObserver: ApiObserver<CommentBean>,
    ) {
        // The observer here is non-null with no default, so a caller must always supply one to
        // receive the CommentBean.
        launchUI(procurementCommentBlock(procurementId, content), apiObserver)
    }

    /**
     * 招聘评论
     */
    fun jobComment(
        procurementId: Int, content: String,
        apiObserver: ApiObserver<CommentBean>,
    ) {
        // The value named procurementId is handed to jobCommentBlock as the identifier of the item
        // being commented on.
        launchUI(jobCommentBlock(procurementId, content), apiObserver)
    }

    /**
     * 项目评论
     */
    fun projectComment(
        procurementId: Int, content: String,
        apiObserver: ApiObserver<CommentBean>,
    ) {
        // As in jobComment, procurementId is passed to projectCommentBlock as the item identifier.
        launchUI(projectCommentBlock(procurementId, content), apiObserver)
    }

    /**
     * 采购投诉
     */
    fun procurementComplain(
        procurementId: Int, theme: String, explain: String,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // TextUtils.isEmpty is true for null or zero length, so "" stops here while " " passes on.
        // theme is not checked at all.
        if (TextUtils.isEmpty(explain)) {
            toastMessageLong("请输入投诉内容")
            // Returning here means apiObserver is never called, so the caller gets no callback
            // when the toast is shown.
            return
        }
        launchUI(procurementComplainBlock(procurementId, theme, explain), apiObserver)
    }

    /**
     * 招聘详情
     */
    fun getJobInfo(
        jobId: Int,
        apiObserver: ApiObserver<RecruitBean>? = null,
    ) {
        launchUI(getJobInfoBlock(jobId), apiObserver)
    }

    /**
     * 招聘取消收藏
     */
    fun jobCancelCollect(
        jobId: Int,
        apiObserver: ApiObserver<String>? = null,
    ) {
        launchUI(jobCancelCollectBlock(jobId), apiObserver)
    }

    /**
     * 招聘收藏
     */
    fun jobCollect(
        jobId: Int,
        apiObserver: ApiObserver<String>? = null,
    ) {
        launchUI(jobCollectBlock(jobId), apiObserver)
    }

    /**
     * 招聘-切换收藏状态，收藏OR取消收藏
     */
    fun switchJobCollect(
        jobId: Int,
        collect: Boolean,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // The block receives collect before jobId, the reverse of this method's parameter order.
        launchUI(switchJobCollectBlock(collect, jobId), apiObserver)
    }

    /**
     * 招聘投诉
     */
    fun jobComplain(
        jobId: Int, theme: String, explain: String,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // Same empty-explanation guard as procurementComplain, and likewise no observer callback
        // on rejection.
        if (TextUtils.isEmpty(explain)) {
            toastMessageLong("请输入投诉内容")
            return
        }
        launchUI(jobComplainBlock(jobId, theme, explain), apiObserver)
    }

    /**
     * 采购添加
     */
    fun procurementAdd(
        mProcurementBean: ProcurementBean,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // The whole bean is handed over as built by the caller; nothing is validated here.
        launchUI(procurementAddBlock(mProcurementBean), apiObserver)
    }

    /**
     * 采购详情
     */
    fun procurementInfo(
        procurementId: Int,
        apiObserver: ApiObserver<ProcurementBean>? = null,
    ) {
        // Takes only the id, unlike getPurchaseInfo, which also sends coordinates.
        launchUI(procurementInfoBlock(procurementId), apiObserver)
    }

    /**
     * 采购修改
     */
    fun procurementModify(
        mProcurementBean: ProcurementBean,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // Like procurementAdd, the caller's bean is passed through unchanged.
        launchUI(procurementModifyBlock(mProcurementBean), apiObserver)
    }

    /**
     * 招聘添加
     */
    fun jobAdd(
        recruitBean: RecruitBean, apiObserver: ApiObserver<String>? = null,
    ) {
        launchUI(jobAddBlock(recruitBean), apiObserver)
    }

    /**
     * 招聘详情
     */
    fun jobInfo(
        jobId: Int,
        apiObserver: ApiObserver<RecruitBean>? = null,
    ) {
        // Both jobInfo and getJobInfo take only jobId, yet each builds its own distinct block.
        launchUI(jobInfoBlock(jobId), apiObserver)
    }

    /**
     * 招聘修改
     */
    fun jobModify(
        recruitBean: RecruitBean,
        apiObserver: ApiObserver<String>? = null,
    ) {
        launchUI(jobModifyBlock(recruitBean), apiObserver)
    }

    /**
     * 项目列表下拉刷新
     */
    fun loadProjectList(
        latitude: Double,
        longitude: Double,
        industryId: Int,
        page: Int,
        keyword: String = "",
        apiObserverIndustry: ApiObserver<List<ClassifyBean>>? = null,
        apiObserver: ApiObserver<List<ProjectCooperationBean>>? = null,
    ) {
        // Project version of the refresh pattern: ClassifyBean results go to apiObserverIndustry
        // and ProjectCooperationBean results go to apiObserver.
        launchUI(
            loadProjectListBlock(
                apiObserverIndustry,
                latitude,
                longitude,
                industryId,
                page,
                keyword
            ), apiObserver
        )
    }

    /**
     * 项目列表上拉加载
     */
    fun getProjectList(
        latitude: Double,
        longitude: Double,
        industryId: Int,
        page: Int,
        keyword: String = "",
        apiObserver: ApiObserver<List<ProjectCooperationBean>>? = null,
    ) {
        // Load-more counterpart of loadProjectList, without the industry observer.
        launchUI(getProjectListBlock(latitude, longitude, industryId, page, keyword), apiObserver)
    }

    /**
     * 项目添加
     */
    fun addProject(
        projectCooperationBean: ProjectCooperationBean,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // The ProjectCooperationBean is passed through without checks.
        launchUI(addProjectBlock(projectCooperationBean), apiObserver)
    }

    /**
     * 项目详情
     */
    fun getProjectInfo(
        projectId: Int,
        apiObserver: ApiObserver<ProjectCooperationBean>? = null,
    ) {
        launchUI(getProjectInfoBlock(projectId), apiObserver)
    }

    /**
     * 项目取消收藏
     */
    fun projectCancelCollect(
        projectId: Int,
        apiObserver: ApiObserver<String>? = null,
    ) {
        launchUI(projectCancelCollectBlock(projectId), apiObserver)
    }

    /**
     * 项目收藏
     */
    fun projectCollect(
        projectId: Int,
        apiObserver: ApiObserver<String>? = null,
    ) {
        launchUI(projectCollectBlock(projectId), apiObserver)
    }

    /**
     * 项目-切换收藏状态，收藏OR取消收藏
     */
    fun switchProjectCollect(
        projectId: Int,
        collect: Boolean,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // As with switchJobCollect, the block takes collect before projectId.
        launchUI(switchProjectCollectBlock(collect, projectId), apiObserver)
    }

    /**
     * 项目投诉
     */
    fun projectComplain(
        projectId: Int, theme: String, explain: String,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // Same empty-explanation guard as the other two complaint methods.
        if (TextUtils.isEmpty(explain)) {
            toastMessageLong("请输入投诉内容")
            return
        }
        launchUI(projectComplainBlock(projectId, theme, explain), apiObserver)
    }

    /**
     * 我的收藏项目列表
     */
    fun getMyProjectCollectList(
        page: Int,
        keyword: String = "",
        apiObserver: ApiObserver<List<ProjectCooperationBean>>? = null,
    ) {
        // Unlike the job and purchase collection lists, this takes no coordinates.
        launchUI(getMyProjectCollectListBlock(page, keyword), apiObserver)
    }

    /**
     * 项目详情
     */
    fun projectInfo(
        projectId: Int,
        apiObserver: ApiObserver<ProjectCooperationBean>? = null,
    ) {
        // A separate block from getProjectInfo, although both take only projectId.
        launchUI(projectInfoBlock(projectId), apiObserver)
    }

    /**
     * 项目修改
     */
    fun projectModify(
        mProjectCooperationBean: ProjectCooperationBean,
        apiObserver: ApiObserver<String>? = null,
    ) {
        // The caller's bean is forwarded as is.
        launchUI(projectModifyBlock(mProjectCooperationBean), apiObserver)
    }

//<editor-folder desc="评论列表">

    fun procurementCommentList(activityId: Int, page: Int, apiObserver: ApiObserver<List<CommentBean>>) {
        // activityId is passed as the id of the procurement whose comments are paged. The observer
        // is mandatory here.
        launchUI(procurementCommentListBlock(activityId, page),apiObserver)
    }

    /**
     * activityId identifies the project, and page selects which comment page to fetch.
     */
    fun projectCommentList(activityId: Int, page: Int, apiObserver: ApiObserver<List<CommentBean>>) {
        launchUI(projectCommentListBlock(activityId, page),apiObserver)
    }

    /**
     * activityId identifies the job, and page selects which comment page to fetch.
     */
    fun jobCommentList(activityId: Int, page: Int, apiObserver: ApiObserver<List<CommentBean>>) {
        launchUI(jobCommentListBlock(activityId, page),apiObserver)
    }
    //</editor-folder>

    /**
     * 地址编码
     */
    fun geoCode(city: String?, success: ((LatLng?) -> Unit)? = null) {
        // A null city reports null at once without creating a GeoCoder. An empty string is not
        // caught and still goes to the geocoder.
        if (city == null) {
            success?.invoke(null)
            return
        }
        // A fresh GeoCoder is made on each call and released in its own callback, so overlapping
        // calls never share a listener.
        val geoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                // Destroying the coder comes first, so the instance is released even when success
                // is null.
                geoCoder.destroy()
                if (success == null) {
                    return
                }
                // When the result or its location is null, the caller receives null rather than
                // coordinates.
                success.invoke(geoCodeResult?.location)
            }
            // Only geocode is requested. Should this reverse callback fire anyway, it still
            // releases the coder and reports null.
            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                geoCoder.destroy()
                success?.invoke(null)
            }
        })
        // The city string fills both the city and the address fields, so the lookup resolves the
        // city name itself. The answer arrives through the listener, not the return value.
        geoCoder.geocode(GeoCodeOption().city(city).address(city))
    }

}
