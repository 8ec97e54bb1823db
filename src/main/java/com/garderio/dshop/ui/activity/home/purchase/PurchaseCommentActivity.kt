/*
 * Shows a paged list of comments for one procurement, job or project, chosen by an id and a type
 * passed in the launch extras. Callers start it through the companion's open functions, which
 * write both extras. The lazy fields read those extras back once. onReload then uses the type to
 * pick the matching comment-list request on PurchasingCenterViewModel, passing the current page
 * and an observer from mRefreshHelper.
 */
package com.garderio.dshop.ui.activity.home.purchase

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.garderio.dshop.R
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.activity.action.ActivityCommentAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.PurchasingCenterViewModel
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.ADDividerItemDecoration

class PurchaseCommentActivity : BaseRefreshActivity<CommentBean>() {

    /**
     * Falls back to 0 only when the activity has no extras at all; a missing key inside existing
     * extras also reads as 0, because Bundle.getInt defaults to 0.
     */
    private val contentId by lazy { intent?.extras?.getInt(CONTENT_ID) ?: 0 }
    /**
     * The fallback of 1 applies only when extras are absent. If extras exist without this key,
     * getInt returns 0, which matches no branch in onReload, so no request is made.
     */
    private val contentType by lazy { intent?.extras?.getInt(CONTENT_TYPE) ?: 1 }

    companion object {
        private const val CONTENT_ID = "CONTENT_ID"
        private const val CONTENT_TYPE = "CONTENT_TYPE"
        private const val CONTENT_TYPE_PROCUREMENT = 1
        private const val CONTENT_TYPE_JOB = 2
        private const val CONTENT_TYPE_PROJECT = 3

        /**
         * A null id returns before any bundle is built, and a null listener skips the launch, so
         * both cases are silently ignored. openJob and openProject follow the same pattern with
         * their own type value.
         */
        fun openProcurement(procurementId: Int?, listener: OnStartActivityListener?) {
            if (procurementId == null) {
                return
            }
            if (listener != null) {
                val bundle = Bundle()
                bundle.putInt(CONTENT_ID, procurementId)
                bundle.putInt(CONTENT_TYPE, CONTENT_TYPE_PROCUREMENT)
                listener.goActicity(PurchaseCommentActivity::class.java,bundle)
            }
        }
        fun openJob(jobId: Int?, listener: OnStartActivityListener?) {
            if (jobId == null) {
                return
            }
            if (listener != null) {
                val bundle = Bundle()
                bundle.putInt(CONTENT_ID, jobId)
                bundle.putInt(CONTENT_TYPE, CONTENT_TYPE_JOB)
                listener.goActicity(PurchaseCommentActivity::class.java,bundle)
            }
        }
        fun openProject(projectId: Int?, listener: OnStartActivityListener?) {
            if (projectId == null) {
                return
            }
            if (listener != null) {
                val bundle = Bundle()
                bundle.putInt(CONTENT_ID, projectId)
                bundle.putInt(CONTENT_TYPE, CONTENT_TYPE_PROJECT)
                listener.goActicity(PurchaseCommentActivity::class.java,bundle)
            }
        }
    }

    private val mPurchasingCenterViewModel by lazy { createViewModel(PurchasingCenterViewModel::class.java) }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_activity_comment_all)
        // The adapter is assigned before super.initView() runs, so the base setup runs with this
        // adapter already set.
        mBaseRecyclerAdapter = ActivityCommentAdapter()
        super.initView()
        findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(ADDividerItemDecoration(this))
    }


    override fun onReload() {
        // For example, openJob(42, listener) stores type 2, so this branch calls
        // jobCommentList(42, page, observer).
        when(contentType) {
            CONTENT_TYPE_PROCUREMENT-> mPurchasingCenterViewModel.procurementCommentList(contentId,mRefreshHelper.page,mRefreshHelper.handApiObserver())
            CONTENT_TYPE_JOB-> mPurchasingCenterViewModel.jobCommentList(contentId,mRefreshHelper.page,mRefreshHelper.handApiObserver())
            CONTENT_TYPE_PROJECT-> mPurchasingCenterViewModel.projectCommentList(contentId,mRefreshHelper.page,mRefreshHelper.handApiObserver())
        }
    }
}
