/*
 * Shows one job posting. The posting id comes from the launch bundle, and onReload fetches it
 * through the view model. Each successful fetch stores the result in mRecruitBean, fills the text
 * fields, the environment image grid and the comment list, and rebuilds the share dialog. The
 * click handlers read that stored bean for the publisher card, collect, share and comment actions,
 * so these do nothing until a load has succeeded. A reload can start from initData, from
 * pull-to-refresh or from the load service's retry callback.
 */
package com.garderio.dshop.ui.activity.home.purchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.changeTextViewDrawable
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.clipboard
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.openPhone
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.action.ActivityCommentAdapter
import com.garderio.dshop.ui.activity.card.CommerceDetailsActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.dialog.CommentDialog
import com.garderio.dshop.ui.dialog.ComplaintDialog
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.PurchasingCenterViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_job_details.*

/**
  * 职位详情
  */
class JobDetailsActivity : BaseActivity(), View.OnClickListener {
    // Read lazily from the "jobId" int that open puts into the bundle, so it is first read after
    // the intent is available.
    private val jobId: Int by lazy { intent.extras!!.getInt("jobId") }
    // Null until the first successful load and replaced on every reload. The collect flag and
    // commentCount are then changed in place by the click and comment paths.
    private var mRecruitBean: RecruitBean? = null
    private val mPurchasingCenterViewModel: PurchasingCenterViewModel by lazy { createViewModel(PurchasingCenterViewModel::class.java) }
    // Rebuilt with each loaded bean, so a share click before the first load finds null and does
    // nothing.
    private var mShareDialog: ShareDialog? = null
    // The retry callback runs the same onReload used by initData and pull-to-refresh.
    private val mLoadService: LoadService<*> by lazy { LoadSirHelper.register(this) { onReload() } }
    internal val mImagePreviewAdapter: ImagePreviewAdapter by lazy { ImagePreviewAdapter() }
    internal val mImageUploadUtils: ImageUploadUtils by lazy { ImageUploadUtils(this) }
    // Both dialogs get method references as callbacks: complain takes a theme and content, comment
    // takes the text.
    private val mInputDialog: ComplaintDialog by lazy { ComplaintDialog(this, ::complain) }
    private val mCommentDialog: CommentDialog by lazy { CommentDialog(this, ::comment) }
    private val mActivityCommentAdapter by lazy { ActivityCommentAdapter() }

    companion object {
        /**
         * 打开界面
         */
        fun open(jobId: Int, mOnStartActivityListener: OnStartActivityListener?, isExternalOpen: Boolean = false) {
            // When the listener is null, nothing is launched.
            mOnStartActivityListener?.let {
                val bundle = Bundle()
                bundle.putInt("jobId", jobId)
                bundle.putBoolean("isExternalOpen", isExternalOpen)
                mOnStartActivityListener.goActicity(JobDetailsActivity::class.java, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_details)
    }


    override fun initView() {
        // Registers this activity as the click listener for these views, so every tap lands in
        // onClick below.
        bindViewClick(this, tvJobContactPhone, tvJobPublisher, buttonComplaint, buttonShare, buttonCollection, buttonAddComment, tvCommentAll, tvJobContactInformation, tvJobAddress)
        //关闭更多加载
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            onReload()
        }

    }

    override fun initData() {
        mLoadService.showLoadingCallback()
        onReload()
    }

    /**
     * 重新加载
     */
    fun onReload() {
        mLoadService.showLoadingBeforeSuccessCallback()
        // A successful response with a null body leaves the previous screen contents and bean as
        // they were.
        mPurchasingCenterViewModel.getJobInfo(
                jobId,
                ApiObserver(success = {
                    if (it != null) {
                        mRecruitBean = it
                        // Built from the freshly loaded bean so that shared content matches the
                        // current data.
                        mShareDialog = ShareDialog(this, mRecruitBean, it.id, "3")
                        tvJobName.text = it.jobName
                        tvJobMoney.text = it.reward
                        tvAddress.text = "${it.province}${it.city}"
                        tvBrowseVolume.text = this@JobDetailsActivity.getString(R.string.text_purchasing_view_count, it.viewCnt)
                        tvTime.text = it.startDateTime
                        tvjobNote.text = it.jobDescription
                        tvJobCompany.text = it.companyName
                        tvJobAddress.text = it.address
                        tvJobContacts.text = it.contactName
                        tvJobContactPhone.text = it.contactPhone
                        tvJobContactInformation.text = it.contactEmail
                        tvJobPublisher.text = it.createName
                        rvJobContactEnvironment.visibility = View.GONE
                        // A true collect flag shows icon_un_collect. onClick uses the same mapping
                        // after it toggles the flag.
                        changeTextViewDrawable(buttonCollection, if (it.collect) R.mipmap.icon_un_collect else R.mipmap.icon_button_collect)
                        val environmentImage = it.environmentImage
                        rvJobContactEnvironment.visibility = View.VISIBLE
                        rvJobContactEnvironment.adapter = mImagePreviewAdapter
                        mImagePreviewAdapter.datas = environmentImage
                        // The tap handler reads mImagePreviewAdapter.datas at tap time, so it
                        // always opens the gallery on the latest image list at the tapped
                        // position.
                        mImagePreviewAdapter.setOnClickAdapterListenter { _, position ->
                            mImageUploadUtils.gallery(mImagePreviewAdapter.datas, position)
                        }
                        // Lays the environment images out three per row.
                        rvJobContactEnvironment.layoutManager = FullyGridLayoutManager(this, 3)

                        //评论列表
                        mActivityCommentAdapter.datas = it.commentList
                        rvComment.adapter = mActivityCommentAdapter
                        rvComment.layoutManager = FullyLinearLayoutManager(this)
                        // Without this check, every reload would add another divider to the same
                        // RecyclerView.
                        if (rvComment.itemDecorationCount == 0) rvComment.addItemDecoration(ADDividerItemDecoration(this))
                        // Called with no argument, so it only refreshes the count text and the
                        // empty-state views.
                        changeComment()
                    }
                },
                        loadService = mLoadService,
                        refreshLayout = refreshLayout)
        )
    }

    override fun onClick(v: View) {
        when (v) {
            tvJobContactPhone -> {//联系电话
                tvJobContactPhone.text.openPhone()
            }
            tvJobContactInformation -> {//邮箱地址
                tvJobContactInformation.text.clipboard()
            }
            tvJobAddress -> {//地址
                tvJobAddress.text.clipboard()
            }
            tvJobPublisher -> {//发布者
                // Precedence is commerce card, then store card, then user card, taking the first
                // id above zero. For example, commerceId 0 and storeId 12 opens
                // ShopDetailsActivity for store 12. If no id is positive, nothing opens.
                mRecruitBean?.let {
                    when {
                        it.commerceId > 0 -> {//商业名片
                            CommerceDetailsActivity.open(it.commerceId, this)
                        }
                        it.storeId > 0 -> {//店铺名片
                            ShopDetailsActivity.open(it.storeId, this)
                        }
                        it.createAccountId > 0 -> {//用户名片
                            UserCardDetailsActivity.open(it.createAccountId, this)
                        }
                    }
                }
            }
            tvCommentAll -> {//查看所有评论
                // Passes null when no job has loaded yet.
                PurchaseCommentActivity.openJob(mRecruitBean?.id, this)
            }
            buttonCollection -> {//收藏
                UserDataCache.checkLogin {
                    mRecruitBean?.let { mRecruitBean ->
                        if (mRecruitBean.collect) {
                            // Both requests use jobId from the intent, not the loaded bean's id.
                            mPurchasingCenterViewModel.jobCancelCollect(jobId,
                                    ApiObserver(this, success = {
                                        toastMessageLong("取消成功")
                                    }))
                        } else {
                            mPurchasingCenterViewModel.jobCollect(jobId,
                                    ApiObserver(this, success = {
                                        toastMessageLong("收藏成功")
                                    }))
                        }
                        // The flag and icon flip right after the request is sent, inside neither
                        // success callback, so the icon changes before the server answers.
                        mRecruitBean.collect = !mRecruitBean.collect
                        //更新
                        changeTextViewDrawable(buttonCollection, if (mRecruitBean.collect) R.mipmap.icon_un_collect else R.mipmap.icon_button_collect)
                    }
                }
            }
            buttonShare -> {//分享
                mShareDialog?.show()
            }
            buttonComplaint -> {
                UserDataCache.checkLogin {
                    mInputDialog.show()
                }
            }
            buttonAddComment -> {
                // Uses checkInfoAdd rather than the checkLogin gate used by collect and complaint.
                UserDataCache.checkInfoAdd {
                    mCommentDialog.show()
                }
            }
        }
    }

    /**
     * 投诉原因
     */
    internal fun complain(theme: String, content: String) {
        // Called by ComplaintDialog with the entered theme and content. It sends jobId from the
        // intent.
        mPurchasingCenterViewModel.jobComplain(jobId, theme, content,
                ApiObserver(this, success = {
                    toastMessageLong("投诉成功")
                }))
    }

    /**
     * 改变评论
     */
    private fun changeComment(mCommentBean: CommentBean? = null) {
        // Nothing runs before a job has loaded, because mRecruitBean is still null.
        mRecruitBean?.let {
            // A non-null argument means a comment was just posted. The count goes up by one (4
            // becomes 5), and the comment is inserted at position 0, the top of the list.
            if (mCommentBean != null) {
                //添加成功
                it.commentCount += 1
                mActivityCommentAdapter.add(mCommentBean, 0)
            }
            // The count shown comes from the bean's commentCount, not the adapter size, so it can
            // exceed the number of rows listed.
            tvComment.text = getString(R.string.text_activity_comment, it.commentCount)
            // Visibility follows the adapter's rows: any row shows the comment block and divider,
            // and an empty list shows only the no-comment text.
            if (mActivityCommentAdapter.datas.isNotEmpty()) {
                ViewUtils.setVisibility(View.VISIBLE, rlComment, view3)
                tvNoComment.gone()
            } else {
                ViewUtils.setVisibility(View.GONE, rlComment, view3)
                tvNoComment.visible()
            }
        }
    }

    /**
     * 评论
     * @param content
     */
    internal fun comment(content: String) {
        mRecruitBean?.let {
            // Inside success, it is the returned CommentBean, which shadows the outer RecruitBean.
            // That new comment is what gets prepended.
            val observer = ApiObserver<CommentBean>(this, success = {
                toastMessageLong("评论成功")
                changeComment(it)
            })
            // Posts against the loaded bean's id, so commenting does nothing until a load has
            // succeeded.
            mPurchasingCenterViewModel.jobComment(it.id, content, observer)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands results on to the share dialog, which may have started another activity. Nothing
        // is forwarded while the dialog is still null.
        mShareDialog?.onActivityResult(requestCode, resultCode, data)
    }

}
