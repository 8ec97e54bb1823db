/*
 * Sets up the RongIM chat SDK for the app and supplies chat display names and avatars on demand.
 * init registers push and the SDK once, then config registers ten custom message types with their
 * providers and installs user and group info providers. Those providers, and other callers, send a
 * targetId through loadChatAndRefreshUserInfoCache. It picks an IChatLoad implementation by
 * conversation type and @ChatType prefix, fetches details from BackgroundCommonApi and writes them
 * into RongIM's caches. rongImConnect gets the user profile and RongIM token, stores them in
 * UserDataCache, sets the current user and connects, and doConnect retries through rongImConnect.
 */
package com.garderio.dshop.config

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LifecycleObserver

import com.garsavo.push.DqPushConfig
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiRequest
import com.garderio.dshop.api.toData
import com.garderio.dshop.api.uiScope
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.bean.RongcloudBean
import com.garderio.dshop.bean.UserInfoBean
import com.garderio.dshop.helper.im.DQIMActivityMsg
import com.garderio.dshop.helper.im.DQIMGoodsMsg
import com.garderio.dshop.helper.im.DQIMInviteGroupMsg
import com.garderio.dshop.helper.im.DQIMInviteIdMsg
import com.garderio.dshop.helper.im.DQIMJobMsg
import com.garderio.dshop.helper.im.DQIMOrderMsg
import com.garderio.dshop.helper.im.DQIMProjectMsg
import com.garderio.dshop.helper.im.DQIMPurchaseMsg
import com.garderio.dshop.helper.im.DQIMShowMsg
import com.garderio.dshop.helper.im.DQIMUserMsg
import com.garderio.dshop.helper.im.IMActivityMsgProvider
import com.garderio.dshop.helper.im.IMGoodsMsgProvider
import com.garderio.dshop.helper.im.IMInviteGroupMsgProvider
import com.garderio.dshop.helper.im.IMInviteMsgProvider
import com.garderio.dshop.helper.im.IMJobMsgProvider
import com.garderio.dshop.helper.im.IMOrderMsgProvider
import com.garderio.dshop.helper.im.IMProjectMsgProvider
import com.garderio.dshop.helper.im.IMPurchaseMsgProvider
import com.garderio.dshop.helper.im.IMShowMsgProvider
import com.garderio.dshop.helper.im.IMUserMsgProvider
import com.garderio.dshop.ui.listener.ConnectCallback
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.utils.Logger

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Being an object, isInit, connectCount and the loader list are shared by every caller in the
 * process.
 */
object RongIMConfig : LifecycleObserver {

    /**
     * Makes init idempotent: push setup, SDK init and all registrations in config run only on the
     * first call.
     */
    private var isInit = false

              /**
               * These prefixes are matched against the start of a group targetId; ACTIVITY and
               * COMMERCE are 8 characters long, which the activity and commerce loaders depend on
               * when they cut the prefix off with substring(8).
               */
              const val AC_PRE      = "ACTIVITY"       //活动群聊
              const val BG_PRE      = "COMMERCE"       //商会群聊
              const val CUSTOM_PRE  = "CUSTOM"         //粉丝群，客户群

    /**
     * Both callbacks receive (text, targetId, type, subType), where text is the display name on
     * success or a user-facing message on error.
     */
    interface IChatLoad{

        fun onLoad(targetId: String,type: Conversation.ConversationType,
                              onError : ((String, String, Conversation.ConversationType,String)->Unit)?=null,
                   onSuccess : ((String, String, Conversation.ConversationType,String)->Unit)?=null)


    }

    /**
     * RUNTIME retention is required because loadChatAndRefreshUserInfoCache reads this annotation
     * through reflection with getAnnotation; with shorter retention every lookup would return null
     * and no loader would run.
     */
    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ChatType(val type:Conversation.ConversationType,val subType:String="")

    /**
     * Its subType is empty, so the prefix pass never picks it; it is chosen only by the same-type
     * fallback for PRIVATE chats.
     */
    @ChatType(type = Conversation.ConversationType.PRIVATE)
    class ChatPrivateLoadImpl : IChatLoad {

        internal val subType: String  = ""

        override fun onLoad(targetId: String,type: Conversation.ConversationType,
                            onError: ((String, String, Conversation.ConversationType,String) -> Unit)?,
                            onSuccess: ((String, String, Conversation.ConversationType,String) -> Unit)?) {
            try {
                // Commas are stripped before parsing, so "1,024" becomes 1024; a non-numeric id
                // throws NumberFormatException, which the catch below turns into onError.
                BackgroundCommonApi.generalPreview(targetId.replace(",","").toInt()){
                    Logger.e("it======>"+it)
                    it?.let {
                        // The non-member suffix goes only into the name passed to onSuccess; the
                        // RongIM cache below gets the plain userName.
                        if (it.isVip == 0){
                            onSuccess?.invoke("${it.userName}(非会员)",targetId,type,subType)
                        }else{
                            onSuccess?.invoke(it.userName,targetId,type,subType)
                        }
                        RongIM.getInstance().refreshUserInfoCache(UserInfo(targetId,it.userName, Uri.parse(it.avatar)))
                    }

                    // A null preview reports an error and leaves the cache untouched.
                    if (it == null){
                        onError?.invoke("用户信息获取失败",targetId,type,subType)
                    }
                }
            }catch (e:Exception){
                onError?.invoke("用户信息获取失败",targetId,type,subType)
            }
        }
    }

    @ChatType(type = Conversation.ConversationType.GROUP, subType = AC_PRE)
    class ChatGroupAcPreLoadImpl :IChatLoad{

        internal val subType: String = AC_PRE

        override fun onLoad(targetId: String,type: Conversation.ConversationType,
                            onError: ((String, String, Conversation.ConversationType,String) -> Unit)?,
                            onSuccess: ((String, String, Conversation.ConversationType,String) -> Unit)?) {
            try {
                // substring(8) drops the 8-character ACTIVITY prefix, so "ACTIVITY57" gives 57; a
                // shorter id or a non-numeric rest throws and ends in onError.
                val acId = targetId.substring(8).toInt()
                BackgroundCommonApi.activityInfo(acId){
                    if (it != null){
                        val name = "${it.title}活动交流群"
                        // onSuccess fires before the cache refresh, with the activity title plus a
                        // fixed suffix as the name; the first cover image is the avatar, with a
                        // fixed fallback URI when the cover list is empty.
                        onSuccess?.invoke(name,targetId,type,subType)
                        RongIM.getInstance()
                            .refreshGroupInfoCache(Group(targetId,name,
                                Uri.parse(if(it.cover.isNotEmpty()&&it.cover.size>0) it.cover[0] else "http://cdn.app.example/")))
                    }else{
                        // A missing activity reports an error and the group cache is not
                        // refreshed.
                        onError?.invoke("活动已被删除",targetId,type,subType)
                    }
                }
            }catch (e:Exception){
                onError?.invoke("群组信息获取失败",targetId,type,subType)
            }
        }

    }

    @ChatType(type = Conversation.ConversationType.GROUP, subType = CUSTOM_PRE)
    class ChatGroupCustomPreLoadImpl : IChatLoad {

        internal val subType: String = CUSTOM_PRE

        override fun onLoad(targetId: String, type: Conversation.ConversationType,
                            onError: ((String, String, Conversation.ConversationType,String) -> Unit)?,
                            onSuccess: ((String, String, Conversation.ConversationType,String) -> Unit)?) {
            try {
                // Unlike the other group loaders, the full targetId, prefix included, is sent to
                // groupDetail.
                BackgroundCommonApi.groupDetail(targetId){
                    var name = ""
                    // A missing or deleted group is not an error: a fixed placeholder name and the
                    // fallback avatar are cached and still reported through onSuccess.
                    if (it != null){
                        if (it.isDelete == 1){
                            name = "该群已失效"
                            RongIM.getInstance()
                                .refreshGroupInfoCache(Group(targetId,"该群已失效",
                                    Uri.parse("http://cdn.app.example/")))
                        }else{
                            name =  it.name
                            val ac = it.avatar
                            RongIM.getInstance()
                                .refreshGroupInfoCache(Group(targetId,it.name,
                                    Uri.parse(  if(ac.isNotEmpty()) ac else "http://cdn.app.example/")))
                        }

                    }else{
                        name =  "该群已失效"
                        RongIM.getInstance()
                            .refreshGroupInfoCache(Group(targetId,"该群已失效",
                                Uri.parse("http://cdn.app.example/")))
                    }
                    // Reached on every branch, so this loader calls onError only when an exception
                    // is thrown.
                    onSuccess?.invoke(name,targetId,type,subType)
                }
            }catch (e:Exception){
                onError?.invoke("群组信息获取失败",targetId,type,subType)
            }
        }
    }

    @ChatType(type = Conversation.ConversationType.GROUP, subType = BG_PRE)
    class ChatGroupBgPreLoadImpl :IChatLoad{

        internal val subType: String = BG_PRE

        override fun onLoad(targetId: String,type: Conversation.ConversationType,
                            onError: ((String, String, Conversation.ConversationType,String) -> Unit)?,
                            onSuccess: ((String, String, Conversation.ConversationType,String) -> Unit)?) {
            try {
                // Same prefix cut as the activity loader: "COMMERCE12" becomes 12.
                val bgId = targetId.substring(8).toInt()
                BackgroundCommonApi.commerceIntro(bgId){
                    if (it != null){
                        val name = "${it.name}商会交流群"

                        onSuccess?.invoke(name,targetId,type,subType)
                        RongIM.getInstance()
                            .refreshGroupInfoCache(Group(targetId,name,
                                Uri.parse(if(it.logo.isNotEmpty()) it.logo else "http://cdn.app.example/")))
                    }else{
                        // A missing commerce record reports an error and the group cache is not
                        // refreshed.
                        onError?.invoke("商会已被删除",targetId,type,subType)
                    }
                }
            }catch (e:Exception){
                onError?.invoke("群组信息获取失败",targetId,type,subType)
            }
        }

    }



    /**
     * The order of this list matters: the fallback in loadChatAndRefreshUserInfoCache takes the
     * first loader of the matching type, so for GROUP ids without a known prefix that is the
     * activity loader.
     */
    private val mIChatLoad = mutableListOf<IChatLoad>()


      /**
       * Runs after mIChatLoad is initialized because property initializers and init blocks execute
       * in declaration order.
       */
      init {
          mIChatLoad.add(ChatPrivateLoadImpl())
          mIChatLoad.add(ChatGroupAcPreLoadImpl())
          mIChatLoad.add(ChatGroupBgPreLoadImpl())
          mIChatLoad.add(ChatGroupCustomPreLoadImpl())
      }

    fun init(application: Application) {
        if (!isInit) {
            isInit = true
            DqPushConfig.pushConfig(application)
            RongIM.init(application, "YOUR_RONG_APP_KEY")
            config()
        }
    }

    private  val   GROUP_INFO  = mutableMapOf<String, ContactGroupBean>()

    /**
     * Registers each custom message class followed by its provider template, ten pairs in all,
     * then installs the user and group info providers.
     */
    fun config() {
        //注册自定义消息--用户名片
        RongIM.registerMessageType(DQIMUserMsg::class.java)
        IMUserMsgProvider().let {
             RongIM.registerMessageTemplate(it)
        }

        //注册自定义消息--求购
        RongIM.registerMessageType(DQIMPurchaseMsg::class.java)
        IMPurchaseMsgProvider().let {
             RongIM.registerMessageTemplate(it)
        }
        //注册自定义消息--职位
        RongIM.registerMessageType(DQIMJobMsg::class.java)
        IMJobMsgProvider().let {
             RongIM.registerMessageTemplate(it)
        }
        //注册自定义消息--项目
        RongIM.registerMessageType(DQIMProjectMsg::class.java)
        IMProjectMsgProvider().let {
             RongIM.registerMessageTemplate(it)
        }
        //注册自定义消息--活动
        RongIM.registerMessageType(DQIMActivityMsg::class.java)
        IMActivityMsgProvider().let {
             RongIM.registerMessageTemplate(it)
        }
        //注册自定义消息--秀场
        RongIM.registerMessageType(DQIMShowMsg::class.java)
        IMShowMsgProvider().let {
             RongIM.registerMessageTemplate(it)
        }
        //注册自定义消息--尚货
        RongIM.registerMessageType(DQIMGoodsMsg::class.java)
        IMGoodsMsgProvider().let {
             RongIM.registerMessageTemplate(it)
        }

        //注册自定义消息--订单
        RongIM.registerMessageType(DQIMOrderMsg::class.java)
        IMOrderMsgProvider().let {
            RongIM.registerMessageTemplate(it)
        }

        //注册自定义消息--邀请
        RongIM.registerMessageType(DQIMInviteIdMsg::class.java)
        IMInviteMsgProvider().let {
            RongIM.registerMessageTemplate(it)
        }
        //注册自定义消息--群组邀请
        RongIM.registerMessageType(DQIMInviteGroupMsg::class.java)
        IMInviteGroupMsgProvider().let {
            RongIM.registerMessageTemplate(it)
        }

        //用户信息提供者
        userInfoProvider()
        //群组信息提供者
        groupInfoProvider()
    }


    private fun userInfoProvider() {
        //融云用户信息  app id:单聊
        RongIM.setUserInfoProvider({ uid ->
            loadChatAndRefreshUserInfoCache(uid,Conversation.ConversationType.PRIVATE)
            // Returns null right away; the name and avatar reach RongIM only through the
            // refreshUserInfoCache call the loader makes when its request finishes.
            return@setUserInfoProvider null
        }, true)
    }

    private fun groupInfoProvider() {
        RongIM.setGroupInfoProvider({ uid ->
            Logger.e("groupInfoProvider=="+uid)
            // As with users, null is returned at once and the group loaders fill the cache later
            // with refreshGroupInfoCache.
            loadChatAndRefreshUserInfoCache(uid,Conversation.ConversationType.GROUP)
            return@setGroupInfoProvider null
        }, true)
    }




    //融云相关的逻辑
    // ----------------------------------------------

    //根据账号请求融云token接口
    fun getRongcloudToken(account: Int, success: (String?) -> Unit) {
        // Passes the token request and callback straight to BackgroundCommonApi.
        BackgroundCommonApi.rongcloudToken(account,success)
    }



    //设置当前用户信息
    internal fun configCurrentUserInfo(mUserInfoBean: UserInfoBean,mRcdBean: RongcloudBean){
        Logger.e("融云当前用户信息设置成功")
        Logger.e("用户信息：${mUserInfoBean}")
        Logger.e("融云userId：${mRcdBean.userId}")

        // The RongIM id comes from RongcloudBean, not the account id, and the display name is
        // lastName followed by firstName with no separator.
        val currentUserInfo = UserInfo(
                mRcdBean.userId,
                "${mUserInfoBean.lastName}${mUserInfoBean.firstName}",
                Uri.parse(mUserInfoBean.avatar))
        RongIM.getInstance().setCurrentUserInfo(currentUserInfo)
        // Makes the SDK attach the current user's info to outgoing messages.
        RongIM.getInstance().setMessageAttachedUserInfo(true)
        RongIM.getInstance().refreshUserInfoCache(currentUserInfo)
    }




    /**
     * Limits how many times doConnect restarts the full connect sequence after a failure.
     */
    private const val maxConnectCount = 3

    /**
     * Shared between rongImConnect, which zeroes it, and doConnect, which counts retries.
     */
    internal var connectCount = 0

    //获取用户信息和融云token后连接融云
    fun rongImConnect(onError:((String)->Unit)?=null,onSuccess: ((String)->Unit)?=null) {

        // Each external call starts with a fresh retry budget; doConnect restores its own count
        // after calling back in here.
        connectCount = 0

        ApiRequest(uiScope()).launchUI({
            //获取缓存
            var mUserInfoBean = UserDataCache.userInfoBean
            Logger.e("mUserInfoBean=11111=>"+mUserInfoBean)
            // The profile is fetched from the server only when there is no cached bean or its
            // accountId is 0.
            if (mUserInfoBean==null||mUserInfoBean.accountId == 0){
                mUserInfoBean = ApiHelper.getService().generalInfo().toData()
                UserDataCache.saveUserInfoBean(mUserInfoBean)
            }
            Logger.e("mUserInfoBean==>"+mUserInfoBean)
            // Checked again after the fetch, so a server answer that still lacks an account stops
            // the flow before any token request.
            if (mUserInfoBean==null || mUserInfoBean.accountId == 0){
                onError?.invoke("用户信息获取失败")
                return@launchUI
            }
            val mRcdBean = ApiHelper.getService().rongcloudToken(mUserInfoBean.accountId).toData()

            // Must be saved before doConnect, which reads the token from UserDataCache rather than
            // taking it as a parameter.
            UserDataCache.saveRongcloudBean(mRcdBean)

            // A null token bean skips user setup and connecting and reports an error instead.
            mRcdBean?.apply {
                configCurrentUserInfo(mUserInfoBean,mRcdBean)
                doConnect(onError,onSuccess)
            }?: onError?.invoke("融云信息获取失败")

        }, {
            // Any exception in the block above lands here, using its message or a generic
            // fallback.
            onError?.invoke(it.message ?: "加载失败")
        })

    }


    internal fun doConnect(onError:((String)->Unit)?=null,onSuccess: ((String)->Unit)?=null) {
        Logger.e("doConnect==>")

        RongIM.connect(UserDataCache.rongcloudBean.token,
                ConnectCallback({
                    // With a limit of 3, failures at counts 0, 1 and 2 each start another
                    // rongImConnect; the failure at count 3 calls onError, so three retries follow
                    // the first attempt.
                    if (connectCount < maxConnectCount) {
                        connectCount++
                        val retryCount = connectCount
                        //rongImConnect 会把计数清零，重新连接后恢复已重试的次数
                        rongImConnect(onError,onSuccess)
                        // rongImConnect sets connectCount to 0 before launching its coroutine, so
                        // this write runs after that reset and keeps the retry count.
                        connectCount = retryCount
                    } else {
                        onError?.invoke("连接失败")
                    }
                },onSuccess))
    }

    //PRIVATE 私聊会话 COMMERCE 商会群聊 ACTIVITY 活动群聊，CUSTOM 粉群、客户群
    //加载会话，请保证 融云的 token 设置
    fun startPrivateConversation(userId: Int, context: Context, bundle: Bundle? = null) {
        // A non-null string from getRongcloudToken becomes the targetId of a private conversation;
        // a null result opens nothing.
        UserDataCache.checkInfoAdd {
            getRongcloudToken(userId){
                it?.apply {
                    val conversationType=Conversation.ConversationType.PRIVATE
                    startConversation(  context,conversationType, this,null,bundle)
                }
            }
        }

    }

    //获取群组信息
    fun loadGoupInfo(groupId:String,onSuccess : ((ContactGroupBean?)->Unit)?=null){
        // Passes the detail, which may be null, straight to the caller without touching RongIM's
        // cache.
        BackgroundCommonApi.groupDetail(groupId){
            onSuccess?.invoke(it)
        }
    }

    //先按 targetId 前缀匹配加载器，匹配不到时用同会话类型的第一个加载器
     fun loadChatAndRefreshUserInfoCache(targetId: String,type: Conversation.ConversationType,
                                                 onError : ((String, String, Conversation.ConversationType,String)->Unit)?=null,
                                                 onSuccess : ((String, String, Conversation.ConversationType,String)->Unit)?=null){

         // Two passes: first a loader whose annotation has the same type and a non-empty subType
         // that prefixes targetId, e.g. GROUP "CUSTOM42" picks the custom loader; only when none
         // matches, the first loader of the same type in list order.
         var hasLoad = false
         for (load in mIChatLoad) {
             val annotation: ChatType? = load.javaClass.getAnnotation(ChatType::class.java)
             // Loaders without @ChatType are skipped in both passes.
             if (annotation!= null){
                 if (annotation.type == type&&annotation.subType.isNotEmpty()&&targetId.startsWith(annotation.subType)){
                     load.onLoad(targetId,type,onError,onSuccess)
                     hasLoad = true
                     break
                 }
             }
         }
         // If no loader of the given type exists, nothing runs and neither callback fires.
         if (!hasLoad){
             for (load in mIChatLoad) {
                 val annotation: ChatType? = load.javaClass.getAnnotation(ChatType::class.java)
                 if (annotation!= null){
                     if (annotation.type == type){
                         load.onLoad(targetId,type,onError,onSuccess)
                         break
                     }
                 }
             }
         }
    }

    //开启会话
    //targetId , 好友 Id，用户的 userId；群聊时为群 Id
    fun startConversation(context: Context?, conversationType: Conversation.ConversationType?,
                          targetId: String?, title:String?=null, bundle: Bundle? = null) {
        // The conversation is opened inside UserDataCache.checkInfoAdd's block, with all arguments
        // passed unchanged to RongIM.
        UserDataCache.checkInfoAdd {
            RongIM.getInstance().startConversation(
                    context,
                    conversationType,
                    targetId,
                    title,
                    bundle)
        }
    }
}
