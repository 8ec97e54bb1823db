/*
 * Lets the user pick one friend to share to and hands that friend's id back to the calling
 * activity. Friends are fetched through ChatViewModel using the search box text. They are then
 * passed through FriendFragment.filledData, ordered by PinyinComparator and shown in a list. A
 * LoadSir service wrapping rootView switches the screen between loading, empty and content states,
 * and its reload block runs the same query again.
 */
package com.garderio.dshop.ui.activity.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.helper.loadsir.EmptyCallback
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.fragment.contact.FriendAdapter
import com.garderio.dshop.ui.fragment.contact.FriendFragment
import com.garderio.dshop.ui.viewmodel.ChatViewModel
import com.garderio.dshop.utils.PinyinComparator
import kotlinx.android.synthetic.main.activity_share_friend.*
import java.util.Collections

class ShareFriendActivity : BaseActivity() {
    private val mChatViewModel by lazy { createViewModel(ChatViewModel::class.java) }
    /**
     * Built on first use inside friendList, after setContentView has produced rootView; the block
     * given to register repeats the friend query.
     */
    private val mLoadService by lazy {
        LoadSirHelper.register(rootView) {
            friendList()
        }
    }
    private val mFriendAdapter by lazy {
        FriendAdapter()
    }

    companion object {
        /**
         * Key under which the chosen friend's id goes into the result Intent.
         */
        const val SHARE_TO_USER_ID = "SHARE_TO_USER_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_friend)
    }

    override fun initView() {
        searchView.hint = com.garderio.dshop.common.getString(R.string.text_share_qr_friend_search)
        // Clearing the search box runs the query again with the box's current text.
        searchView.clearListener = {
            friendList()
        }
        // Tapping a row ends the screen with RESULT_OK and the id of the friend at pos; leaving by
        // back gives the caller no id.
        mFriendAdapter.setOnClickAdapterListenter { v, pos ->
            val intent = Intent()
            intent.putExtra(SHARE_TO_USER_ID, mFriendAdapter.getItem(pos).id)
            setResult(Activity.RESULT_OK, intent)
            this@ShareFriendActivity.finish()
        }
        recyclerView.adapter = mFriendAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        friendList()
    }


    fun friendList() {
        // Shows the loading state before every request; the ApiObserver is given the same service.
        mLoadService.showCallback(LoadingCallback::class.java)
        mChatViewModel.friendList(
                searchView.getText(),
                apiObserver = ApiObserver(loadService = mLoadService) {
                    // A null reply and an empty reply both show the empty state, which covers any
                    // rows the adapter still holds.
                    if (it != null) {
                        if (it.isEmpty()) {
                            mLoadService.showCallback(EmptyCallback::class.java)
                        } else {
                            mLoadService.showSuccess()
                            // filledData runs before the sort, so PinyinComparator sees the list
                            // as filledData leaves it; the list is sorted in place and then copied
                            // for the adapter.
                            FriendFragment.filledData(it)
                            Collections.sort(it, PinyinComparator())
                            mFriendAdapter.setDatas(it.toMutableList())
                            mFriendAdapter.notifyDataSetChanged()
                        }
                    } else {
                        mLoadService.showCallback(EmptyCallback::class.java)
                    }
                }
        )
    }

}
