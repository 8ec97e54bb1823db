/*
 * Shows a paged, refreshable list of comments for one activity, whose id arrives in the launching
 * intent's extras. open packs the id into a Bundle under the same key that the lazy activityId
 * reads back. initView installs the comment adapter before handing over to the base class. Each
 * reload asks the view model for the page that mRefreshHelper currently holds and routes the
 * result through that helper's observer.
 */
package com.garderio.dshop.ui.activity.action

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.ADDividerItemDecoration

class ActivityCommentActivity : BaseRefreshActivity<CommentBean>() {
    /**
     * If the activity was started without extras or without the key, the id falls back to 0 and
     * that value is still sent with every list request.
     */
    private val activityId by lazy { intent?.extras?.getInt(ACTIVITY_ID) ?: 0 }
    private val mOfflineActivityViewModel by lazy { createViewModel(OfflineActivityViewModel::class.java) }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_activity_comment_all)
        // The adapter is assigned before super.initView() runs, so the base setup already sees
        // mBaseRecyclerAdapter in place.
        mBaseRecyclerAdapter = ActivityCommentAdapter()
        super.initView()

        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ADDividerItemDecoration(this))
    }

    override fun onReload() {
        mOfflineActivityViewModel
            .activityCommentList(
                activityId,
                mRefreshHelper.page,
                mRefreshHelper.handApiObserver()
            )
    }

    companion object {
        private const val ACTIVITY_ID = "activityId"

        /**
         * With a null listener nothing is launched.
         */
        fun open(activityId: Int, listener: OnStartActivityListener?) {
            listener?.goActicity(
                ActivityCommentActivity::class.java,
                Bundle().apply { putInt(ACTIVITY_ID, activityId) }
            )
        }
    }
}
