/*
 * Hosts the contacts screen: a title bar whose right text opens group creation, and three tabs
 * that switch among a RongIM conversation list, a friend page and a group page. On data init, on
 * becoming visible after a failed connect, and on login, logout or reload broadcasts, initRong
 * checks login and connection state. It connects when needed and then builds the child pages once,
 * or logs out and disconnects when no user is logged in. A conversation-list behavior listener
 * swallows portrait taps, builds a long-press options dialog from two suspend status lookups, and
 * routes taps to group or other chats. Unread counts for private and group conversations are
 * forwarded to MainActivity, and onDestroy tears down the client session, the observer and the
 * broadcast receiver.
 */
package com.garderio.dshop.ui.fragment.contact

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import com.garderio.dshop.ui.activity.contact.CreateGroupActivity
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.Logger
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imkit.manager.IUnReadMessageObserver
import io.rong.imkit.model.UIConversation
import io.rong.imkit.utilities.OptionsPopupDialog
import io.rong.imkit.widget.adapter.ConversationListAdapter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Implements OnTabSelectListener so that tab taps drive page switching through
 * mFragmentChangeManager.
 */
class ContactFragment : BaseFragment(), OnTabSelectListener {

    /**
     * Stays null until initFragment builds the pages, so a non-null value means the pages exist;
     * onTabSelect ignores taps while it is null.
     */
    private var mFragmentChangeManager: FragmentChangeManager? = null
    /**
     * Kept so the reload-clear broadcast can flush the list later; set only inside initFragment.
     */
    private var mConversationListFragment: ConversationListFragment? = null
    private var mDqConversationListAdapter: DqConversationListAdapter? = null
    /**
     * Registered once in initFragment and removed in onDestroy; when the host isn't a MainActivity
     * the safe cast yields null and the count is dropped.
     */
    private val mUnReadObserver = IUnReadMessageObserver { (activity as? MainActivity)?.changeUnReadNum(it) }
    override fun tellMeLayout() = R.layout.fragment_contact

    companion object {

        fun newInstance(): ContactFragment {
            return ContactFragment()
        }

        /**
         * 获取用户在黑名单中的状态。
         *
         * @param targetId 用户ID
         */
        @JvmStatic
        suspend fun getBlacklistStatus(targetId: String): RongIMClient.BlacklistStatus {
            // Turns the callback API into a suspend call; an error resumes with NOT_IN_BLACK_LIST
            // instead of throwing, so after a failed lookup the long-press dialog offers the block
            // option.
            return suspendCancellableCoroutine { continuation ->
                RongIM.getInstance().getBlacklistStatus(
                    targetId,
                    object : RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
                        override fun onSuccess(mBlacklistStatus: RongIMClient.BlacklistStatus) {
                            continuation.resume(mBlacklistStatus)
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            continuation.resume(RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST)
                        }
                    })
            }
        }

        /**
         * 获取会话通知状态
         *
         * @param conversationType 会话类型
         * @param targetId         id
         * @return 会话通知状态
         */
        @JvmStatic
        suspend fun getConversationNotificationStatus(
            conversationType: Conversation.ConversationType,
            targetId: String
        ): Conversation.ConversationNotificationStatus {
            // On error this resumes with NOTIFY rather than throwing, so after a failed lookup the
            // dialog offers the mute option.
            return suspendCancellableCoroutine { continuation ->
                RongIMClient.getInstance().getConversationNotificationStatus(
                    conversationType,
                    targetId,
                    object :
                        RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        override fun onSuccess(status: Conversation.ConversationNotificationStatus) {
                            continuation.resume(status)
                        }

                        override fun onError(e: RongIMClient.ErrorCode) {
                            continuation.resume(Conversation.ConversationNotificationStatus.NOTIFY)
                        }
                    })
            }
        }
    }

    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        // Back is hidden on this tab page, and the right text becomes the create-group action that
        // initView wires to onClick.
        requireView().findViewById<TitleBarLayout>(R.id.titleView).setImgBackVisibility(View.GONE)
        requireView().findViewById<TitleBarLayout>(R.id.titleView).setRightText(R.string.button_create_group)
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        bindViewClick(
            this,
            requireView().findViewById<TitleBarLayout>(R.id.titleView).rightText
        )
        // Tab order must match the page list in initFragment, since onTabSelect passes the
        // position straight through: 0 is messages, 1 friends, 2 groups.
        requireView().findViewById<CommonTabLayout>(R.id.commonTabLayout).setTabData(
            arrayListOf<CustomTabEntity>(
                TabEntity(getString(R.string.nav_contact_message)),
                TabEntity(getString(R.string.nav_contact_friend)),
                TabEntity(getString(R.string.nav_contact_group))
            )
        )
        requireView().findViewById<CommonTabLayout>(R.id.commonTabLayout)
            .setOnTabSelectListener(this)

        // One receiver handles all three actions, and onReceive only singles out the clear action.
        // It stays registered until onDestroy.
        DqLocalBroadcastManager.registerReceiverLogin(mBroadcastReceiver)
        DqLocalBroadcastManager.registerReceiverLogout(mBroadcastReceiver)
        DqLocalBroadcastManager.registerReceiverClearRong(mBroadcastReceiver)
    }

    /**
     * Set when the last connect attempt failed and cleared on success, so onHiddenChanged knows
     * whether a retry is needed.
     */
    private var isError = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Retries only when the page becomes visible after a failure, so showing the tab while
        // connected doesn't start a reconnect.
        if (!hidden && isError) {
            initRong()
        }
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        initRong()
    }

    private fun initRong() {
        // Three cases. Logged in but not connected: connect, then build the pages on success.
        // Logged in and connected: build the pages directly. Not logged in: end the client
        // session.
        if (UserDataCache.isLogin() && RongIM.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            RongIMConfig.init(requireActivity().application)
            // The first lambda records a failure so a later show retries; the trailing lambda
            // handles success.
            RongIMConfig.rongImConnect(
                {
                    isError = true
                    Logger.e("error==>$it")
                }) {
                // The success callback can arrive after the fragment is detached; initFragment
                // calls requireContext, so the null check skips it then and leaves isError
                // unchanged.
                if (context != null) {
                    isError = false
                    Logger.e("success==>$it")
                    initFragment()
                }
            }
        } else if (UserDataCache.isLogin() && RongIM.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            initFragment()
        } else {
            // Clears the behavior listener along with the session, which is why initFragment sets
            // it again on every later login.
            RongIM.getInstance().logout()
            RongIM.setConversationListBehaviorListener(null)
            RongIM.getInstance().disconnect()
        }
    }

    /**
     * Builds the pages at most once per fragment instance. A non-null mFragmentChangeManager marks
     * the pages as built, so reconnects and repeated login broadcasts don't rebuild them.
     */
    private fun initFragment() {
        // Must be set before the list is shown, or long-press and click on conversations fall
        // back to the SDK's default handling; a logout clears it, so each login sets it again.
        RongIM.setConversationListBehaviorListener(mConversationListBehaviorListener)
        if (mFragmentChangeManager == null) {
            // Inside the null guard so the observer is added once per fragment instance, matching
            // the single removal in onDestroy.
            RongIM.getInstance().addUnReadMessageCountChangedObserver(mUnReadObserver, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP)
            mConversationListFragment = ConversationListFragment()
            mDqConversationListAdapter = DqConversationListAdapter()
            mConversationListFragment!!.setAdapter(mDqConversationListAdapter)
            // The query keys are the conversation type names with "false", so private and group
            // conversations are not aggregated and each appears as its own row in the list.
            val uri = Uri.parse("rong://" + requireContext().applicationInfo.packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false") //群组
                .build()
            mConversationListFragment!!.uri = uri

            //移除已有的fragment
            val fragments = childFragmentManager.getFragments()
            var i = fragments.size - 1
            while (i >= 0) {
                val fragment = fragments[i]
                if (fragment is BaseFragment) {
                    childFragmentManager.beginTransaction().remove(fragment)
                        .commitAllowingStateLoss()
                }
                --i
            }

            // The page order must match the tab order set in initView, because tab positions index
            // this list directly.
            mFragmentChangeManager = FragmentChangeManager(
                childFragmentManager, R.id.contentFrame,
                arrayListOf<Fragment>(
                    mConversationListFragment!!,
                    FriendFragment.newInstance(),
                    GroupFragment()
                )
            )
        }
    }

    override fun onClick(v: View?) {
        // Compares against the right text view that initView registered for clicks.
        if (v == requireView().findViewById<TitleBarLayout>(R.id.titleView).rightText) {
            CreateGroupActivity.open(0, 0, this@ContactFragment)
        }
    }

    override fun onTabSelect(position: Int) {
        // Taps before the pages exist do nothing, since there is nothing to switch yet.
        if (mFragmentChangeManager != null) {
            mFragmentChangeManager!!.setFragments(position)
        }
    }

    override fun onTabReselect(position: Int) {}
    override fun onDestroy() {
        super.onDestroy()
        // Ends the client session, drops the listener and the unread observer, then unregisters
        // the receiver so later login or logout broadcasts no longer reach this fragment.
        RongIM.getInstance().logout()
        RongIM.setConversationListBehaviorListener(null)
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(mUnReadObserver)
        RongIM.getInstance().disconnect()
        DqLocalBroadcastManager.unRegisterReceiver(mBroadcastReceiver)
    }

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The clear action empties the visible list and zeroes the badge without touching the
            // connection. Any other action reruns initRong, which picks connect, build or teardown
            // from the current state.
            if ("ON_RELOAD_CLEAR_RONG" == intent.action) {
                // Acts only when the list page exists and is attached; otherwise the clear action
                // is ignored.
                if (mConversationListFragment != null && mConversationListFragment!!.isAdded) {
                    mConversationListFragment!!.onFlush()
                    if (mDqConversationListAdapter != null) {
                        mDqConversationListAdapter!!.clear()
                        mDqConversationListAdapter!!.notifyDataSetChanged()
                    }
                    if (activity is MainActivity) {
                        (activity as MainActivity?)!!.changeUnReadNum(0)
                    }
                }
            } else {
                initRong()
            }
        }
    }

    /**
     * Inner class so its constructor can use the fragment's requireContext; it is created only in
     * initFragment, where a context is present. bindView just delegates to the SDK.
     */
    inner class DqConversationListAdapter : ConversationListAdapter(requireContext()) {
        override fun bindView(v: View, position: Int, data: UIConversation) {
            super.bindView(v, position, data)
        }

    }

    private val mConversationListBehaviorListener: RongIM.ConversationListBehaviorListener =
        object : RongIM.ConversationListBehaviorListener {
            override fun onConversationPortraitClick(
                context: Context,
                conversationType: Conversation.ConversationType,
                targetId: String
            ): Boolean {
                // Returning true marks portrait taps as handled, so they do nothing here.
                return true
            }

            override fun onConversationPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType,
                targetId: String
            ): Boolean {
                return true
            }

            override fun onConversationLongClick(
                context: Context,
                view: View,
                uiConversation: UIConversation
            ): Boolean {
                // Runs in lifecycleScope because the status lookups suspend; the dialog appears
                // only after they return, and the coroutine is cancelled if the fragment's
                // lifecycle ends first. The listener itself returns true at once.
                lifecycleScope.launch {
                    // Options are added in a fixed order: pin toggle, block toggle (private chats
                    // only), mute toggle, remove. For example, a pinned private chat that isn't
                    // blocked and still notifies gives: cancel top, block, notification status,
                    // remove.
                    val list = ArrayList<String>()
                    if (uiConversation.isTop) {
                        list.add(getString(R.string.rc_conversation_list_dialog_cancel_top))
                    } else {
                        list.add(getString(R.string.rc_conversation_list_dialog_set_top))
                    }
                    // Blocking applies to a single user, so group conversations get no block entry
                    // and their list is one item shorter.
                    if (Conversation.ConversationType.PRIVATE == uiConversation.conversationType) {
                        val blacklistStatus =
                            getBlacklistStatus(uiConversation.conversationTargetId)
                        if (RongIMClient.BlacklistStatus.IN_BLACK_LIST == blacklistStatus) {
                            list.add(getString(R.string.text_rong_un_block))
                        } else {
                            list.add(getString(R.string.text_rong_block))
                        }
                    }
                    val conversationNotificationStatus =
                        getConversationNotificationStatus(
                            uiConversation.conversationType,
                            uiConversation.conversationTargetId
                        )
                    // While the chat notifies, the dialog shows text_rong_notification_status, and
                    // choosing that label switches the chat to DO_NOT_DISTURB; the other label
                    // switches it back to NOTIFY.
                    if (Conversation.ConversationNotificationStatus.NOTIFY == conversationNotificationStatus) {
                        list.add(getString(R.string.text_rong_notification_status))
                    } else {
                        list.add(getString(R.string.text_rong_un_notification_status))
                    }
                    list.add(getString(R.string.rc_conversation_list_dialog_remove))
                    OptionsPopupDialog.newInstance(activity, list.toTypedArray()).setOptionsPopupDialogListener(OptionsPopupDialog.OnOptionsItemClickedListener { which ->
                        val item = list[which]
                        if (item == getString(R.string.rc_conversation_list_dialog_cancel_top) || item == getString(
                                R.string.rc_conversation_list_dialog_set_top
                            )
                        ) {
                            // Asks for the opposite of the current pin state.
                            RongIM.getInstance().setConversationToTop(
                                uiConversation.conversationType,
                                uiConversation.conversationTargetId,
                                !uiConversation.isTop,
                                object : RongIMClient.ResultCallback<Boolean?>() {
                                    override fun onSuccess(aBoolean: Boolean?) {
                                        // The toast text is picked from uiConversation.isTop as
                                        // read when this callback runs.
                                        val topOperate =
                                            if (uiConversation.isTop) R.string.rc_conversation_list_popup_cancel_top else R.string.rc_conversation_list_dialog_set_top
                                        toastMessageLong(getString(topOperate))
                                    }

                                    override fun onError(e: RongIMClient.ErrorCode?) {
                                        toastMessageLong("操作失败")
                                    }
                                })
                        } else if (item == getString(R.string.text_rong_block)) {
                            RongIM.getInstance().addToBlacklist(
                                uiConversation.conversationTargetId,
                                object : RongIMClient.OperationCallback() {
                                    override fun onSuccess() {
                                        toastMessageLong("拉黑成功")
                                    }

                                    override fun onError(e: RongIMClient.ErrorCode?) {
                                        toastMessageLong("拉黑失败")
                                    }
                                })
                        } else if (item == getString(R.string.text_rong_un_block)) {
                            RongIM.getInstance().removeFromBlacklist(
                                uiConversation.conversationTargetId,
                                object : RongIMClient.OperationCallback() {
                                    override fun onSuccess() {
                                        toastMessageLong("取消拉黑成功")
                                    }

                                    override fun onError(e: RongIMClient.ErrorCode?) {
                                        toastMessageLong("取消拉黑失败")
                                    }
                                })
                        } else if (item == getString(R.string.text_rong_notification_status)) {
                            RongIM.getInstance().setConversationNotificationStatus(
                                uiConversation.conversationType,
                                uiConversation.conversationTargetId,
                                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                                object :
                                    RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus?>() {
                                    override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
                                        toastMessageLong("设置消息免打扰成功")
                                        // Records the target in DataCache, then clears unread
                                        // status up to one second past now. For example, at
                                        // 1,000,000 ms it clears up to 1,001,000 ms, so messages
                                        // already received stop counting as unread.
                                        DataCache.addNotDisturbTargetId(uiConversation.conversationTargetId)
                                        RongIMClient.getInstance()
                                            .clearMessagesUnreadStatus(
                                                uiConversation.conversationType,
                                                uiConversation.conversationTargetId,
                                                System.currentTimeMillis() + 1000,
                                                null
                                            )
                                    }

                                    override fun onError(e: RongIMClient.ErrorCode?) {
                                        toastMessageLong("操作失败")
                                    }
                                })
                        } else if (item == getString(R.string.text_rong_un_notification_status)) {
                            RongIM.getInstance().setConversationNotificationStatus(
                                uiConversation.conversationType,
                                uiConversation.conversationTargetId,
                                Conversation.ConversationNotificationStatus.NOTIFY,
                                object :
                                    RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus?>() {
                                    override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
                                        toastMessageLong("取消消息免打扰成功")
                                        // Only the DataCache entry is removed; unread status
                                        // cleared while muted is not restored.
                                        DataCache.removeNotDisturbTargetId(uiConversation.conversationTargetId)
                                    }

                                    override fun onError(e: RongIMClient.ErrorCode?) {
                                        toastMessageLong("操作失败")
                                    }
                                })
                        } else if (item == getString(R.string.rc_conversation_list_dialog_remove)) {
                            // Passes a null callback, so the result of the removal is not
                            // reported.
                            RongIM.getInstance().removeConversation(
                                uiConversation.conversationType,
                                uiConversation.conversationTargetId, null
                            )
                        }
                    }).show()
                }
                return true
            }

            override fun onConversationClick(
                context: Context,
                view: View,
                uiConversation: UIConversation
            ): Boolean {
                // Group chats load group info first and pick a destination from it; all other
                // types open at once with the title shown in the list.
                if (uiConversation.conversationType == Conversation.ConversationType.GROUP) {
                    RongIMConfig.loadGoupInfo(uiConversation.conversationTargetId) {
                        Logger.e("uiConversation.conversationTargetId==>${uiConversation.conversationTargetId}")
                        // With no group info loaded, the user gets a toast and no screen opens.
                        if (it == null) {
                            toastMessageLong("群信息获取失败")
                        } else if (1 == it.isDelete) {
                            toastMessageLong("该群已解散")
                            RongIM.getInstance()
                                .removeConversation(
                                    Conversation.ConversationType.GROUP,
                                    uiConversation.conversationTargetId
                                )
                        } else if (uiConversation.conversationTargetId.startsWith("ACTIVITY") && it.isActivityValid == 1) {
                            UserDataCache.checkInfoAdd {
                                OfflineActivityDetailActivity.openToChat(
                                    uiConversation.conversationTargetId.substring(8).toInt(),
                                    this@ContactFragment
                                )
                            }
                        } else {
                            val bundle = Bundle()
                            // Passes the loaded group info to the chat screen in a Bundle under
                            // the key "GROUP".
                            bundle.putParcelable("GROUP", it)
                            RongIMConfig.startConversation(
                                context,
                                uiConversation.conversationType,
                                uiConversation.conversationTargetId,
                                bundle = bundle
                            )
                        }
                    }
                } else {
                    RongIMConfig.startConversation(
                        context,
                        uiConversation.conversationType,
                        uiConversation.conversationTargetId,
                        uiConversation.uiConversationTitle
                    )
                }
                // Returning true marks the tap as handled by this listener.
                return true
            }
        }
}
