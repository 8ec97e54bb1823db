/*
 * Lists every comment on one show post, page by page, using the shared refresh screen base class.
 * The caller passes the post id through open(), and it is read back lazily from the intent. Each
 * reload asks the view model for the helper's current page of comments for that post.
 */
package com.garderio.dshop.ui.activity.home.show

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.garderio.dshop.R
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.activity.action.ActivityCommentAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShowViewModel
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.ADDividerItemDecoration

class ShowCommentActivity : BaseRefreshActivity<CommentBean>() {

    companion object {
        private const val SHOW_ID = "showId"

        fun open(showId: Int, startActivityListener: OnStartActivityListener?) {
            startActivityListener?.goActicity(ShowCommentActivity::class.java, Bundle().apply {
                putInt(SHOW_ID, showId)
            })
        }
    }

    private val showId: Int by lazy {
        // When the extra is missing, 0 is used as the post id.
        intent?.extras?.getInt(SHOW_ID) ?: 0
    }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_activity_comment_all)
        // The adapter is set before super.initView(), so the base set-up runs with this adapter in
        // place.
        mBaseRecyclerAdapter = ActivityCommentAdapter()
        super.initView()
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            ADDividerItemDecoration(this)
        )
    }

    //viewModel
    private val mShowViewModel: ShowViewModel by lazy { createViewModel(ShowViewModel::class.java) }

    override fun onReload() {
        mShowViewModel.showCommentList(showId, mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

}
