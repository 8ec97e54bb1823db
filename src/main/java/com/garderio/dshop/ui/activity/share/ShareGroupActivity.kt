/*
 * Lets the user pick one group to share to and returns it to the calling activity. It reuses the
 * friend-share layout, changing only the title and the search hint. Groups are loaded through
 * ChatViewModel, filtered by the search text. Results pass through a LoadSir service that shows
 * loading, empty or the list, and whose reload block runs groupList again. Unlike the friend
 * screen, groups are shown in the order the reply gives, without sorting.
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
import com.garderio.dshop.ui.activity.contact.ChatActivity
import com.garderio.dshop.ui.fragment.contact.GroupAdapter
import com.garderio.dshop.ui.viewmodel.ChatViewModel
import kotlinx.android.synthetic.main.activity_share_friend.*

class ShareGroupActivity : BaseActivity() {
    private val mChatViewModel by lazy { createViewModel(ChatViewModel::class.java) }
    private val mLoadService by lazy {
        // Registered on the first groupList call; its reload block queries again with the current
        // search text.
        LoadSirHelper.register(rootView) {
            groupList()
        }
    }
    private val mGroupAdapter by lazy {
        GroupAdapter()
    }

    companion object {
        const val SHARE_TO_GROUP_ID = "SHARE_TO_GROUP_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_friend)
    }

    override fun initView() {
        searchView.hint = com.garderio.dshop.common.getString(R.string.text_share_qr_group_search)
        searchView.clearListener = {
            groupList()
        }
        // Replaces the title text, since the layout is shared with the friend picker.
        tvName.text = com.garderio.dshop.common.getString(R.string.text_share_qr_group)
        mGroupAdapter.setOnClickAdapterListenter { v, pos ->
            val intent = Intent()
            // Returns both the group id and the whole group item, the latter under ChatActivity's
            // key, so the caller can read either.
            intent.putExtra(SHARE_TO_GROUP_ID, mGroupAdapter.getItem(pos).groupId)
            intent.putExtra(ChatActivity.KEY_GROUP, mGroupAdapter.getItem(pos))
            setResult(Activity.RESULT_OK, intent)
            this@ShareGroupActivity.finish()
        }
        recyclerView.adapter = mGroupAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        groupList()
    }


    fun groupList() {
        mLoadService.showCallback(LoadingCallback::class.java)
        mChatViewModel.groupList(searchView.getText(), ApiObserver(loadService = mLoadService) {
            // Null and empty replies both show the empty state; otherwise the adapter gets a new
            // mutable copy and redraws in full.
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

}
