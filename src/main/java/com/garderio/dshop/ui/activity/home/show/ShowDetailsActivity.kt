/*
 * Shows one post looked up by its id, with its images, comments and liking members, and lets the
 * user like, comment, complain and share. initData fetches the detail through ShowViewModel,
 * stores it in mShowBean, fills the three lists, then calls changeComment and changeLink to sync
 * the counts and empty states. Click, comment and like callbacks change that shared mShowBean and
 * the adapters in place instead of reloading. onClick does nothing until the first load succeeds.
 */
package com.garderio.dshop.ui.activity.home.show

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.LikeMemberBean
import com.garderio.dshop.bean.ShowBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.changeTextViewDrawable
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.action.ActivityCommentAdapter
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.dialog.CommentDialog
import com.garderio.dshop.ui.dialog.ComplaintDialog
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShowViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_show_details.*
import kotlin.math.max

//展示详情
class ShowDetailsActivity : BaseActivity() {
    private val mImagePreviewAdapter  by lazy { ImagePreviewAdapter() } //图片适配器
    /**
     * Falls back to 0 when the extra under SHOW_ID is missing or the intent has no extras.
     */
    private val mShowId by lazy { intent?.extras?.getInt(SHOW_ID)?: 0 } //展示id
    internal val mShowViewModel by lazy { createViewModel(ShowViewModel::class.java) } //展示管理类
    private var mShowBean : ShowBean? = null //展示数据体
    internal val mImageUploadUtils by lazy { ImageUploadUtils(this) } //图片上传工具类
    private val mActivityCommentAdapter by lazy { ActivityCommentAdapter() } //展示评论管理类
    /**
     * Shows liker avatars as circles with at most 10 shown, matching the 10-column grid used for
     * rvLike.
     */
    private val mLinkAdapter  by lazy { ImagePreviewAdapter(isCircle = true, roundingRadius = 2, placeholder = R.mipmap.icon_circle_default, maxShowCount = 10) } //图片适配器
    /**
     * Registering on first access wraps the page in load states, and a retry runs initData again.
     */
    private val mLoadService by lazy { LoadSirHelper.register(this) { initData() } } //加载组件
    /**
     * Submitting the dialog calls complain with the entered theme and content.
     */
    private val mInputDialog by lazy { ComplaintDialog(this, ::complain) } //投诉输入框
    /**
     * Submitting the dialog calls comment with the entered text.
     */
    private val mCommentDialog by lazy { CommentDialog(this, ::comment) } //评论输入框
    /**
     * Null until the first load succeeds, so share clicks and forwarded activity results do
     * nothing before then.
     */
    private var mShareDialog : ShareDialog? = null //分享功能

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_details)
    }

    override fun initView() {
        // All of these views share this activity as click listener, and onClick tells them apart.
        bindViewClick(this,buttonShare, buttonLike, buttonComplaint,buttonParticipateNow,tvLikeAll,tvCommentAll)
        findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).run {
            // Only pull-to-refresh is used, and it reloads the whole detail.
            setEnableLoadMore(false)
            setOnRefreshListener { initData() }
        }
    }

    override fun initData() {
        // The full loading page shows only before the first success; later refreshes show only the
        // refresh layout's own indicator.
        if (mLoadService.currentCallback != SuccessCallback::class.java) {
            mLoadService.showCallback(LoadingCallback::class.java)
        }
        mShowViewModel.newsDetail(mShowId, ApiObserver(loadService = mLoadService,
                refreshLayout = findViewById<ADSmartRefreshLayout>(R.id.refreshLayout)) {
                it?.let {
                    mShowBean = it
                    // Rebuilt on every successful load so the dialog holds the latest bean.
                    mShareDialog = ShareDialog(this@ShowDetailsActivity,mShowBean,it.id,"6")

                    tvTitle.text = it.title
                    // Renders "name  dateTime" with two spaces between, and colours only the name
                    // part with the main colour.
                    tvName.textSpan(  it.name+ "  " + it.dateTime ){
                        spanText = it.name
                        addForegroundColorSpan(R.color.main_color.toColor())
                    }
                    tvName.setOnClickListener { _ ->
                        UserCardDetailsActivity.open(it.accountId,this@ShowDetailsActivity)
                    }
                    tvContent.text = it.intro
                    // When the post has no detail images, the cover images are copied into the
                    // bean's own newsDetail list so the grid is not empty.
                    if(it.newsDetail.isEmpty()){
                        it.newsDetail.addAll(it.cover)
                    }
                    // A tap opens the gallery over the same list, starting at the tapped index.
                    mImagePreviewAdapter.setOnClickAdapterListenter{  _ , i->
                        mImageUploadUtils.gallery(it.newsDetail, i)
                    }
                    mImagePreviewAdapter.setDatas(it.newsDetail)
                    rvImage.run {
                        adapter = mImagePreviewAdapter
                        layoutManager = FullyGridLayoutManager(this@ShowDetailsActivity,3)
                    }

                    // A copy is passed, so later inserts into the adapter do not touch the bean's
                    // commentList.
                    mActivityCommentAdapter.setDatas(it.commentList.toMutableList())
                    rvComment.run {
                        adapter = mActivityCommentAdapter
                        layoutManager = FullyLinearLayoutManager(this@ShowDetailsActivity)
                        // The callback runs again on every refresh, and this check stops a second
                        // divider from being added.
                        if (itemDecorationCount == 0) addItemDecoration(ADDividerItemDecoration(this@ShowDetailsActivity)) }

                    // With no argument this only updates the count text and the empty-state views.
                    changeComment()

                    // Avatars are added in likeMemberList order, so an adapter index maps straight
                    // back to a member in the click listener below.
                    val likeList = arrayListOf<String>()
                    for( mLikeMemberBean in it.likeMemberList){
                        likeList.add( mLikeMemberBean.avatar )
                    }
                    mLinkAdapter.setDatas(likeList)

                    mLinkAdapter.setOnClickAdapterListenter{ _,i->
                        UserCardDetailsActivity.open(it.likeMemberList[i].accountId,this@ShowDetailsActivity)
                    }

                    rvLike.run {
                        adapter = mLinkAdapter
                        layoutManager = FullyGridLayoutManager(this@ShowDetailsActivity,10)
                        (itemAnimator as DefaultItemAnimator)
                            .supportsChangeAnimations = false
                    }

                    // Passing false skips any list change and only updates the like count and the
                    // empty-state views.
                    changeLink(changeLink = false)
                    // The icon follows the like state the server returned.
                    buttonLike.changeTextViewDrawable(if(it.like)R.mipmap.icon_like_after else R.mipmap.icon_like)
                }
        } )
    }

    override fun onClick(v: View) {
        // Clicks are ignored until a bean has loaded.
        mShowBean?.let {
            when (v) {
                buttonComplaint -> UserDataCache.checkLogin { //投诉
                    mInputDialog.show()
                }

                tvLikeAll -> { //更多点赞
                    ShowLinkUserActivity.open(mShowId,this)
                }

                tvCommentAll -> { //更多评论
                    ShowCommentActivity.open(mShowId,this)
                }

                // Commenting is gated by checkInfoAdd rather than the plain login check used for
                // complaints.
                buttonParticipateNow -> UserDataCache.checkInfoAdd { //评论
                    mCommentDialog.show()
                }

                buttonShare -> {//分享
                    mShareDialog?.show()
                }

                buttonLike -> checkLogin { //点赞

                    // The flag is flipped before the request, and the callback reads the new value
                    // to decide whether to add or remove the user.
                    it.like = !it.like

                    mShowViewModel.switchNewsMemberLike(it.id,it.like,ApiObserver(this){ _ ->
                        toastMessageLong("成功" as CharSequence)
                        val userInfoBean = UserDataCache.userInfoBean
                        // Passes the current user as a member when now liked and null when
                        // unliked, and changeLink adds or removes them on that basis.
                        changeLink(if(it.like)LikeMemberBean(userInfoBean.accountId,userInfoBean.avatar)else null)
                    })

                }
                else -> {}
            }
        }
    }

    /**评论**/
    internal fun comment(content : String) {
        // The dialog that calls this is opened only from onClick, which needs a loaded bean.
        mShowViewModel.newsComment(mShowBean!!.id, content, ApiObserver(this){
            toastMessageLong("评论成功")
            // The comment returned by the server is shown at the top without a reload.
            changeComment(it)
        })
    }

    /**改变评论数据*/
    private fun changeComment(mCommentBean: CommentBean? = null){
        mShowBean?.let { mShowBean ->
            mCommentBean?.let {
                // The count is raised locally to match the inserted item; no reload follows.
                mShowBean.commentCount = mShowBean.commentCount + 1
                mActivityCommentAdapter.add(it,0)
            }

            tvComment.text = getString( R.string.text_activity_comment, mShowBean.commentCount)

            // Visibility follows the adapter's items, not commentCount.
            if (mActivityCommentAdapter.datas.isNotEmpty()) {
                ViewUtils.setVisibility(View.VISIBLE, rlComment, view3)
                tvNoComment.gone()
            } else {
                ViewUtils.setVisibility(View.GONE, rlComment, view3)
                tvNoComment.visible()
            }
        }
    }

    /**改变点赞数据*/
    private fun changeLink(mLikeMemberBean: LikeMemberBean? = null ,changeLink:Boolean = true ) {
        // Its accountId is used to find the current user's entry in the like list.
        val userInfoBean = UserDataCache.userInfoBean

        mShowBean?.let { mShowBean ->
            if(changeLink){
                // Stays -1 when the user is not in the list. The loop does not break, so if the
                // user appears twice the last index is kept.
                var mLikeMemberBeanPos = -1

                for(i in 0 until  mShowBean.likeMemberList.size){
                    val mLikeMemberBeanTemp = mShowBean.likeMemberList[i]
                    if( mLikeMemberBeanTemp.accountId == userInfoBean.accountId ){
                        mLikeMemberBeanPos = i
                    }
                }

                if(mLikeMemberBean == null ){
                    // The count drops even if the user was not found, and the list entry is
                    // removed only when found.
                    mShowBean.likeCount = mShowBean.likeCount - 1
                    if(mLikeMemberBeanPos>=0){
                        mShowBean.likeMemberList.removeAt(mLikeMemberBeanPos)
                        mLinkAdapter.remove(mLikeMemberBeanPos)
                    }

                    buttonLike.changeTextViewDrawable(R.mipmap.icon_like)
                }else{
                    mShowBean.likeCount = mShowBean.likeCount + 1

                    // The bean list always inserts at the front.
                    mShowBean.likeMemberList.add(0,mLikeMemberBean)
                    // The adapter inserts at the user's old index, or at 0 when none was found
                    // (max(0, -1) = 0). Both lists match only in that case.
                    mLinkAdapter.add(mLikeMemberBean.avatar ,max(0,mLikeMemberBeanPos)  )

                    buttonLike.changeTextViewDrawable(R.mipmap.icon_like_after)
                }
            }

            // Uses the bean's likeCount, which may differ from the number of avatars shown.
            tvLikeCount.text = getString( R.string.text_activity_link, mShowBean.likeCount)

            // Visibility follows the adapter's items.
            if (mLinkAdapter.datas.isNotEmpty()) {
                ViewUtils.setVisibility(View.VISIBLE, rlLike, view2)
                tvNoLink.gone()
            } else {
                ViewUtils.setVisibility(View.GONE, rlLike, view2)
                tvNoLink.visible()
            }
        }
    }

    /**投诉**/
    internal fun complain(theme: String, content: String){
        // Uses the id from the intent rather than the loaded bean's id.
        mShowViewModel.showComplain( mShowId, theme,content, ApiObserver(this) {
            toastMessageLong("投诉成功")
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the share dialog can handle results of screens it launched.
        mShareDialog?.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Returning true tells BaseActivity to use the immersive status bar.
     */
    override fun isInvasionStatusBar() = true //兼容沉浸式
    companion object {
        /**
         * Bundle key for the post id, which is stored as an Int.
         */
        private const val SHOW_ID = "ShowBean"

        /**
         * Packs the id and the isExternalOpen flag into a Bundle and leaves the launch to the
         * listener's goActicity.
         */
        fun open(showId: Int, mOnStartActivityListener: OnStartActivityListener, isExternalOpen: Boolean = false) {
            mOnStartActivityListener.goActicity(
                    ShowDetailsActivity::class.java,
                    Bundle().apply {
                        putInt( SHOW_ID, showId)
                        putBoolean("isExternalOpen", isExternalOpen)
                    })
        }
    }
}
