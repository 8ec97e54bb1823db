/*
 * Shows the user's group conversations in a list filled by ChatViewModel.groupList, filtered by
 * the current search text. The list reloads on resume, when the fragment is shown again, on
 * pull-to-refresh, when the search is cleared, when the load service retries and whenever
 * GroupLiveData emits. The load service wraps the refresh layout and switches between loading,
 * empty and content states based on each result. Tapping a group opens its chat, but ids starting
 * with "ACTIVITY" are first checked through RongIMConfig.loadGoupInfo. Long-pressing offers to
 * switch do-not-disturb for that group.
 */
package com.garderio.dshop.ui.fragment.contact

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.EmptyCallback
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.ChatViewModel
import com.garderio.dshop.ui.viewmodel.GroupLiveData
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.SearchView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import io.rong.imkit.RongIM
import io.rong.imkit.utilities.OptionsPopupDialog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch

class GroupFragment : BaseFragment() {
    private val mChatViewModel: ChatViewModel by lazy { createViewModel(ChatViewModel::class.java) }
    /**
     * Lazy and built from requireView(), so it must not be touched before the view exists. Its
     * first use is in initView. The retry callback reloads the list through groupList.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout)) {
            groupList()
        }
    }
    private val mGroupAdapter: GroupAdapter by lazy { GroupAdapter() }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<SearchView>(R.id.searchView).clearListener = { groupList() }
        mGroupAdapter.setOnClickAdapterListenter(::onClick)
        mGroupAdapter.setOnLongClickAdapterListener(::onLongClick)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mGroupAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // The loading state stays up until the first groupList result swaps in empty or content.
        mLoadService.showCallback(LoadingCallback::class.java)
        // Any emission from GroupLiveData triggers a fresh fetch; the emitted value is ignored.
        // Observation is tied to this fragment's lifecycle.
        GroupLiveData.observe(this) { groupList() }
        requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { groupList() }
    }

    override fun tellMeLayout() = R.layout.fragment_contact_group

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the reload here, because onHiddenChanged fetches once it becomes
        // visible.
        if (!isHidden) {
            groupList()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments switched by show/hide do not pass through onResume, so this is where a tab
        // that becomes visible again refreshes its list.
        if (!hidden) {
            groupList()
        }
    }

    private fun onClick(view: View, position: Int) {
        val item = mGroupAdapter.getItem(position)
        // Activity group ids are "ACTIVITY" followed by the activity id
        if (item.groupId.startsWith("ACTIVITY")) {
            RongIMConfig.loadGoupInfo(item.groupId) { bean ->
                when {
                    // A null bean means the group info could not be loaded, so nothing is opened.
                    bean == null -> toastMessageLong("群信息获取失败")
                    // A dissolved group is dropped from the adapter and from the IM conversation
                    // list, so it disappears locally without a reload.
                    1 == bean.isDelete -> {
                        toastMessageLong("该群已解散")
                        mGroupAdapter.remove(item)
                        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, item.groupId)
                    }
                    bean.isActivityValid == 1 -> UserDataCache.checkInfoAdd {
                        // substring(8) drops the eight-character "ACTIVITY" prefix, so
                        // "ACTIVITY42" opens activity 42. The rest of the id must be a plain
                        // decimal integer.
                        OfflineActivityDetailActivity.openToChat(item.groupId.substring(8).toInt(), this)
                    }
                    else -> RongIMConfig.startConversation(
                        context,
                        Conversation.ConversationType.GROUP,
                        item.groupId,
                        null,
                        Bundle().apply { putParcelable("GROUP", item) }
                    )
                }
            }
        } else {
            RongIMConfig.startConversation(
                context,
                Conversation.ConversationType.GROUP,
                item.groupId,
                null,
                Bundle().apply { putParcelable("GROUP", item) }
            )
        }
    }

    private fun onLongClick(view: View, position: Int) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled once that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            val bean = mGroupAdapter.getItem(position)
            val list = ArrayList<String>()
            // The list holds exactly one option. If the group currently notifies, the option turns
            // do-not-disturb on. Otherwise the option turns it off.
            if (Conversation.ConversationNotificationStatus.NOTIFY == ContactFragment.getConversationNotificationStatus(Conversation.ConversationType.GROUP, bean.groupId)) {
                list.add(getString(R.string.text_rong_notification_status))
            } else {
                list.add(getString(R.string.text_rong_un_notification_status))
            }
            OptionsPopupDialog.newInstance(activity, list.toTypedArray()).apply {
                setOptionsPopupDialogListener { which ->
                    when (list[which]) {
                        getString(R.string.text_rong_notification_status) ->
                            RongIM.getInstance()
                                .setConversationNotificationStatus(
                                    Conversation.ConversationType.GROUP,
                                    bean.groupId,
                                    Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                                    object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                        override fun onSuccess(t: Conversation.ConversationNotificationStatus?) {
                                            toastMessageLong("设置消息免打扰成功")
                                            // The group id is recorded in DataCache, and unread
                                            // status is cleared up to one second past now. This
                                            // way the muted group's existing unread messages are
                                            // marked as read.
                                            DataCache.addNotDisturbTargetId(bean.groupId)
                                            RongIMClient.getInstance().clearMessagesUnreadStatus(
                                                Conversation.ConversationType.GROUP,
                                                bean.groupId, System.currentTimeMillis() + 1000,
                                                null
                                            )
                                        }

                                        override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                            toastMessageLong("操作失败")
                                        }
                                    })
                        getString(R.string.text_rong_un_notification_status) ->
                            RongIM.getInstance()
                                .setConversationNotificationStatus(
                                    Conversation.ConversationType.GROUP,
                                    bean.groupId,
                                    Conversation.ConversationNotificationStatus.NOTIFY,
                                    object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                        override fun onSuccess(t: Conversation.ConversationNotificationStatus?) {
                                            toastMessageLong("取消消息免打扰成功")
                                            // Removing the id from DataCache undoes what the
                                            // do-not-disturb success path recorded.
                                            DataCache.removeNotDisturbTargetId(bean.groupId)
                                        }

                                        override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                            toastMessageLong("操作失败")
                                        }
                                    })
                    }
                }
            }.show()
        }
    }

    /**
     * The search text is read at call time, so every trigger uses whatever filter is currently
     * typed. When the result is null or empty, the empty state is shown, but the adapter keeps its
     * old rows behind it. When the result is non-empty, a mutable copy replaces the adapter data
     * and the whole list is redrawn.
     */
    private fun groupList() = mChatViewModel.groupList(
        requireView().findViewById<SearchView>(R.id.searchView).getText(),
        ApiObserver(
            loadService = mLoadService,
            refreshLayout = requireView().findViewById<ADSmartRefreshLayout>(R.id.refreshLayout)
        ) {
            if (it != null) {
                if (it.isEmpty()) {
                    mLoadService.showCallback(EmptyCallback::class.java)
                } else {
                    mLoadService.showSuccess()
                    mGroupAdapter.setDatas(it.toMutableList())
                    mGroupAdapter.notifyDataSetChanged()
                }
            } else {
                mLoadService.showCallback(EmptyCallback::class.java)
            }
        })

}
