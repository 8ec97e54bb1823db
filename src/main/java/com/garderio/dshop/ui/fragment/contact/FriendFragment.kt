/*
 * Shows the user's friends, either as a plain list where a tap opens a private chat, or in select
 * mode, where each tap pushes the number of checked friends into the shared view model.
 * friendList() is the one reload path: it queries ChatViewModel with the search text, updates the
 * count label, fills in pinyin initials, sorts the list and hands it to the adapter, switching the
 * load view between loading, empty and success. List mode reloads on resume and when unhidden;
 * select mode loads once in initView and again when unhidden. A long press builds a menu from the
 * friend's current blacklist and notification status, then deletes, blocks or unblocks the friend,
 * or changes do-not-disturb. friendCount is shared by the count callback and the delete handler.
 */
package com.garderio.dshop.ui.fragment.contact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.FriendBean
import com.garderio.dshop.common.InjectBundle
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.helper.loadsir.EmptyCallback
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.ChatViewModel
import com.garderio.dshop.utils.PinyinComparator
import com.garderio.dshop.utils.PinyinUtils
import io.rong.imkit.RongIM
import io.rong.imkit.utilities.OptionsPopupDialog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.fragment_friend.*
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Locale

/**
 *@use 好友列表
 *
 */
class FriendFragment : BaseFragment() {
    companion object {
        /**
         * Bundle key for the display mode; its text matches the property name mModel that reads it
         * back through InjectBundle.
         */
        private const val MODEL = "mModel"
        const val MODEL_LIST = "LIST"
        const val MODEL_SELECT = "SELECT"

        /**
         * Defaults to list mode, so callers pass MODEL_SELECT only for the checklist form.
         */
        fun newInstance(model: String = MODEL_LIST): FriendFragment {
            val fragment = FriendFragment()
            val bundle = Bundle()
            bundle.putString(MODEL, model)
            fragment.arguments = bundle
            return fragment
        }

        //填入拼音首字母
        fun filledData(list: List<FriendBean>?) {
            // A null list does nothing. Each friend gets the uppercase first letter of its pinyin
            // if that letter is A to Z, else "#". For example, pinyin "zhang" gives "Z", pinyin
            // "1abc" gives "#", and an empty result or an exception from getPingYin also gives
            // "#".
            list?.forEach {
                try {
                    val pinYin = PinyinUtils.getPingYin(it.getName())
                    if (pinYin.isNotEmpty()) {
                        val substring = pinYin.substring(0, 1).uppercase(Locale.getDefault())
                        if (substring.matches(Regex("[A-Z]"))) {
                            it.letters = substring.uppercase(Locale.getDefault())
                        } else {
                            it.letters = "#"
                        }
                    } else {
                        it.letters = "#"
                    }
                } catch (e: Exception) {
                    it.letters = "#"
                }
            }
        }
    }

    private val mModel: String by InjectBundle()

    override fun tellMeLayout(): Int = R.layout.fragment_friend

    /**
     * Scoped to the host activity, so the same ChatViewModel instance is shared with anything else
     * that uses that activity as owner.
     */
    private val mChatViewModel by viewModels<ChatViewModel>(ownerProducer = { requireActivity() })

    /**
     * Created on first use with the mode, so it must not be touched before the arguments bundle is
     * readable.
     */
    val mFriendAdapter: FriendAdapter by lazy { FriendAdapter(mModel) }

    /**
     * Registered lazily on refreshLayout, so its first use must come after the view exists;
     * initView is its first caller. Retry reruns the whole reload.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(refreshLayout) {
            //retry回调
            friendList()
        }
    }

    /**
     * Updated by the count callback in friendList and lowered by one on each confirmed delete, so
     * the label stays in step without a reload.
     */
    var friendCount = 0

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // Clearing the search box reloads the list with the now-empty query.
        searchView.clearListener = {
            friendList()
        }
        mFriendAdapter.apply {
            setOnClickAdapterListenter(::onClick)
            setOnLongClickAdapterListener(::onLongClick)
        }
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.adapter = mFriendAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Shows the loading view until the first ApiObserver result replaces it; the label shows 0
        // until the count callback runs.
        mLoadService.showCallback(LoadingCallback::class.java)
        tvMyFriendCount.text = getString(R.string.text_chat_my_friend_count, friendCount)
        refreshLayout.setEnableLoadMore(false) //加载更多（被禁用）
        refreshLayout.setOnRefreshListener {//刷新好友列表
            friendList()
        }
        // Only select mode loads here; list mode waits for onResume, which avoids a second request
        // on first display.
        if (MODEL_SELECT == mModel) {
            friendList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while hidden, as with tabs switched by hide/show, and in select mode,
        // whose checks a reload could reset.
        if (!isHidden && MODEL_SELECT != mModel) {
            friendList()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible reloads the list in both modes.
        if (!hidden) {
            friendList()
        }
    }

    private fun onClick(view: View, position: Int) {
        if (MODEL_SELECT == mModel) {
            // The adapter's checked set is read after the tap, so observers of
            // mCheckChangeLiveData get the count for each change.
            mChatViewModel.mCheckChangeLiveData.value = mFriendAdapter.getCheck().size
        } else {
            RongIMConfig.startConversation(
                context,
                Conversation.ConversationType.PRIVATE,
                mFriendAdapter.getItem(position).rongCloudUserId
            )
        }
    }

    private fun onLongClick(view: View, position: Int) {
        // The status lookups run inside lifecycleScope, so the menu is built only after both
        // values are known.
        lifecycleScope.launch {
            val item = mFriendAdapter.getItem(position)
            // The menu is indexed by position at 164, so it always has three entries: delete, a
            // block toggle and a notification toggle.
            val list = mutableListOf<String>()
            list.add("删除该好友")
            if (RongIMClient.BlacklistStatus.IN_BLACK_LIST == ContactFragment.getBlacklistStatus(
                    item.rongCloudUserId
                )
            ) {
                list.add(getString(R.string.text_rong_un_block))
            } else {
                list.add(getString(R.string.text_rong_block))
            }
            // A friend who is still notified gets the option to set do-not-disturb; otherwise the
            // option to lift it.
            if (Conversation.ConversationNotificationStatus.NOTIFY == ContactFragment.getConversationNotificationStatus(
                    Conversation.ConversationType.PRIVATE,
                    item.rongCloudUserId
                )
            ) {
                list.add(getString(R.string.text_rong_notification_status))
            } else {
                list.add(getString(R.string.text_rong_un_notification_status))
            }
            OptionsPopupDialog.newInstance(activity, list.toTypedArray())
                .setOptionsPopupDialogListener {
                    // The chosen entry is matched by its text, so the three labels must differ
                    // from one another.
                    val type = list[it]
                    if (type == "删除该好友") {
                        // The delete uses the item captured at long-press time, and the server
                        // call takes id rather than rongCloudUserId.
                        mChatViewModel.deleteFriend(
                            item.id,
                            ApiObserver(requireContext()) {
                                toastMessageLong("删除成功")
                                // The row is found again by id, because a reload since the long
                                // press can move or remove it; if it is gone, nothing is removed
                                // and the count stays unchanged.
                                val current = (0 until mFriendAdapter.itemCount)
                                    .firstOrNull { i -> mFriendAdapter.getItem(i).id == item.id }
                                if (current != null) {
                                    mFriendAdapter.remove(current)
                                    --friendCount
                                    tvMyFriendCount.text =
                                        getString(R.string.text_chat_my_friend_count, friendCount)
                                }
                            }
                        )
                    } else if (type == getString(R.string.text_rong_block)) {//拉黑
                        // Only a toast follows; the menu reads the new status again on the next
                        // long press.
                        RongIM.getInstance()
                            .addToBlacklist(item.rongCloudUserId,
                                object : RongIMClient.OperationCallback() {
                                    override fun onSuccess() {
                                        toastMessageLong("拉黑成功")
                                    }

                                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                                        toastMessageLong("拉黑失败")
                                    }
                                })
                    } else if (type == getString(R.string.text_rong_un_block)) {//取消拉黑
                        RongIM.getInstance().removeFromBlacklist(
                            item.rongCloudUserId,
                            object : RongIMClient.OperationCallback() {
                                override fun onSuccess() {
                                    toastMessageLong("取消拉黑成功")
                                }

                                override fun onError(errorCode: RongIMClient.ErrorCode) {
                                    toastMessageLong("取消拉黑失败")
                                }
                            })
                    } else if (type == getString(R.string.text_rong_notification_status)) {//设置消息免打扰
                        RongIM.getInstance().setConversationNotificationStatus(
                            Conversation.ConversationType.PRIVATE,
                            item.rongCloudUserId,
                            Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                            object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                override fun onSuccess(p0: Conversation.ConversationNotificationStatus?) {
                                    toastMessageLong("设置消息免打扰成功")
                                    // Records the friend as muted in DataCache, then marks the
                                    // conversation read using a time one second in the future,
                                    // with no callback.
                                    DataCache.addNotDisturbTargetId(item.rongCloudUserId)
                                    RongIMClient.getInstance().clearMessagesUnreadStatus(
                                        Conversation.ConversationType.PRIVATE,
                                        item.rongCloudUserId,
                                        System.currentTimeMillis() + 1000,
                                        null
                                    )
                                }

                                override fun onError(errorCode: RongIMClient.ErrorCode) {
                                    toastMessageLong("操作失败")
                                }
                            })
                    } else if (type == getString(R.string.text_rong_un_notification_status)) {//取消消息免打扰
                        RongIM.getInstance().setConversationNotificationStatus(
                            Conversation.ConversationType.PRIVATE,
                            item.rongCloudUserId,
                            Conversation.ConversationNotificationStatus.NOTIFY,
                            object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                override fun onSuccess(p0: Conversation.ConversationNotificationStatus?) {
                                    toastMessageLong("取消消息免打扰成功")
                                    // Removes the friend from the muted set kept in DataCache,
                                    // which the set-mute branch adds to.
                                    DataCache.removeNotDisturbTargetId(item.rongCloudUserId)
                                }

                                override fun onError(errorCode: RongIMClient.ErrorCode) {
                                    toastMessageLong("操作失败")
                                }
                            })
                    }
                }.show()
        }
    }

    //获取好友列表
    private fun friendList() {
        // Sends the current search text; the first lambda gets the total count for the label, and
        // the ApiObserver gets the list and drives the load view and the refresh layout.
        mChatViewModel.friendList(
            searchView.getText(),
            {
                friendCount = it
                tvMyFriendCount.text = getString(R.string.text_chat_my_friend_count, it)
            },
            ApiObserver(
                loadService = mLoadService,
                refreshLayout = refreshLayout,
                success = {
                    if (it != null) {
                        if (it.isEmpty()) {
                            // An empty or null result shows the empty view and leaves the
                            // adapter's earlier data in place.
                            mLoadService.showCallback(EmptyCallback::class.java)
                        } else {
                            mLoadService.showSuccess()
                            // Initials are filled first, then the list is sorted in place with
                            // PinyinComparator and copied into a new mutable list for the adapter.
                            filledData(it)
                            Collections.sort(it, PinyinComparator())
                            mFriendAdapter.setDatas(it.toMutableList())
                            // Rebinds all rows, since the whole data set was replaced.
                            mFriendAdapter.notifyDataSetChanged()
                        }
                    } else {
                        mLoadService.showCallback(EmptyCallback::class.java)
                    }
                },
            )
        )
    }

    //获取选中的ID
    fun getCheckIds(): List<Int> {
        // Returns the ids of the checked friends in the adapter's order; the list is empty when
        // none are checked.
        return mFriendAdapter.getCheck().map { it.id }
    }
}
