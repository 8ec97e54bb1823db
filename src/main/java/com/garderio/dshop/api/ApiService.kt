/*
 * Declares the app's HTTP calls as a Retrofit interface: every method is a suspend function that
 * sends a form-encoded POST and decodes the reply into a ResultBean wrapping the expected payload.
 * Each @Field argument becomes one form field, and Retrofit leaves out a field whose value is
 * null, as with the nullable coordinates or optional ids. Each @FieldMap method sends every key of
 * a fastjson JSONObject as its own field. Default arguments fill fixed values when the caller
 * omits them; App.getAndroidId() runs again on each such call. Paths start with "/", so Retrofit
 * resolves them from the root of the base URL's host.
 */
package com.garderio.dshop.api

import com.alibaba.fastjson.JSONObject
import com.garderio.dshop.App
import com.garderio.dshop.bean.ActivityInfoBean
import com.garderio.dshop.bean.AddProductTag
import com.garderio.dshop.bean.AdvertUrlBean
import com.garderio.dshop.bean.AdvertisBean
import com.garderio.dshop.bean.AppSetting
import com.garderio.dshop.bean.AppVersion
import com.garderio.dshop.bean.ApplyCommerceBean
import com.garderio.dshop.bean.CarPriceBean
import com.garderio.dshop.bean.CardSelectBean
import com.garderio.dshop.bean.CartShopBean
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.CollectCardBean
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.CommerceBean
import com.garderio.dshop.bean.CommerceHonorBean
import com.garderio.dshop.bean.CommerceInformBean
import com.garderio.dshop.bean.CommerceTrendBean
import com.garderio.dshop.bean.CommerceTypeBean
import com.garderio.dshop.bean.CompanyAuthentication
import com.garderio.dshop.bean.CompanyGuestInfoBean
import com.garderio.dshop.bean.ConfirmOrderBean
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.bean.CreatePayOrder
import com.garderio.dshop.bean.DistanceRevealBean
import com.garderio.dshop.bean.EvaluateBean
import com.garderio.dshop.bean.EvaluateLevelBean
import com.garderio.dshop.bean.FactoryAuthInfoBean
import com.garderio.dshop.bean.FriendBean
import com.garderio.dshop.bean.GetLinkBean
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.bean.GoodsCommodityBean
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.bean.InviteCodeBean
import com.garderio.dshop.bean.LoginInfo
import com.garderio.dshop.bean.LogisticsBean
import com.garderio.dshop.bean.MsgCountBean
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.bean.OrderWaterBean
import com.garderio.dshop.bean.PhotoBean
import com.garderio.dshop.bean.PrivacyBean
import com.garderio.dshop.bean.PrivacySettingBean
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.bean.ProcurementCommentList
import com.garderio.dshop.bean.ProductEvaluateBean
import com.garderio.dshop.bean.ProductList
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.bean.PushInfoBean
import com.garderio.dshop.bean.PushTagBean
import com.garderio.dshop.bean.QiniuToken
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.bean.ResultBean
import com.garderio.dshop.bean.RongcloudBean
import com.garderio.dshop.bean.ShareBean
import com.garderio.dshop.bean.ShopAddressBean
import com.garderio.dshop.bean.ShopAttentionBean
import com.garderio.dshop.bean.ShopCoverBean
import com.garderio.dshop.bean.ShopTypeBean
import com.garderio.dshop.bean.ShowBean
import com.garderio.dshop.bean.StoreDataBean
import com.garderio.dshop.bean.StoreTakingBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.bean.UserCompanyBean
import com.garderio.dshop.bean.UserInfoBean
import com.garderio.dshop.bean.UserMemeberBean
import com.garderio.dshop.bean.UserTagBean
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.bean.VipOrderBean
import com.garderio.dshop.bean.WalletCommissionBean
import com.garderio.dshop.bean.WalletPointBean
import com.garderio.dshop.bean.WithdrawalModelBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 链接API
 * params 普通参数，请求body
 */
interface ApiService {
    //消息数量
    @FormUrlEncoded
    @POST("/api/member/v1/general/admin/msgCount")
    suspend fun msgCount(@Field("param") param: String = "PARAM"): ResultBean<MsgCountBean>

    //登录
    @FormUrlEncoded
    @POST("/api/login/v1/login/phoneLogin")
    suspend fun phoneLogin(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): ResultBean<LoginInfo>

    //第三方登录
    @FormUrlEncoded
    @POST("/api/login/v1/login/thirdPartLogin")
    suspend fun thirdPartLogin(
        @Field("thirdPartId") thirdPartId: String,
        @Field("unionId") unionId: String,
        @Field("type") type: Int = 1
    ): ResultBean<LoginInfo>

    //第三方绑定手机号
    @FormUrlEncoded
    @POST("/api/login/v1/login/thirdPartBindPhone")
    suspend fun thirdPartBindPhone(
        @Field("thirdPartId") thirdPartId: String,
        @Field("unionId") unionId: String,
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
        @Field("type") type: Int = 1
    ): ResultBean<LoginInfo>

    //设置登录平台
    @FormUrlEncoded
    @POST("/api/login/v1/login/setPlatform")
    suspend fun setPlatform(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
        @Field("platform") platform: String = "Android",
        @Field("uuid") uuid: String = App.getAndroidId()
    ): ResultBean<String>

    //获取验证码
    @FormUrlEncoded
    @POST("/api/login/v1/login/VerificationCodeParam")
    suspend fun verificationCodeParam(
        @Field("checkForm") checkForm: String,
        @Field("phone") phone: String
    ): ResultBean<String>

    //完成注册
    @FormUrlEncoded
    @POST("/api/login/v1/register/phoneRegister")
    suspend fun phoneRegister(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("smsCode") smsCode: String
    ): ResultBean<Map<String, Any>>

    //重置密码
    @FormUrlEncoded
    @POST("/api/login/v1/password/smsCodeResetPassword")
    suspend fun smsCodeResetPassword(
        @Field("phone") phone: String,
        @Field("newPassword") newPassword: String,
        @Field("smsCode") smsCode: String
    ): ResultBean<Map<String, Any>>

    //获取融云token
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/token")
    suspend fun rongcloudToken(
        @Field("value") account: Int,
        @Field("type") type: String = "ID"
    ): ResultBean<RongcloudBean>

    //普通用户信息
    @FormUrlEncoded
    @POST("/api/member/v1/general/admin/get")
    suspend fun generalInfo(@Field("param") param: String = "PARAM"): ResultBean<UserInfoBean>

    //企业信息
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/get")
    suspend fun companyInfo(@Field("param") param: String = "PARAM"): ResultBean<UserCompanyBean>


    //新闻列表
    @FormUrlEncoded
    @POST("/api/member/v1/news/newsList")
    suspend fun newsList(
        @Field("type") type: Int,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("keyword") keyword: String,
        @Field("page") page: Int
    ): ResultBean<List<ShowBean>>

    //新闻详情
    @FormUrlEncoded
    @POST("/api/member/v1/news/newsDetail")
    suspend fun newsDetail(@Field("newsId") newsId: Int): ResultBean<ShowBean>

    //新闻点赞
    @FormUrlEncoded
    @POST("/api/member/v1/news/like")
    suspend fun newsLike(@Field("newsId") newsId: Int): ResultBean<String>

    //新闻取消点赞
    @FormUrlEncoded
    @POST("/api/member/v1/news/cancelLike")
    suspend fun newsCancelLike(@Field("newsId") newsId: Int): ResultBean<String>

    //新闻评论发表
    @FormUrlEncoded
    @POST("/api/member/v1/news/comment")
    suspend fun newsComment(@Field("newsId") newsId: Int, @Field("content") content: String):
            ResultBean<CommentBean>

    //新闻评论列表
    @FormUrlEncoded
    @POST("/api/member/v1/news/commentList")
    suspend fun newsCommentList(
        @Field("newsId") newsId: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int?
    ): ResultBean<List<CommentBean>>

    //新闻点赞列表
    @FormUrlEncoded
    @POST("/api/member/v1/news/likeList")
    suspend fun newsLikeList(
        @Field("newsId") newsId: Int,
        @Field("page") page: Int
    ): ResultBean<List<UserCardBean>>

    //个人发布文章
    @FormUrlEncoded
    @POST("/api/member/v1/news/newsListByAccount")
    suspend fun newsListByAccount(@Field("page") page: Int): ResultBean<List<ShowBean>>

    //新增文章
    @FormUrlEncoded
    @POST("/api/member/v1/news/addNews")
    suspend fun addNews(@FieldMap showBean: JSONObject): ResultBean<String>

    //删除文章
    @FormUrlEncoded
    @POST("/api/member/v1/news/deleteNews")
    suspend fun deleteNews(@Field("newsId") newsId: Int): ResultBean<String>

    //文章举报
    @FormUrlEncoded
    @POST("/api/member/v1/news/complain")
    suspend fun showComplain(
        @Field("newsId") newsId: Int,
        @Field("theme") theme: String,
        @Field("explain") explain: String
    ): ResultBean<String>

    //企业信息修改
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/modify")
    suspend fun companyModify(@FieldMap userInfoBean: JSONObject): ResultBean<String>

    //普通用户信息修改
    @FormUrlEncoded
    @POST("/api/member/v1/general/admin/modify")
    suspend fun generalModify(@FieldMap userInfoBean: JSONObject): ResultBean<String>

    //个人预览
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/preview")
    suspend fun generalPreview(@Field("accountId") accountId: Int): ResultBean<UserCardBean>

    //举报用户
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/complain")
    suspend fun generalComplain(
        @Field("memberId") memberId: Int,
        @Field("theme") theme: String,
        @Field("explain") explain: String
    ): ResultBean<String>

    //我的收藏列表
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/getCollectMyList")
    suspend fun getCollectMyList(
        @Field("keyword") keyword: String = "",
        @Field("page") page: Int
    ): ResultBean<List<CollectCardBean>>

    //我的点赞文章列表
    @FormUrlEncoded
    @POST("/api/member/v1/general/admin/likeNewsList")
    suspend fun likeNewsList(
        @Field("keyword") keyword: String,
        @Field("page") page: Int
    ): ResultBean<List<GetLinkBean>>

    //收藏列表
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/getCollectList")
    suspend fun getCollectList(
        @Field("keyword") keyword: String = "",
        @Field("page") page: Int
    ): ResultBean<List<CollectCardBean>>

    //名片预览
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/preview")
    suspend fun preview(@Field("accountId") accountId: Int): ResultBean<UserCardBean>

    //根据距离查看名片
    @FormUrlEncoded
    @POST("/api/member/v1/list/distance")
    suspend fun listDistance(
        @Field("card") card: Int,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("page") page: Int,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<UserCardBean>>

    //按范围查看名片
    @FormUrlEncoded
    @POST("/api/member/v1/list/scope")
    suspend fun listScope(
        @Field("card") card: Int,
        @Field("scope") scope: Int,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<UserCardBean>>

    //用户标签列表
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/memberTagList")
    suspend fun memberTagList(
        @Field("accountId") accountId: Int,
        @Field("page") page: Int
    ): ResultBean<List<UserTagBean>>

    //添加收藏
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/addCollect")
    suspend fun addCollect(@Field("accountId") accountId: Int): ResultBean<String>

    //取消收藏
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/deleteCollect")
    suspend fun deleteCollect(@Field("accountId") accountId: Int): ResultBean<String>

    //用户添加标签
    @FormUrlEncoded
    @POST("/api/member/v1/general/guest/addMemberTag")
    suspend fun addMemberTag(
        @Field("accountId") accountId: Int,
        @Field("tagName") tagName: String
    ): ResultBean<String>

    //会员信息
    @FormUrlEncoded
    @POST("/api/member/v1/vip/vip")
    suspend fun memberVipInfo(@Field("param") param: String = "PARAM"): ResultBean<UserMemeberBean>

    //会员等级设置
    @FormUrlEncoded
    @POST("/api/member/v1/vip/setting")
    suspend fun vipSetting(@Field("param") param: String = "PARAM"): ResultBean<List<VipLevelBean>>

    @FormUrlEncoded
    @POST("/api/member/v1/vip/supperCompany")
    suspend fun supperCompany(@Field("param") param: String = "PARAM"): ResultBean<String>

    //创建支付订单
    @FormUrlEncoded
    @POST("/api/member/v1/vip/createPayOrder")
    suspend fun createPayOrder(
        @Field("level") level: Int,
        @Field("transactionType") transactionType: String = "WX",
        @Field("channelType") channelType: String = "PAY",
        @Field("code") code: String,
        @Field("levelDetail") levelDetail: Int? = null
    ): ResultBean<VipOrderBean>

    //支付状态
    @FormUrlEncoded
    @POST("/api/member/v1/vip/renew")
    suspend fun checkRenew(@Field("order") order: String): ResultBean<String>

    //会员等级设置详情
    @FormUrlEncoded
    @POST("/api/member/v1/vip/settingDetail")
    suspend fun settingDetail(@Field("level") level: Int): ResultBean<List<CardSelectBean>>

    //创建支付订单
    @FormUrlEncoded
    @POST("/api/member/v2/push/createOrder")
    suspend fun createPushOrder(
        @Field("productId") productId: Int,
        @Field("transactionType") transactionType: String = "WX"
    ): ResultBean<VipOrderBean>

    //商家认证信息
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/authentication/get")
    suspend fun companyAuthentication(@Field("param") param: String = "PARAM"): ResultBean<CompanyAuthentication>

    //创建支付订单
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/authentication/createPayOrder")
    suspend fun authCreatePayOrder(
        @Field("transactionType") transactionType: String = "WX",
        @Field("channelType") channelType: String = "PAY"
    ): ResultBean<VipOrderBean>

    //支付状态
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/authentication/dredgeAuthentication")
    suspend fun checkRenewAuth(@Field("order") order: String): ResultBean<String>

    //新增展示
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/addDisplay")
    suspend fun addDisplay(@Field("displayImg") displayImg: String): ResultBean<String>

    //所有标签
    @FormUrlEncoded
    @POST("/api/bbs/v1/industry/list/procurementTag")
    suspend fun industry(@Field("param") param: String = "PARAM"): ResultBean<List<ClassifyBean>>

    //发布采购信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/admin/add")
    suspend fun procurementAdd(@FieldMap recruitBean: JSONObject): ResultBean<String>

    //编辑采购信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/admin/modify")
    suspend fun procurementModify(@FieldMap recruitBean: JSONObject): ResultBean<String>

    //我发布的采购信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/admin/list")
    suspend fun getMyPurchaseList(
        @Field("keyword") keyword: String = "",
        @Field("page") page: Int
    ): ResultBean<List<ProcurementBean>>

    //我收藏的采购信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/collectList")
    suspend fun getMyPurchaseCollectList(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("page") page: Int,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<ProcurementBean>>

    //采购信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/get")
    suspend fun getPurchaseList(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("industryId") industryId: Int,
        @Field("page") page: Int,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<ProcurementBean>>

    //采购信息详情
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/info")
    suspend fun getPurchaseInfo(
        @Field("procurementId") procurementId: Int,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double
    ): ResultBean<ProcurementBean>

    //采购信息收藏
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/collect")
    suspend fun procurementCollect(@Field("procurementId") procurementId: Int): ResultBean<String>

    //采购信息取消收藏
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/cancelCollect")
    suspend fun procurementCancelCollect(@Field("procurementId") procurementId: Int):
            ResultBean<String>

    //采购信息评论
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/comment")
    suspend fun procurementComment(
        @Field("procurementId") procurementId: Int,
        @Field("content") content: String
    ): ResultBean<CommentBean>

    //采购信息评论列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/commentList")
    suspend fun procurementCommentList(
        @Field("procurementId") procurementId: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int?
    ): ResultBean<ProcurementCommentList>

    //新增产品展示
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/addProductDisplay")
    suspend fun addProductDisplay(@Field("productImg") productImg: String): ResultBean<String>

    //采购信息结束
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/admin/end")
    suspend fun procurementEnd(@Field("procurementId") procurementId: Int): ResultBean<String>

    //删除采购信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/admin/delete")
    suspend fun procurementDelete(@Field("procurementId") procurementId: Int): ResultBean<String>

    //我的采购信息详情
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/admin/info")
    suspend fun procurementInfo(@Field("procurementId") procurementId: Int): ResultBean<ProcurementBean>

    //举报采购信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/complain")
    suspend fun procurementComplain(
        @Field("procurementId") procurementId: Int,
        @Field("theme") theme: String,
        @Field("explain") explain: String
    ): ResultBean<String>

    //寻工作信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/guest/getJobList")
    suspend fun getJobList(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("industryId") industryId: Int,
        @Field("page") page: Int,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<RecruitBean>>

    //寻工作详情
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/guest/info")
    suspend fun getJobInfo(@Field("jobId") jobId: Int): ResultBean<RecruitBean>

    //寻工作信息评论列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/guest/commentList")
    suspend fun jobCommentList(
        @Field("jobId") jobId: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int?
    ): ResultBean<List<CommentBean>>

    //寻工作信息评论
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/guest/comment")
    suspend fun jobComment(
        @Field("jobId") jobId: Int,
        @Field("content") content: String
    ): ResultBean<CommentBean>

    //寻工作信息收藏
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/guest/collect")
    suspend fun jobCollect(@Field("jobId") jobId: Int): ResultBean<String>

    //寻工作信息取消收藏
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/guest/cancelCollect")
    suspend fun jobCancelCollect(@Field("jobId") jobId: Int): ResultBean<String>

    //发布寻工作信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/admin/add")
    suspend fun jobAdd(@FieldMap recruitBean: JSONObject): ResultBean<String>

    //编辑寻工作信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/admin/modify")
    suspend fun jobModify(@FieldMap recruitBean: JSONObject): ResultBean<String>

    //我发布的寻工作信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/admin/list")
    suspend fun getMyJobList(
        @Field("keyword") keyword: String = "",
        @Field("page") page: Int
    ): ResultBean<List<RecruitBean>>

    //我的寻工作信息详情
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/admin/info")
    suspend fun jobInfo(@Field("jobId") jobId: Int): ResultBean<RecruitBean>

    //删除我的寻工作信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/admin/delete")
    suspend fun jobDelete(@Field("jobId") jobId: Int): ResultBean<String>

    //我的寻工作信息结束
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/admin/end")
    suspend fun jobEnd(@Field("jobId") jobId: Int): ResultBean<String>

    //举报寻工作信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/guest/complain")
    suspend fun jobComplain(
        @Field("jobId") jobId: Int,
        @Field("theme") theme: String,
        @Field("explain") explain: String
    ): ResultBean<String>

    //我收藏的寻工作信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/job/guest/collectList")
    suspend fun getMyJobCollectList(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("page") page: Int,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<RecruitBean>>

    //发布招商合作信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/addProject")
    suspend fun addProject(@FieldMap projectCooperationBean: JSONObject): ResultBean<String>

    //编辑招商合作信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/admin/modify")
    suspend fun projectModify(@FieldMap projectCooperationBean: JSONObject): ResultBean<String>

    //我发布的招商合作信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/admin/list")
    suspend fun getMyProjectList(
        @Field("page") page: Int,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<ProjectCooperationBean>>

    //我收藏的招商合作信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/collectList")
    suspend fun getMyProjectCollectList(
        @Field("page") page: Int,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<ProjectCooperationBean>>

    //招商合作信息列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/list")
    suspend fun getProjectList(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("industryId") industryId: Int,
        @Field("page") page: Int,
        @Field("keyword") keyword: String = ""
    ): ResultBean<List<ProjectCooperationBean>>

    //招商合作详情
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/info")
    suspend fun getProjectInfo(@Field("projectId") projectId: Int): ResultBean<ProjectCooperationBean>

    //招商合作信息评论列表
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/commentList")
    suspend fun projectCommentList(
        @Field("projectId") projectId: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int?
    ): ResultBean<List<CommentBean>>

    //招商合作信息评论
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/comment")
    suspend fun projectComment(
        @Field("projectId") projectId: Int,
        @Field("content") content: String
    ): ResultBean<CommentBean>

    //招商合作信息收藏
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/collect")
    suspend fun projectCollect(@Field("projectId") projectId: Int): ResultBean<String>

    //招商合作信息取消收藏
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/cancelCollect")
    suspend fun projectCancelCollect(@Field("projectId") projectId: Int): ResultBean<String>

    //举报招商合作信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/guest/complain")
    suspend fun projectComplain(
        @Field("projectId") projectId: Int,
        @Field("theme") theme: String,
        @Field("explain") explain: String
    ): ResultBean<String>

    //招商合作信息结束
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/admin/end")
    suspend fun projectEnd(@Field("projectId") projectId: Int): ResultBean<String>

    //删除我的招商合作信息
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/admin/delete")
    suspend fun projectDelete(@Field("projectId") projectId: Int): ResultBean<String>

    //我的招商合作信息详情
    @FormUrlEncoded
    @POST("/api/bbs/v1/project/admin/info")
    suspend fun projectInfo(@Field("projectId") projectId: Int): ResultBean<ProjectCooperationBean>

    //商家入驻
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/authentication/authentication")
    suspend fun authentication(@FieldMap mFactoryAuthInfoBean: JSONObject): ResultBean<String>

    //获取认证状态
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/authentication/getAuthentication")
    suspend fun getAuthentication(@Field("accountId") accountId: Int): ResultBean<FactoryAuthInfoBean>

    //删除产品标签
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/deleteProductTag")
    suspend fun deleteProductTag(@Field("tagId") tagId: String): ResultBean<String>

    //新增产品标签
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/addProductTag")
    suspend fun addProductTag(@Field("tagName") tagName: String): ResultBean<AddProductTag>

    //续费
    @FormUrlEncoded
    @POST("/api/member/v1/company/admin/addProductTagRenew")
    suspend fun addProductTagRenew(
        @Field("order") order: String,
        @Field("productId") productId: Int = 0
    ): ResultBean<AddProductTag>

    //距离显示
    @FormUrlEncoded
    @POST("/api/member/v1/list/distanceReveal")
    suspend fun distanceReveal(@Field("param") param: String = "PARAM"):
            ResultBean<List<DistanceRevealBean>>

    //切换推送
    @FormUrlEncoded
    @POST("/api/member/v2/push/switchPush")
    suspend fun switchPush(@Field("param") param: String = "PARAM"): ResultBean<String>

    //获取隐私设置
    @FormUrlEncoded
    @POST("/api/member/v1/privacy/admin/get")
    suspend fun getPrivacy(@Field("param") param: String = "PARAM"): ResultBean<PrivacyBean>

    //保存隐私设置
    @FormUrlEncoded
    @POST("/api/member/v1/privacy/admin/modify")
    suspend fun privacyModify(@FieldMap privacyBean: JSONObject): ResultBean<String>

    //获取用户隐私设置
    @FormUrlEncoded
    @POST("/api/member/v1/general/admin/getPrivacySetting")
    suspend fun getPrivacySetting(@Field("param") param: String = "PARAM"):
            ResultBean<PrivacySettingBean>

    //保存用户隐私设置
    @FormUrlEncoded
    @POST("/api/member/v1/general/admin/settingPrivacy")
    suspend fun settingPrivacy(@FieldMap recruitBean: JSONObject): ResultBean<String>

    //创建支付订单
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/createPayOrder")
    suspend fun createPayOrder(
        @Field("transactionFee") transactionFee: Int,
        @Field("payType") payType: Int,
        @Field("transactionType") transactionType: String = "WX",
        @Field("channelType") channelType: String = "PAY"
    ): ResultBean<CreatePayOrder>

    //检查支付状态
    @FormUrlEncoded
    @POST("/api/member/v2/push/renewOrder")
    suspend fun pushCheckOrder(@Field("order") order: String, @Field("productId") productId: Int): ResultBean<String>

    //我的发布排名
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/myReleaseRank")
    suspend fun myReleaseRank(@Field("accountId") accountId: Int?): ResultBean<Any>

    //检查支付状态
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/finish")
    suspend fun commentAdverFinish(@Field("order") order: String): ResultBean<Any>

    //招摇
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/adverUpRank")
    suspend fun adverUpRank(@Field("id") id: Int?, @Field("price") price: Int?=null): ResultBean<Any>

    //取消广告
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/releaseCommentAdver")
    suspend fun releaseCommentAdver(@Field("id") id: Int?): ResultBean<Any>

    //删除广告
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/deleteCommentAdvertis")
    suspend fun deleteCommentAdvertis(@Field("id") id: Int?): ResultBean<Any>

    //招摇招商广告
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/commentAdvertis")
    suspend fun commentAdvertis(@Field("content") content: String): ResultBean<Any>

    //获取招摇招商广告
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/commentAdvertisList")
    suspend fun commentAdvertisList(@Field("page") page: Int): ResultBean<List<AdvertisBean>>

    //获取招摇招商广告
    @FormUrlEncoded
    @POST("/api/bbs/v1/procurement/guest/releaseCommentAdverList")
    suspend fun releaseCommentAdverList(
        @Field("page") page: Int,
        @Field("accountId") accountId: Int? = null
    ): ResultBean<List<AdvertisBean>>

    //关闭推送
    @FormUrlEncoded
    @POST("/api/member/v2/push/closePush")
    suspend fun closePush(@Field("param") param: String = "PARAM"): ResultBean<String>

    //推送信息统计
    @FormUrlEncoded
    @POST("/api/member/v2/push/index")
    suspend fun pushCount(@Field("param") param: String = "PARAM"): ResultBean<PushInfoBean>

    //推送信息列表
    @FormUrlEncoded
    @POST("/api/member/v2/push/pushListOf")
    suspend fun pushListOf(
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("tagId") tagId: Int,
        @Field("page") page: Int
    ): ResultBean<List<ProcurementBean>>

    //提示信息列表
    @FormUrlEncoded
    @POST("/api/member/v2/push/myTagList")
    suspend fun pushTagList(@Field("page") page: Int = 0): ResultBean<List<PushTagBean>>

    //已开通信息提示产品列表
    @FormUrlEncoded
    @POST("/api/member/v2/push/productList")
    suspend fun productList(@Field("param") param: String = "PARAM"): ResultBean<List<ProductList>>

    //新增信息提示标签
    @FormUrlEncoded
    @POST("/api/member/v2/push/addTag")
    suspend fun addPushTag(@Field("title") title: String): ResultBean<String>

    //删除信息提示标签
    @FormUrlEncoded
    @POST("/api/member/v2/push/removeTag")
    suspend fun removePushTag(@Field("tagId") tagId: Int): ResultBean<String>

    //注销账号
    @FormUrlEncoded
    @POST("/api/v1/app/setting/cancellation")
    suspend fun cancellation(@Field("param") param: String = "PARAM"): ResultBean<String>

    //获取APP基础设置内容
    @FormUrlEncoded
    @POST("/api/v1/app/setting/get")
    suspend fun setting(@Field("param") param: String = "PARAM"): ResultBean<List<AppSetting>>

    //版本更新
    @FormUrlEncoded
    @POST("/api/v1/app/setting/getAppVersion")
    suspend fun getAppVersion(@Field("platform") platform: String = "Android"): ResultBean<AppVersion>

    //意见反馈
    @FormUrlEncoded
    @POST("/api/v1/basic/feedback")
    suspend fun feedback(@Field("content") content: String): ResultBean<String>

    //获取七牛云token
    @FormUrlEncoded
    @POST("/api/file/v1/qiniu/getToken")
    suspend fun getQiniuToken(@Field("param") param: String = "PARAM"): ResultBean<QiniuToken>

    //商户后台订单流水
    @FormUrlEncoded
    @POST("/api/store/v1/admin/orderWater")
    suspend fun orderWater(@Field("page") page: Int): ResultBean<List<OrderWaterBean>>

    //商户后台数据统计
    @FormUrlEncoded
    @POST("/api/store/v1/admin/data")
    suspend fun storeData(@Field("param") param: String = "PARAM"): ResultBean<StoreDataBean>

    //商户后台营收
    @FormUrlEncoded
    @POST("/api/store/v1/admin/taking")
    suspend fun storeTaking(@Field("param") param: String = "PARAM"): ResultBean<StoreTakingBean>

    //获取商品列表下标签
    @FormUrlEncoded
    @POST("/api/store/v1/admin/mall/list/withChildren")
    suspend fun withChildren(@Field("param") param: String = "PARAM"): ResultBean<List<CommerceTypeBean>>

    //获取商品列表
    @FormUrlEncoded
    @POST("/api/store/v1/mall/getMallProductList")
    suspend fun getMallProductList(
        @Field("keyword") keyword: String,
        @Field("sort") sort: Int,
        @Field("topClassify") topClassify: Int,
        @Field("typeId") typeId: Int?,
        @Field("page") page: Int
    ): ResultBean<List<GoodsBean>>

    //增信伙伴申请列表
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/applyCommerceList")
    suspend fun applyCommerceList(
        @Field("keyword") keyword: String,
        @Field("type") type: Int,
        @Field("page") page: Int
    ): ResultBean<List<ApplyCommerceBean>>

    //取消申请
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/cancelApply")
    suspend fun cancelApply(@Field("commerceId") commerceId: Int): ResultBean<String>

    //拒绝成员申请
    @FormUrlEncoded
    @POST("/api/commerce/v1/admin/noPassMember")
    suspend fun noPassMember(
        @Field("accountId") accountId: Int,
        @Field("remark") remark: String
    ): ResultBean<String>

    //通过成员申请
    @FormUrlEncoded
    @POST("/api/commerce/v1/admin/passMember")
    suspend fun passMember(@Field("accountId") accountId: Int): ResultBean<String>

    //增信伙伴成员列表
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/getCommerceMemberList")
    suspend fun getCommerceMemberList(
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("commerceId") commerceId: Int,
        @Field("keyword") keyword: String,
        @Field("typeId") typeId: Int,
        @Field("page") page: Int
    ): ResultBean<List<UserCardBean>>

    //我管理的增信伙伴成员列表
    @FormUrlEncoded
    @POST("/api/commerce/v1/admin/getCommerceMemberList")
    suspend fun getMyCommerceMemberList(
        @Field("keyword") keyword: String,
        @Field("page") page: Int,
        @Field("status") status: Int = 0
    ): ResultBean<List<UserCardBean>>

    //增信伙伴商品列表
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/getCommerceProductList")
    suspend fun getCommerceProductList(
        @Field("commerceId") commerceId: Int,
        @Field("keyword") keyword: String,
        @Field("sort") sort: Int,
        @Field("onlinePay") onlinePay: Int,
        @Field("typeId") typeId: Int?,
        @Field("page") page: Int
    ): ResultBean<List<GoodsBean>>

    //申请加入增信伙伴
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/join")
    suspend fun commerceJoin(
        @Field("commerceId") commerceId: Int,
        @Field("remark") remark: String
    ): ResultBean<String>

    //增信伙伴分类列表
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/commerceTypeList")
    suspend fun commerceTypeList(@Field("commerceId") commerceId: Int): ResultBean<List<CommerceTypeBean>>

    //退出
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/quit")
    suspend fun commerceQuit(@Field("commerceId") commerceId: Int): ResultBean<String>

    //增信伙伴
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/info")
    suspend fun commerceInfo(@Field("commerceId") commerceId: Int): ResultBean<CommerceBean>

    //我管理的增信伙伴
    @FormUrlEncoded
    @POST("/api/commerce/v1/admin/info")
    suspend fun myCommerceInfo(@Field("param") param: String = "PARAM"): ResultBean<CommerceBean>

    //申请过程服务项
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/serviceList")
    suspend fun serviceList(@Field("commerceId") commerceId: Int): ResultBean<List<Map<String, String>>>

    //增信伙伴分类
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/classifyList")
    suspend fun commerceClassify(@Field("commerceId") commerceId: Int): ResultBean<List<ClassifyBean>>

    //增信伙伴介绍
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/info")
    suspend fun commerceIntro(@Field("commerceId") commerceId: Int): ResultBean<CommerceBean>

    //功劳簿
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/getHonourList")
    suspend fun getHonourList(
        @Field("commerceId") commerceId: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = 10
    ): ResultBean<List<CommerceHonorBean>>

    //助农榜
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/getHelpList")
    suspend fun getHelpList(
        @Field("commerceId") commerceId: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = 10
    ): ResultBean<List<CommerceHonorBean>>

    //通知
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/getInformList")
    suspend fun getInformList(
        @Field("commerceId") commerceId: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = 10
    ): ResultBean<List<CommerceInformBean>>

    //群动态
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/getDynamicList")
    suspend fun getDynamicList(
        @Field("commerceId") commerceId: Int,
        @Field("page") page: Int
    ): ResultBean<List<CommerceTrendBean>>

    //财务
    @FormUrlEncoded
    @POST("/api/commerce/v1/guest/getFinancialList")
    suspend fun getFinancialList(
        @Field("commerceId") commerceId: Int,
        @Field("page") page: Int
    ): ResultBean<List<CommerceHonorBean>>

    //关注店铺
    @FormUrlEncoded
    @POST("/api/store/v1/company/attention")
    suspend fun companyAttention(@Field("storeId") storeId: Int): ResultBean<String>

    //取消关注店铺
    @FormUrlEncoded
    @POST("/api/store/v1/company/attentionCancel")
    suspend fun companyAttentionCancel(@Field("storeId") storeId: Int): ResultBean<String>

    //获取店铺信息
    @FormUrlEncoded
    @POST("/api/store/v1/company/guest/info")
    suspend fun companyGuestInfo(@Field("storeId") storeId: Int): ResultBean<CompanyGuestInfoBean>

    //获取店铺信息
    @FormUrlEncoded
    @POST("/api/store/v1/company/guest/info")
    suspend fun companyGuestInfo(@Field("storeId") storeId: Int?): ResultBean<CompanyGuestInfoBean>

    //店铺封面
    @FormUrlEncoded
    @POST("/api/store/v1/company/cover")
    suspend fun companyCover(@Field("storeId") storeId: Int): ResultBean<List<ShopCoverBean>>

    //获取店铺商品信息
    @FormUrlEncoded
    @POST("/api/store/v1/company/modifyCommodity")
    suspend fun modifyCommodity(@Field("storeId") storeId: Int): ResultBean<GoodsCommodityBean>

    //关注的店铺列表
    @FormUrlEncoded
    @POST("/api/store/v1/company/attentionList")
    suspend fun companyAttentionList(
        @Field("keyword") keyword: String = "",
        @Field("page") page: Int = 0
    ): ResultBean<List<ShopAttentionBean>>

    //商户后台关注列表
    @FormUrlEncoded
    @POST("/api/store/v1/admin/attentionList")
    suspend fun adminAttentionList(
        @Field("keyword") keyword: String = "",
        @Field("page") page: Int = 0
    ): ResultBean<List<ShopAttentionBean>>

    //店铺商品列表
    @FormUrlEncoded
    @POST("/api/store/v1/company/commodityList")
    suspend fun companyCommodityList(
        @Field("keyword") keyword: String = "",
        @Field("page") page: Int = 0,
        @Field("storeId") storeId: Int,
        @Field("typeId") typeId: Int = 0
    ): ResultBean<List<GoodsBean>>

    //店铺商品分类
    @FormUrlEncoded
    @POST("/api/store/v1/company/typeList")
    suspend fun companyTypeList(@Field("storeId") storeId: Int = 0): ResultBean<List<ShopTypeBean>>

    //获取商品
    @FormUrlEncoded
    @POST("/api/store/v1/company/commodityOfId")
    suspend fun commodityOfId(@Field("id") id: Int): ResultBean<GoodsBean>

    //商品评价统计
    @FormUrlEncoded
    @POST("/api/store/v1/company/evaluate/getProductEvaluateCount")
    suspend fun getProductEvaluateCount(@Field("productId") productId: Int): ResultBean<List<EvaluateLevelBean>>

    //获取商品评价
    @FormUrlEncoded
    @POST("/api/store/v1/company/evaluate/productEvaluateList")
    suspend fun productEvaluateList(
        @Field("evaluate") evaluate: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
        @Field("productId") productId: Int
    ): ResultBean<List<ProductEvaluateBean>>

    //推荐活动
    @FormUrlEncoded
    @POST("/api/activity/v1/list/recommendActivity")
    suspend fun recommendActivity(@Field("param") param: String = "PARAM"): ResultBean<List<OfflineActivityBean>>

    //商品评价
    @FormUrlEncoded
    @POST("/api/store/v1/company/evaluate/productEvaluate")
    suspend fun productEvaluate(
        @Field("orderId") orderId: Int,
        @Field("evaluate") evaluate: String
    ): ResultBean<String>

    //我的商品评价列表
    @FormUrlEncoded
    @POST("/api/store/v1/company/evaluate/myProductEvaluateList")
    suspend fun myProductEvaluateList(
        @Field("isImg") isImg: Int,
        @Field("page") page: Int
    ): ResultBean<List<EvaluateBean>>

    //删除订单
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/deleteOrder")
    suspend fun deleteOrder(@Field("orderId") orderId: Int): ResultBean<String>

    //删除购物车
    @FormUrlEncoded
    @POST("/api/store/v1/commodity/cart/deleteCart")
    suspend fun deleteCart(@Field("cartId") spId: String): ResultBean<String>

    //确认收货
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/confirmReceipt")
    suspend fun confirmReceipt(@Field("orderId") orderId: Int): ResultBean<String>

    //商户后台待处理订单
    @FormUrlEncoded
    @POST("/api/store/v1/admin/treatedOrder")
    suspend fun treatedOrder(@Field("param") param: String = "PARAM"): ResultBean<String>

    //取消订单
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/cancelOrder")
    suspend fun cancelOrder(@Field("orderId") orderId: Int): ResultBean<String>

    //继续支付
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/continuePay")
    suspend fun continuePay(@Field("orderId") orderId: Int): ResultBean<VipOrderBean>

    //订单列表
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/orderList")
    suspend fun orderList(
        @Field("keyword") keyword: String,
        @Field("page") page: Int,
        @Field("orderStatus") orderStatus: Int
    ): ResultBean<List<GoodsOrderBean>>

    //收货地址列表
    @FormUrlEncoded
    @POST("/api/store/v1/guest/shopAddress/queryShopAddress")
    suspend fun queryShopAddress(@Field("param") param: String = "PARAM"): ResultBean<List<ShopAddressBean>>

    //获取地址
    @FormUrlEncoded
    @POST("/api/store/v1/guest/shopAddress/queryShopAddressDefault")
    suspend fun queryShopAddressDefault(@Field("param") param: String = "PARAM"): ResultBean<ShopAddressBean>

    //获取地址
    @FormUrlEncoded
    @POST("/api/store/v1/guest/shopAddress/queryShopAddressById")
    suspend fun queryShopAddressById(@Field("addressId") addressId: Int): ResultBean<ShopAddressBean>

    //获取退款详情
    @FormUrlEncoded
    @POST("/api/store/v1/guest/refund/getRefundInfo")
    suspend fun getRefundInfo(@Field("orderId") orderId: Int): ResultBean<GoodsSpecBean>

    //退款
    @FormUrlEncoded
    @POST("/api/store/v1/guest/refund/refund")
    suspend fun refund(
        @Field("orderId") orderId: Int,
        @Field("refundCause") refundCause: String,
        @Field("refundExplain") refundExplain: String,
        @Field("img") img: String
    ): ResultBean<String>

    //撤销退款
    @FormUrlEncoded
    @POST("/api/store/v1/guest/refund/revocationRefund")
    suspend fun revocationRefund(@Field("orderId") orderId: Int): ResultBean<String>

    //购物车列表
    @FormUrlEncoded
    @POST("/api/store/v1/commodity/cart/myCart")
    suspend fun myCart(@Field("param") param: String = "PARAM"): ResultBean<List<CartShopBean>>

    //确认订单
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/affirmOrder")
    suspend fun affirmOrder(
        @Field("channel") channel: String,
        @Field("num") num: Int,
        @Field("spId") spId: String
    ): ResultBean<List<ConfirmOrderBean>>

    //下单
    @FormUrlEncoded
    @POST("/api/store/v1/guest/shopAddress/placeOrder")
    suspend fun placeOrder(@FieldMap shopAddressBean: JSONObject): ResultBean<String>

    //积分下单
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/pointsOrder")
    suspend fun pointsOrder(
        @Field("orderSn") orderSn: String,
        @Field("payPassword") payPassword: String
    ): ResultBean<String>

    //购物车下单
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/placeOrder")
    suspend fun cartPlaceOrder(
        @Field("addressId") addressId: Int,
        @Field("cartId") cartId: String,
        @Field("remark") remark: String,
        @Field("channel") channel: String = "CART"
    ): ResultBean<VipOrderBean>

    //商品下单
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/placeOrder")
    suspend fun shopPlaceOrder(
        @Field("addressId") addressId: Int,
        @Field("productAmount") productAmount: Int,
        @Field("spId") spId: Int,
        @Field("remark") remark: String,
        @Field("channel") channel: String = "STORE"
    ): ResultBean<VipOrderBean>

    //编辑收货地址
    @FormUrlEncoded
    @POST("/api/store/v1/guest/shopAddress/modifyShopAddress")
    suspend fun modifyShopAddress(@FieldMap shopAddressBean: JSONObject): ResultBean<String>

    //删除收货地址
    @FormUrlEncoded
    @POST("/api/store/v1/guest/shopAddress/deleteShopAddress")
    suspend fun deleteShopAddress(@Field("addressId") addressId: Int): ResultBean<String>

    //订单详情
    @FormUrlEncoded
    @POST("/api/store/v1/guest/order/orderDetail")
    suspend fun orderDetail(@Field("orderId") orderId: Int): ResultBean<GoodsOrderBean>

    //查询快递轨迹
    @FormUrlEncoded
    @POST("/api/store/v1/guest/shipping/synQuery")
    suspend fun logisticsSynQuery(@Field("orderId") orderId: Int): ResultBean<LogisticsBean>

    //商户提现
    @FormUrlEncoded
    @POST("/api/points/v1/draw/admin/submitStoreDrawApply")
    suspend fun submitStoreDrawApply(
        @Field("drawPass") drawPass: String,
        @Field("drawType") drawType: Int,
        @Field("money") money: Int
    ): ResultBean<String>

    //加入购物车
    @FormUrlEncoded
    @POST("/api/store/v1/commodity/cart/addCart")
    suspend fun addCart(
        @Field("productAmount") productAmount: Int,
        @Field("productId") productId: Int,
        @Field("productSpId") productSpId: Int
    ): ResultBean<String>

    //计算购物车价格
    @FormUrlEncoded
    @POST("/api/store/v1/commodity/cart/calculateCartPrice")
    suspend fun calculateCartPrice(@Field("spId") spId: String): ResultBean<CarPriceBean>

    //减少购物车
    @FormUrlEncoded
    @POST("/api/store/v1/commodity/cart/cutCart")
    suspend fun cutCart(@Field("spId") spId: Int): ResultBean<String>

    //提现
    @FormUrlEncoded
    @POST("/api/points/v1/draw/admin/submitDrawApply")
    suspend fun submitDrawApply(
        @Field("drawPass") drawPass: String,
        @Field("drawType") drawType: Int,
        @Field("money") money: Int
    ): ResultBean<String>

    //绑定支付宝卡号
    @FormUrlEncoded
    @POST("/api/points/v1/draw/ali/addAliCard")
    suspend fun addAliCard(@Field("accountName") accountName: String, @Field("phone") phone: String)
            : ResultBean<String>

    //绑定微信卡号
    @FormUrlEncoded
    @POST("/api/points/v1/draw/ali/addWxCard")
    suspend fun addWxCard(
        @Field("accountName") accountName: String,
        @Field("openId") openId: String
    ): ResultBean<String>

    //支付宝授权信息
    @FormUrlEncoded
    @POST("/api/points/v1/draw/ali/authInfo")
    suspend fun alipayAuthInfo(@Field("param") param: String = "PARAM"): ResultBean<String>

    //绑定银行卡
    @FormUrlEncoded
    @POST("/api/points/v1/draw/admin/addCard")
    suspend fun addCard(
        @Field("accountName") accountName: String,
        @Field("accountNo") accountNo: String,
        @Field("bank") bank: String
    ): ResultBean<String>

    //获取银行卡
    @FormUrlEncoded
    @POST("/api/points/v1/draw/admin/getCard")
    suspend fun getCard(@Field("param") param: String = "PARAM")
            : ResultBean<List<WithdrawalModelBean>>

    //检查支付密码
    @FormUrlEncoded
    @POST("/api/points/v1/draw/admin/checkPassword")
    suspend fun checkPassword(@Field("param") param: String = "PARAM"): ResultBean<String>

    //设置提现密码
    @FormUrlEncoded
    @POST("/api/points/v1/draw/admin/setPassword")
    suspend fun setPassword(
        @Field("drawPass") drawPass: String,
        @Field("phone") phone: String? = null,
        @Field("verifyCode") verifyCode: String? = null
    ): ResultBean<String>

    //积分推广获取推荐码
    @FormUrlEncoded
    @POST("/api/points/v1/commission/admin/getDefaultCode")
    suspend fun getDefaultCode(@Field("param") param: String = "PARAM"): ResultBean<InviteCodeBean>

    //设置默认推荐码
    @FormUrlEncoded
    @POST("/api/points/v1/commission/admin/defaultCode")
    suspend fun defaultCode(@Field("code") code: String): ResultBean<String>

    //获取用户推荐码
    @FormUrlEncoded
    @POST("/api/points/v1/commission/admin/getProxyCodeOfUser")
    suspend fun getProxyCodeOfUser(@Field("userId") userId: Int): ResultBean<Map<String, String>>

    //积分列表
    @FormUrlEncoded
    @POST("/api/points/v1/commission/admin/detailList")
    suspend fun walletDetailList(@Field("page") page: Int): ResultBean<List<WalletPointBean>>

    //佣金信息
    @FormUrlEncoded
    @POST("/api/points/v1/commission/admin/getCommission")
    suspend fun getCommission(@Field("param") param: String = "PARAM"): ResultBean<WalletCommissionBean>

    //共享获取
    @FormUrlEncoded
    @POST("/api/points/v1/share/admin/getShareContent")
    suspend fun getShareContent(
        @Field("contentId") contentId: Int,
        @Field("contentType") contentType: String
    ): ResultBean<ShareBean>

    //添加好友
    @FormUrlEncoded
    @POST("/api/im/v1/friend/add")
    suspend fun addFriend(@Field("value") value: Int, @Field("type") type: String = "ID")
            : ResultBean<String>

    //群列表
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/list")
    suspend fun groupList(@Field("keyword") keyword: String = ""): ResultBean<List<ContactGroupBean>>

    //创建群
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/customCreate")
    suspend fun groupCreate(
        @Field("avatar") avatar: String,
        @Field("groupName") groupName: String,
        @Field("memberList") memberList: String,
        @Field("groupType") groupType: String = "CUSTOM"
    ): ResultBean<String>

    //退出群
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/quit")
    suspend fun groupQuit(@Field("groupId") groupId: String, @Field("groupName") groupName: String)
            : ResultBean<String>

    //删除群
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/dismiss")
    suspend fun groupDismiss(
        @Field("groupId") groupId: String,
        @Field("groupName") groupName: String
    ): ResultBean<String>

    //设置管理员
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/setGroupAdmin")
    suspend fun setGroupAdmin(
        @Field("groupId") groupId: String,
        @Field("memberAccountId") memberAccountId: Int?
    ): ResultBean<String>

    //取消管理员
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/cancelGroupAdmin")
    suspend fun cancelGroupAdmin(
        @Field("groupId") groupId: String,
        @Field("memberAccountId") memberAccountId: Int?
    ): ResultBean<String>

    //编辑群信息
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/editGroup")
    suspend fun editGroup(
        @Field("groupId") groupId: String,
        @Field("groupName") groupName: String? = null,
        @Field("avatar") avatar: String? = null,
        @Field("notice") notice: String? = null,
    ): ResultBean<String>

    //群详情
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/groupDetail")
    suspend fun groupDetail(@Field("groupId") groupId: String): ResultBean<ContactGroupBean>

    //管理员踢人
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/adminQuit")
    suspend fun adminQuit(
        @Field("groupId") groupId: String,
        @Field("groupName") groupName: String,
        @Field("quitAccountId") quitAccountId: Int
    ): ResultBean<String>

    //群聊邀请
    @FormUrlEncoded
    @POST("/api/im/v1/rongcloud/group/inviteJoin")
    suspend fun inviteJoin(
        @Field("groupId") groupId: String,
        @Field("inviteAccount") inviteAccount: String,
        @Field("inviteAccountId") inviteAccountId: Int? = null
    ): ResultBean<String>

    //好友列表
    @FormUrlEncoded
    @POST("/api/im/v1/friend/list")
    suspend fun friendList(@Field("keyword") keyword: String): ResultBean<List<FriendBean>>

    //好友删除
    @FormUrlEncoded
    @POST("/api/im/v1/friend/delete")
    suspend fun deleteFriend(
        @Field("value") value: Int,
        @Field("type") type: String = "ID"
    ): ResultBean<String>

    //线下活动列表
    @FormUrlEncoded
    @POST("/api/activity/v1/list/end")
    suspend fun activityEnd(
        @Field("keyword") keyword: String,
        @Field("page") page: Int,
        @Field("signatureType") signatureType: String = "NORMAL"
    ): ResultBean<List<OfflineActivityBean>>

    //线下活动列表
    @FormUrlEncoded
    @POST("/api/activity/v1/list/creator")
    suspend fun activityCreator(
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("keyword") keyword: String,
        @Field("page") page: Int
    ): ResultBean<List<OfflineActivityBean>>

    //线下活动列表
    @FormUrlEncoded
    @POST("/api/activity/v1/list/collect")
    suspend fun activityCollectList(
        @Field("keyword") keyword: String,
        @Field("page") page: Int
    ): ResultBean<List<OfflineActivityBean>>

    //活动点赞列表
    @FormUrlEncoded
    @POST("/api/activity/v1/activity/likeList")
    suspend fun activityLikeList(
        @Field("activityId") activityId: Int,
        @Field("page") page: Int
    ): ResultBean<List<UserCardBean>>

    //活动报名列表
    @FormUrlEncoded
    @POST("/api/activity/v1/activity/joinList")
    suspend fun activityJoinList(
        @Field("activityId") activityId: Int,
        @Field("page") page: Int
    ): ResultBean<List<UserCardBean>>

    //线下活动详情
    @FormUrlEncoded
    @POST("/api/activity/v1/activity/info")
    suspend fun activityInfo(@Field("activityId") activityId: Int): ResultBean<ActivityInfoBean>

    //线下活动组详情
    @FormUrlEncoded
    @POST("/api/activity/v1/activity/group")
    suspend fun activityGroupInfo(@Field("activityId") activityId: Int): ResultBean<ActivityInfoBean>

    //举报
    @FormUrlEncoded
    @POST("/api/activity/v1/member/complaint")
    suspend fun activityComplaint(
        @Field("activityId") activityId: Int,
        @Field("theme") theme: String,
        @Field("explain") explain: String
    ): ResultBean<String>

    //活动点赞
    @FormUrlEncoded
    @POST("/api/activity/v1/member/like")
    suspend fun activityMemberLike(@Field("activityId") activityId: Int): ResultBean<String>

    //取消活动点赞
    @FormUrlEncoded
    @POST("/api/activity/v1/member/cancelLike")
    suspend fun activityMemberCancelLike(@Field("activityId") activityId: Int): ResultBean<String>

    //活动收藏
    @FormUrlEncoded
    @POST("/api/activity/v1/member/collect")
    suspend fun activityMemberCollect(@Field("activityId") activityId: Int): ResultBean<String>

    //取消活动收藏
    @FormUrlEncoded
    @POST("/api/activity/v1/member/cancelCollect")
    suspend fun activityMemberCancelCollect(@Field("activityId") activityId: Int): ResultBean<String>

    //取消活动收藏
    @FormUrlEncoded
    @POST("/api/activity/v1/member/cancelCollect")
    suspend fun activityCancelCollect(@Field("activityId") activityId: Int): ResultBean<String>

    //报名活动
    @FormUrlEncoded
    @POST("/api/activity/v1/member/join")
    suspend fun activityMemberJoin(@Field("activityId") activityId: Int): ResultBean<String>

    //报名活动
    @FormUrlEncoded
    @POST("/api/activity/v1/member/join")
    suspend fun activityJoin(@Field("activityId") activityId: Int): ResultBean<String>

    //取消报名
    @FormUrlEncoded
    @POST("/api/activity/v1/member/cancelJoin")
    suspend fun activityMemberCancelJoin(@Field("activityId") activityId: Int): ResultBean<String>

    //取消报名
    @FormUrlEncoded
    @POST("/api/activity/v1/member/cancelJoin")
    suspend fun activityCancelJoin(@Field("activityId") activityId: Int): ResultBean<String>

    //新增活动
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/create")
    suspend fun activityCreate(@FieldMap offlineActivityBean: JSONObject): ResultBean<Map<String, String>>

    //修改活动
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/modify")
    suspend fun activityModify(@FieldMap offlineActivityBean: JSONObject): ResultBean<String>

    //移除参与者
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/out")
    suspend fun activityOut(
        @Field("activityId") activityId: Int,
        @Field("joinAccountId") joinAccountId: Int
    ): ResultBean<String>

    //删除图片
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/deletePhotoAlbum")
    suspend fun deletePhotoAlbum(
        @Field("activityId") activityId: Int,
        @Field("photoId") photoId: Int
    ): ResultBean<String>

    //新增图片集
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/addPhotoAlbum")
    suspend fun addPhotoAlbum(
        @Field("activityId") activityId: Int,
        @Field("photoList") photoList: String
    ): ResultBean<String>

    //图片列表
    @FormUrlEncoded
    @POST("/api/activity/v1/activity/photoList")
    suspend fun activityPhotoList(
        @Field("activityId") activityId: Int,
        @Field("page") page: Int
    ): ResultBean<List<PhotoBean>>

    //评论
    @FormUrlEncoded
    @POST("/api/activity/v1/member/comment")
    suspend fun activitySendComment(
        @Field("activityId") activityId: Int,
        @Field("content") content: String
    ): ResultBean<CommentBean>

    //评论列表
    @FormUrlEncoded
    @POST("/api/activity/v1/activity/commentList")
    suspend fun activityCommentList(
        @Field("activityId") activityId: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int?
    ): ResultBean<List<CommentBean>>

    //线下活动列表
    @FormUrlEncoded
    @POST("/api/activity/v1/list/be")
    suspend fun activityBe(
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("keyword") keyword: String,
        @Field("page") page: Int,
        @Field("signatureType") signatureType: String
    ): ResultBean<List<OfflineActivityBean>>

    //线下活动列表
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/list")
    suspend fun activityList(
        @Field("keyword") keyword: String,
        @Field("page") page: Int,
        @Field("signatureType") signatureType: String = "NORMAL"
    ): ResultBean<List<OfflineActivityBean>>

    //我的活动详情
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/info")
    suspend fun activityAdminInfo(@Field("activityId") activityId: Int):
            ResultBean<OfflineActivityBean>

    //删除参加的活动
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/deleteJoinActivity")
    suspend fun deleteJoinActivity(@Field("activityId") activityId: Int): ResultBean<String>

    //删除收藏的活动
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/deleteCollectActivity")
    suspend fun deleteCollectActivity(@Field("activityId") activityId: Int): ResultBean<String>

    //检查活动
    @FormUrlEncoded
    @POST("/api/activity/v1/activity/checkActivity")
    suspend fun checkActivity(@Field("activityId") activityId: Int): ResultBean<Int>

    //结束
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/soldOut")
    suspend fun soldOut(@Field("activityId") activityId: Int): ResultBean<String>

    //显示
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/showActivity")
    suspend fun showActivity(@Field("activityId") activityId: Int): ResultBean<String>

    //隐藏
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/notShow")
    suspend fun notShow(@Field("activityId") activityId: Int): ResultBean<String>

    //删除
    @FormUrlEncoded
    @POST("/api/activity/v1/admin/delete")
    suspend fun activityDelete(@Field("activityId") activityId: Int): ResultBean<String>

    //广告链接
    @FormUrlEncoded
    @POST("/api/member/v1/news/advertUrl")
    suspend fun advertUrl(@Field("param") param: String = "PARAM"): ResultBean<List<AdvertUrlBean>>
}
