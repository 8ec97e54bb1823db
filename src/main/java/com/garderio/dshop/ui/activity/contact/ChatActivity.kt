/*
 * Shows one RongIM conversation, either a private chat or a group chat, inside this screen, and
 * handles group dismiss or quit from the title bar. onCreate calls handPush, which may add group
 * extras to a push intent and makes sure RongIM is connected before calling init. init then calls
 * changeFragment, which reads mTargetId and mConversationType from the intent URI. Only after that
 * do share messages get sent, titles get loaded and listeners get registered, so these steps
 * depend on that order. The RongIM listeners are global and stay set until onDestroy clears them.
 */
package com.garderio.dshop.ui.activity.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ActivityInfoBean
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.bean.ShowBean
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.im.DQIMActivityMsg
import com.garderio.dshop.helper.im.DQIMGoodsMsg
import com.garderio.dshop.helper.im.DQIMJobMsg
import com.garderio.dshop.helper.im.DQIMOrderMsg
import com.garderio.dshop.helper.im.DQIMProjectMsg
import com.garderio.dshop.helper.im.DQIMPurchaseMsg
import com.garderio.dshop.helper.im.DQIMShowMsg
import com.garderio.dshop.helper.im.DQIMUserMsg
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.dialog.FunEasyPopup
import com.garderio.dshop.ui.listener.ConversationClickListener
import com.garderio.dshop.ui.listener.ISendMessageCallback
import com.garderio.dshop.ui.listener.OnSendMessageActivityImageListener
import com.garderio.dshop.ui.viewmodel.ChatViewModel
import com.garderio.dshop.ui.viewmodel.GroupLiveData
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.Logger
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.Locale

/**
 * 交流页面
 */
class ChatActivity : BaseActivity() {
    /**
     * Created on first access, not when the activity object is built, so any first use happens
     * after the activity has been created.
     */
    private val mChatViewModel: ChatViewModel by lazy {
        createViewModel(ChatViewModel::class.java)
    }
    /**
     * Kept so that changeFragment can remove an earlier fragment in the same transaction before
     * adding a new one.
     */
    private var conversation: ConversationFragment? = null
    /**
     * Set only in changeFragment. Any read before init has run, such as a title bar click, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTargetId: String
    /**
     * Parsed from the last path segment of the intent URI in changeFragment. It is paired with
     * mTargetId on every outgoing share message.
     */
    private lateinit var mConversationType: Conversation.ConversationType
    /**
     * Becomes true only when a ContactGroupBean arrives under KEY_GROUP.
     */
    private var isGroup = false//当前聊天是否是群聊
    /**
     * Assigned only in the group branch of init, so it must not be read in a private chat.
     */
    private lateinit var mFunEasyPopup: FunEasyPopup
    /**
     * Either passed in by the caller under KEY_GROUP or built by handPush from the targetId and
     * title query parameters of a push URI.
     */
    private var mContactGroupBean: ContactGroupBean? = null//群会话群详情
    companion object {
        /**
         * These values are intent extra keys. Each one carries a Parcelable bean of a single type,
         * which handShareMessage turns into one outgoing custom message.
         */
        const val SOURCE_USER_CARD = "1"//用于判断从个人名片详情页面跳转而来
        const val SOURCE_PURCHASE = "2"//用于判断从采购详情页面跳转而来
        const val SOURCE_JOB = "3"//用于判断从招聘详情页面跳转而来
        const val SOURCE_OFFLINE_ACTIVITY = "4"//用于判断从活动详情页面跳转而来
        const val SOURCE_PROJECT = "5"//用于判断从项目详情页面跳转而来
        const val SOURCE_SHOW = "6"//用于判断从风采详情页面跳转而来
        const val SOURCE_OPEN_GOODS = "7"//用于判断从商品详情页面跳转而来
        const val SOURCE_OPEN_ORDER = "101"//用于判断从订单详情页面跳转而来
        const val SOURCE_SHOP = "8"//用于判断从店铺跳转而来

        /**
         * Stored as the TabEntity tag so that onClickFun can tell which popup item was chosen.
         */
        const val FUN_TAG_GROUP_DISMISS = "group_dismiss"//解散群
        const val FUN_TAG_GROUP_QUIT = "group_quit"//退出群

        /**
         * Extra key for the ContactGroupBean that marks this chat as a group chat.
         */
        const val KEY_GROUP = "GROUP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // Runs after setContentView because init looks up R.id.titleView and the R.id.conversation
        // container.
        handPush()
    }

    /**
     * Called only once RongIM reports CONNECTED, either directly or from the connect success
     * callback. changeFragment must run first because every later step reads mTargetId or
     * mConversationType.
     */
    private fun init() {
        changeFragment()//显示融云会话页面
        handShareMessage()//处理带分享内容的跳转
        //消息发送监听
        RongIM.getInstance().setSendMessageListener(OnSendMessageActivityImageListener { index, url ->
            mChatViewModel.addPhotoAlbum(index, url)
        })

        //头像点击监听
        val conversationClickListener = ConversationClickListener { userId ->
            UserCardDetailsActivity.open(userId, this@ChatActivity)
        }
        // This is a static setter, so the listener outlives the activity unless onDestroy resets
        // it to null.
        RongIM.setConversationClickListener(conversationClickListener)

        //是否处于群聊
        mContactGroupBean = intent?.extras?.getParcelable(KEY_GROUP)
        mContactGroupBean?.let {
            isGroup = true
            findViewById<TitleBarLayout>(R.id.titleView).setTitle(it.name)
            val userId = UserDataCache.userInfoBean.accountId
            // The owner is found by comparing the cached account id with the group creator id.
            // Owners get only the dismiss item and members get only the quit item.
            if (userId == it.createAccountId) {
                //群主，解散群权限
                val tags = arrayListOf<TabEntity>()
                tags.add(TabEntity(getString(R.string.text_chat_group_dismiss), R.mipmap.pop_group_dismiss, 0, FUN_TAG_GROUP_DISMISS))
                // The popup passes the selected TabEntity back, and onClickFun dispatches on its
                // tag.
                mFunEasyPopup = FunEasyPopup(this, tags) {
                    onClickFun(it)
                }
            } else {
                //成员，退出群权限
                val tags = arrayListOf<TabEntity>()
                tags.add(TabEntity(getString(R.string.text_chat_group_quit), R.mipmap.pop_group_quit, 0, FUN_TAG_GROUP_QUIT))
                mFunEasyPopup = FunEasyPopup(this, tags) {
                    onClickFun(it)
                }
            }
            // In a group chat, mTargetId holds the group id taken from the URI.
            findViewById<TitleBarLayout>(R.id.titleView).setImgRightClickListener {
                GroupInfoActivity.open(mTargetId, this@ChatActivity)
            }
        } ?: run {
            //获取单会话聊天对象消息标题
            mChatViewModel.loadChatTitleAndRefreshUserInfoCache(mTargetId, mConversationType, { toastMessageLong(it);finish() }, {
                // The error callback shows the message and closes the screen. The success callback
                // sets the title text that was loaded.
                findViewById<TitleBarLayout>(R.id.titleView).setTitle(it)
            })
            findViewById<TitleBarLayout>(R.id.titleView).setImgRightClickListener {
                // Commas are removed before parsing, so "1,234" becomes 1234. A target id that is
                // not numeric throws NumberFormatException here.
                UserCardDetailsActivity.open(mTargetId.replace(",", "").toInt(), this@ChatActivity)
            }
        }
        // Every incoming message makes the device vibrate for 300 ms, whichever conversation it
        // belongs to.
        RongIM.setOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                // Any Throwable is swallowed, such as a SecurityException from a missing vibrate
                // permission, so the handler always reaches its return.
                try {
                    val vib = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vib.vibrate(300)
                } catch (e: Throwable) {
                    //震动失败不影响消息接收
                }
                return false
            }
        })
    }

    private fun changeFragment() {
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        // A missing targetId becomes "", which is then used as-is for sends and title loading.
        mTargetId = intent?.data?.getQueryParameter("targetId") ?: ""
        // The path segment is uppercased to match the enum names. For example,
        // ".../private?targetId=42" gives "PRIVATE". An empty or unknown segment makes valueOf
        // throw IllegalArgumentException.
        val type = intent?.data?.lastPathSegment?.uppercase(Locale.US) ?: ""
        mConversationType = Conversation.ConversationType.valueOf(type)
        conversation?.let { beginTransaction.remove(it) }
        conversation = ConversationFragment()
        beginTransaction.replace(R.id.conversation, conversation!!)
        // commitAllowingStateLoss avoids the IllegalStateException that commit would throw when
        // init runs from the asynchronous connect callback after state has been saved.
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * Both actions do nothing when mContactGroupBean is null. On success they follow the same
     * sequence: return RESULT_OK, delete the local group conversation, show a toast, refresh
     * GroupLiveData so group lists update, then finish.
     */
    private fun onClickFun(tabEntity: TabEntity) {
        when (tabEntity.tag) {
            //解散群
            FUN_TAG_GROUP_DISMISS -> {
                mContactGroupBean?.let { bean ->
                    mChatViewModel.groupDismiss(bean.groupId, bean.name, ApiObserver(this, success = {
                        setResult(RESULT_OK)
                        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, bean.groupId)
                        "解散成功".toastMessageLong()
                        GroupLiveData.refresh()
                        finish()
                    }))
                }
            }
            //退出群
            FUN_TAG_GROUP_QUIT -> {
                mContactGroupBean?.let { bean ->
                    mChatViewModel.groupQuit(bean.groupId, bean.name, ApiObserver(this, success = {
                        setResult(RESULT_OK)
                        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, bean.groupId)
                        "退出成功".toastMessageLong()
                        GroupLiveData.refresh()
                        finish()
                    }))
                }
            }
        }
    }

    /**
     * Only the superclass runs here and setIntent is never called. A new intent therefore leaves
     * getIntent unchanged and does not re-run handPush.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * 处理从推送打开的会话，并在融云连接后初始化页面
     */
    private fun handPush() {
        Logger.e("intent?.data==>${intent?.data}")
        // toBoolean is true only for "true" in any letter case. A missing parameter defaults to
        // "false".
        val isFromPush = intent?.data?.getQueryParameter("isFromPush") ?: "false"
        if (isFromPush.toBoolean()) {
            if (intent == null) intent = Intent()
            intent.putExtra("isExternalOpen", true)
            // This repeats the URI parsing in changeFragment, so an invalid path segment throws
            // here before init is reached.
            val type = intent?.data?.lastPathSegment?.uppercase(Locale.US) ?: ""
            val conversationType = Conversation.ConversationType.valueOf(type)
            if (Conversation.ConversationType.GROUP == conversationType) {
                //没有该群的详细信息，用推送带来的群id和标题构造群信息
                val extendsBean = ContactGroupBean()
                extendsBean.groupId = intent?.data?.getQueryParameter("targetId") ?: ""
                extendsBean.name = intent?.data?.getQueryParameter("title") ?: ""
                // The bean is stored in the current intent so that init later finds it under
                // KEY_GROUP and takes the group branch.
                intent.putExtra(KEY_GROUP, extendsBean)
            }
        }
        //已登录但融云未连接时先连接，连接成功后再打开会话页面
        if (UserDataCache.isLogin() && RongIM.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            RongIMConfig.init(application)
            RongIMConfig.rongImConnect(
                {
                    "连接失败，请稍后再试".toastMessageLong()
                    // On a connection failure the screen is left without init ever running, so no
                    // fragment or listeners are set up.
                    onBackPressed()
                    Logger.e("error==>$it")
                },
                {
                    // The success callback can arrive after the user has already closed the
                    // screen. The isDestroyed check skips fragment transactions on a dead
                    // activity.
                    if (!isDestroyed) init()
                })
        } else if (UserDataCache.isLogin() && RongIM.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            init()
        } else {
            "未登录无法聊天，请登录后使用".toastMessageLong()
            // Logging out clears the conversation list listener and disconnects, so the IM session
            // is fully stopped before leaving.
            RongIM.getInstance().logout()
            RongIM.setConversationListBehaviorListener(null)
            RongIM.getInstance().disconnect()
            onBackPressed()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen started with request code 3 that returns RESULT_OK also closes this chat.
        if (3 == requestCode && RESULT_OK == resultCode) {
            finish()
        }
    }

    /**
     * 处理从各详情页面带分享内容跳转过来的请求
     */
    private fun handShareMessage() {
        //用于判断从个人名片详情页面跳转而来
        intent?.extras?.getParcelable<UserCardBean>(SOURCE_USER_CARD)?.let {
            //发送名片消息
            val content = Message().apply {
                // Every share block below builds the same kind of Message: the current target id,
                // the current conversation type, and a custom content wrapping the bean.
                this.targetId = mTargetId
                this.conversationType = mConversationType
                this.content = DQIMUserMsg(it)
            }
            // The same bracketed label is passed as both push strings, so recipients see a
            // placeholder instead of the card contents.
            RongIM.getInstance().sendMessage(content, "[分享-名片]", "[分享-名片]", ISendMessageCallback())
        }
        //用于判断从采购详情页面跳转而来
        intent?.extras?.getParcelable<ProcurementBean>(SOURCE_PURCHASE)?.let {
            //发送采购消息
            val content = Message().apply {
                this.targetId = mTargetId
                this.conversationType = mConversationType
                this.content = DQIMPurchaseMsg(it)
            }
            RongIM.getInstance().sendMessage(content, "[采购信息]", "[采购信息]", ISendMessageCallback())
        }
        //用于判断从招聘详情页面跳转而来
        intent?.extras?.getParcelable<RecruitBean>(SOURCE_JOB)?.let {
            //发送招聘信息消息
            val content = Message().apply {
                this.targetId = mTargetId
                this.conversationType = mConversationType
                this.content = DQIMJobMsg(it)
            }
            RongIM.getInstance().sendMessage(content, "[分享-招聘信息]", "[分享-招聘信息]", ISendMessageCallback())
        }
        //用于判断从项目详情页面跳转而来
        intent?.extras?.getParcelable<ProjectCooperationBean>(SOURCE_PROJECT)?.let {
            //发送项目合作消息
            val content = Message().apply {
                targetId = mTargetId
                this.conversationType = mConversationType
                this.content = DQIMProjectMsg(it)
            }
            RongIM.getInstance().sendMessage(content, "[分享-项目合作]", "[分享-项目合作]", ISendMessageCallback())
        }
        //用于判断从活动详情页面跳转而来
        intent?.extras?.getParcelable<ActivityInfoBean>(SOURCE_OFFLINE_ACTIVITY)?.let {
            //发送活动信息消息
            val content = Message().apply {
                this.targetId = mTargetId
                this.conversationType = mConversationType
                this.content = DQIMActivityMsg(it)
            }
            RongIM.getInstance().sendMessage(content, "[分享-活动信息]", "[分享-活动信息]", ISendMessageCallback())
        }
        //用于判断从风采详情页面跳转而来
        intent?.extras?.getParcelable<ShowBean>(SOURCE_SHOW)?.let {
            //发送风采消息
            val content = Message().apply {
                this.targetId = mTargetId
                this.conversationType = mConversationType
                this.content = DQIMShowMsg(it)
            }
            RongIM.getInstance().sendMessage(content, "[分享-风采]", "[分享-风采]", ISendMessageCallback())
        }
        //用于判断从商品详情页面跳转而来
        intent?.extras?.getParcelable<GoodsBean>(SOURCE_OPEN_GOODS)?.let {
            // A shared goods bean is sent as a goods message labelled "[商品]".
            val content = Message().apply {
                this.targetId = mTargetId
                this.conversationType = mConversationType
                this.content = DQIMGoodsMsg(it)
            }
            RongIM.getInstance().sendMessage(content, "[商品]", "[商品]", ISendMessageCallback())
        }
        // The order key "101" is handled the same way as the other share keys.
        intent?.extras?.getParcelable<GoodsOrderBean>(SOURCE_OPEN_ORDER)?.let {
            val content = Message().apply {
                this.targetId = mTargetId
                this.conversationType = mConversationType
                this.content = DQIMOrderMsg(it)
            }
            RongIM.getInstance().sendMessage(content, "[订单]", "[订单]", ISendMessageCallback())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The send, click and receive listeners are static RongIM state. Clearing them stops
        // callbacks from reaching this destroyed activity and its view model.
        RongIM.getInstance().setSendMessageListener(null)
        RongIM.setConversationClickListener(null)
        RongIM.setOnReceiveMessageListener(null)
    }
}
