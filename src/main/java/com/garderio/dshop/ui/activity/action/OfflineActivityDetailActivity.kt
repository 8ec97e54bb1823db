/*
 * Shows one offline event whose id comes from the launch bundle: loadActivityInfo fetches it
 * through the view model, then fills the banner, the bottom enrollment button, the like and
 * collect icons and three tab fragments. The fetched bean is kept in mActivityInfoBean and changed
 * in place by the like, collect and join actions. Those changes reach the fragments through the
 * view model's LiveData fields (refreshLiveData, participateLiveData, linkLiveData,
 * commentLiveData). Picking the first tab turns the scrolling header into a fixed chat layout, and
 * leaving it puts the saved header height and scroll behaviour back.
 */
package com.garderio.dshop.ui.activity.action

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ActivityInfoBean
import com.garderio.dshop.bean.ActivityStatusEnum
import com.garderio.dshop.bean.LikeMemberBean
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.getDrawable
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.dialog.CommentDialog
import com.garderio.dshop.ui.dialog.ComplaintDialog
import com.garderio.dshop.ui.dialog.FunEasyPopup
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.fragment.action.ActivityGroupFragment
import com.garderio.dshop.ui.fragment.action.OfflineActivityDetailFragment
import com.garderio.dshop.ui.fragment.action.OfflineActivityJoinFragment
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.listener.OnTabSelectedListener
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.GlideImageLoader
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.activity_offline_activity_detaili.*

class OfflineActivityDetailActivity : BaseActivity() {
    // Bundle keys used by open and openToChat, plus the tags that identify the two popup entries
    // in onClickFun and changeCollect.
    companion object {
        private const val ACTIVITY_ID = "activityId"
        private const val TO_CHAT = "TO_CHAT"

        const val FUN_TAG_COLLECTION = "collection"
        const val FUN_TAG_COMPLAINT = "complaint"

        /**
         * Puts the id and an "isExternalOpen" flag into a bundle and starts this screen through
         * the listener; nothing happens when the listener is null.
         */
        fun open(activityId: Int, listener: OnStartActivityListener?, isExternalOpen: Boolean = false) {
            listener?.let {
                val bundle = Bundle().apply {
                    putInt(ACTIVITY_ID, activityId)
                    putBoolean("isExternalOpen", isExternalOpen)
                }
                listener.goActicity(OfflineActivityDetailActivity::class.java, bundle)
            }
        }

        /**
         * Same as open, but sets TO_CHAT so that loadActivityInfo selects the discussion tab
         * (index 0) once the data arrives.
         */
        fun openToChat(activityId: Int, listener: OnStartActivityListener?) {
            listener?.let {
                val bundle = Bundle().apply {
                    putBoolean(TO_CHAT, true)
                    putInt(ACTIVITY_ID, activityId)
                }
                listener.goActicity(OfflineActivityDetailActivity::class.java, bundle)
            }
        }
    }

    // True while the chat layout from changeTab is applied, so that leaving tab 0 restores the
    // header once and only once.
    private var isChat: Boolean = false
    // Top margin given to frameLayout in chat mode; set to 44dp in initFrameLayout.
    private var chatTop: Int = 0
    // Header height saved the first time chat mode collapses cl to 0, so it can be put back; 0
    // means it has not been saved yet.
    private var clHeight: Int = 0

    // Missing extras fall back to id 0 and toChat false.
    private val activityId by lazy { intent?.extras?.getInt(ACTIVITY_ID, 0) ?: 0 }
    private val toChat by lazy { intent?.extras?.getBoolean(TO_CHAT, false) ?: false }

    private val mOfflineActivityViewModel: OfflineActivityViewModel by lazy {
        createViewModel(
            OfflineActivityViewModel::class.java
        )
    }

    private val mImageUploadUtils by lazy { ImageUploadUtils(this) }

    // The retry callback from the load-state layer runs the full loadActivityInfo again.
    private val mLoadService by lazy {
        LoadSirHelper.register(this) {
            loadActivityInfo()
        }
    }

    // Built only after the info loads; share taps before that are ignored, because onClick does
    // nothing while the bean is null.
    private var mShareDialog: ShareDialog? = null

    // Popup entries are keyed by the FUN_TAG constants, and the clicked entry goes to onClickFun.
    private val mFunEasyPopup: FunEasyPopup by lazy {
        FunEasyPopup(
            this, arrayListOf(
                TabEntity(
                    getString(R.string.button_collection),
                    R.mipmap.icon_pop_collection,
                    0,
                    FUN_TAG_COLLECTION
                ),
                TabEntity(
                    getString(R.string.button_complaint),
                    R.mipmap.icon_pop_complaint,
                    0,
                    FUN_TAG_COMPLAINT
                )
            )
        ) { onClickFun(it) }
    }

    private val mInputDialog: ComplaintDialog by lazy {
        ComplaintDialog(this) { theme, content -> complain(theme, content) }
    }

    private val mCommentDialog: CommentDialog by lazy {
        CommentDialog(this) { comment(it) }
    }

    // Assigned only in loadActivityInfo's success path; changeTab reads it, so any tab change
    // handled before that would throw because the property is not initialized.
    private lateinit var mFragmentChangeManager: FragmentChangeManager

    // Shared bean changed in place by the like, collect and join actions, so later reads such as
    // changeButtonParticipateNow see the toggled values.
    internal var mActivityInfoBean: ActivityInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initFrameLayout attaches a touch listener to a view from this layout, so it must run
        // after setContentView.
        setContentView(R.layout.activity_offline_activity_detaili)
        initFrameLayout()
    }

    override fun initView() {
        bindViewClick(
            this,
            bottom, buttonShare, buttonLike, buttonComment, buttonParticipateNow,
            titleView.rightImage
        )

        // Tab order is 0 discussion, 1 detail, 2 group members, matching the fragment list built
        // in loadActivityInfo. Selecting tab 1 here happens before the tab listener is added, so
        // changeTab is not called.
        tabLayout.tabData {
            tab(R.string.text_activity_nav_online_discussion.getString())
            tab(R.string.text_activity_nav_detail.getString())
            tab(R.string.text_activity_nav_group_member.getString())
        }
        tabLayout.getTabAt(1)?.select()
        // Only pull-to-refresh is used; paging is off.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun initData() {
        loadActivityInfo()
    }

    // Every click is ignored until the activity info has loaded.
    override fun onClick(v: View) {
        mActivityInfoBean?.let {
            if (v == buttonShare) {
                mShareDialog?.show()
            } else if (v == buttonLike) {
                checkLogin {
                    // Flips the bean's like flag before sending and sends the new value. On
                    // success it posts the current user to linkLiveData, or null after an unlike,
                    // and swaps the icon.
                    it.like = !it.like
                    mOfflineActivityViewModel.switchActivityMemberLike(
                        it.id,
                        it.like,
                        ApiObserver(this) { _ ->
                            "成功".toastMessageLong()
                            val userInfoBean = UserDataCache.userInfoBean
                            mOfflineActivityViewModel.linkLiveData.value = if (it.like) LikeMemberBean(userInfoBean.accountId, userInfoBean.avatar) else null
                            changeLike(it.like)
                        })
                }
            } else if (v == buttonComment) {
                UserDataCache.checkInfoAdd { mCommentDialog.show() }
            } else if (v == buttonParticipateNow) {
                checkLogin {
                    // The action is chosen by comparing the button text with string resources, so
                    // the text set by changeButtonParticipateNow decides whether a tap enrolls or
                    // cancels. Sold-out, ended, full and started texts match neither branch, so
                    // the tap does nothing.
                    val textButton = buttonParticipateNow.text
                    if (textButton == R.string.button_participate_now.getString()) {// 报名
                        showAlertDialog(this) {
                            message(R.string.dialog_participate_now)
                            positiveButton {
                                mOfflineActivityViewModel.activityJoin(
                                    it.id,
                                    ApiObserver(this@OfflineActivityDetailActivity, commonButton = buttonParticipateNow) {
                                        "报名成功".toastMessageLong()
                                        // changeJoin(1) raises applyCount and sets joinTo first,
                                        // so the button recomputed next shows the
                                        // cancel-enrollment text.
                                        changeJoin(1)
                                        changeButtonParticipateNow()
                                    }
                                )
                            }
                            negativeButton { }
                        }
                    } else if (textButton == R.string.button_cancel_enrollment.getString()) {// 取消
                        showAlertDialog(this) {
                            message(R.string.dialog_cancel_participate)
                            positiveButton {
                                mOfflineActivityViewModel.activityCancelJoin(
                                    it.id,
                                    ApiObserver(this@OfflineActivityDetailActivity, commonButton = buttonParticipateNow) {
                                        "取消报名成功".toastMessageLong()
                                        // changeJoin(0) lowers applyCount and clears joinTo before
                                        // the button is recomputed.
                                        changeJoin(0)
                                        changeButtonParticipateNow()
                                    })
                            }
                            negativeButton { }
                        }
                    }
                }
            } else if (v == titleView.rightImage) {
                mFunEasyPopup.showAtAnchorView(titleView.rightImage)
            } else {
            }
        }
    }

    // Reloads the bean and republishes it through refreshLiveData. Unlike loadActivityInfo, it
    // does not rebuild the banner, fragments, share dialog or like and collect icons.
    private fun onRefresh() {
        mOfflineActivityViewModel.activityInfo(
            activityId,
            ApiObserver(
                loadService = mLoadService,
                refreshLayout = refreshLayout
            ) {
                it?.let { it1 ->
                    mActivityInfoBean = it1

                    changeButtonParticipateNow()

                    mOfflineActivityViewModel.refreshLiveData.value = it1
                }
            })
    }

    /**
     * 展示内容
     */
    internal fun loadActivityInfo() {
        // Shows the loading state before the request; the observer gets the same load service for
        // the result.
        mLoadService.showLoadingCallback()
        mOfflineActivityViewModel.activityInfo(
            activityId,
            ApiObserver(loadService = mLoadService) {
                it?.let { it1 ->
                    mActivityInfoBean = it1
                    changeCollect(it1.collect)
                    // The share dialog is rebuilt on each successful load so it holds the latest
                    // bean.
                    mShareDialog = ShareDialog(
                        this,
                        mActivityInfoBean,
                        it1.id,
                        "4"
                    )
                    changeButtonParticipateNow()
                    banner.apply {
                        setImageLoader(GlideImageLoader())
                        setIndicatorGravity(7)
                        setBannerStyle(1)
                        // Banner taps open the cover images in a gallery at the tapped position;
                        // the banner auto-advances every 2000 ms.
                        setOnBannerListener { position ->
                            mImageUploadUtils.gallery(it1.cover, position)
                        }
                        setDelayTime(2000)
                        setImages(it1.cover).start()
                    }
                    // The fragment list order matches the tab order, and changeTab passes
                    // selectedTabPosition straight to setFragments.
                    mFragmentChangeManager = FragmentChangeManager(
                        supportFragmentManager,
                        R.id.frameLayout,
                        arrayListOf(
                            ActivityGroupFragment.newInstance(activityId),
                            OfflineActivityDetailFragment.newInstance(it1),
                            OfflineActivityJoinFragment.newInstance(it1)
                        ), 1
                    )
                    // From here on, every tab selection goes through changeTab.
                    tabLayout.addOnTabSelectedListener(OnTabSelectedListener(
                        onTabSelect = {
                            changeTab()
                        }
                    ))
                    // Selecting tab 0 fires the listener just added, which switches straight into
                    // the chat layout.
                    if (toChat) {
                        tabLayout.getTabAt(0)?.select()
                    }

                    changeLike(it1.like)
                }
            }
        )
    }

    // Keeps applyCount in step with the join state: 0 subtracts one and any other value adds one.
    // For example, applyCount 9 with changeJoin(1) gives 10 and joinTo 1, and joinTo is then
    // posted to participateLiveData.
    internal fun changeJoin(newJoinTo: Int) {
        mActivityInfoBean?.let {
            if (newJoinTo == 0) {
                it.applyCount = it.applyCount - 1
            } else {
                it.applyCount = it.applyCount + 1
            }

            it.joinTo = newJoinTo

            mOfflineActivityViewModel.participateLiveData.value = it.joinTo
        }
    }

    // Rules are checked in order and the first match wins. For example, joinTo 1 with applyCount
    // equal to peopleMaxNumber shows cancel enrollment, not quota full, because the joined check
    // comes first. Sold out and ended override even enrolled users. If no rule matches, the button
    // is left as it was.
    internal fun changeButtonParticipateNow() {
        mActivityInfoBean?.let {
            if (it.soldOut == 1) {// 售罄
                buttonParticipateNow.changeBackground(10)
                buttonParticipateNow.text = R.string.text_activity_status_sold_out.getString()
            } else if (it.activityStatus == ActivityStatusEnum.END) {
                buttonParticipateNow.changeBackground(10)
                buttonParticipateNow.text = R.string.button_activity_end.getString()
            } else if (it.joinTo >= 1) {// 报名
                buttonParticipateNow.changeBackground(10)
                buttonParticipateNow.text = R.string.button_cancel_enrollment.getString()
            } else if (it.joinTo == 0 && (it.applyCount >= it.peopleMaxNumber)) {// 名额已满
                buttonParticipateNow.changeBackground(10)
                buttonParticipateNow.text = R.string.button_quota_full.getString()
            } else if (it.activityStatus == ActivityStatusEnum.BE) {// 可以报名
                buttonParticipateNow.changeBackground(2)
                buttonParticipateNow.text = R.string.button_participate_now.getString()
            } else if (it.activityStatus == ActivityStatusEnum.ING) {// 进行中
                // The in-progress state disables the button instead of changing its background.
                buttonParticipateNow.enable(false)
                buttonParticipateNow.text = R.string.button_activity_start.getString()
            }

        }
    }

    // Only the top compound drawable (index 1) is replaced; the left, right and bottom drawables
    // are kept.
    internal fun changeLike(like: Boolean) {
        buttonLike.apply {
            val icon = (if (like) R.mipmap.icon_like_after else R.mipmap.icon_like).getDrawable()

            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

            setCompoundDrawables(
                compoundDrawables[0],
                icon,
                compoundDrawables[2],
                compoundDrawables[3]
            )
        }
    }

    // Popup actions need a loaded bean and a logged-in user; before loading, only a wait toast is
    // shown.
    internal fun onClickFun(tabEntity: TabEntity) {
        if (mActivityInfoBean == null) {
            toastMessageLong("请稍后")
        } else {
            checkLogin {
                when (tabEntity.tag) {
                    FUN_TAG_COLLECTION -> {
                        mActivityInfoBean?.let {
                            // Collect is flipped in place before the request, and the popup
                            // entry's title and icon are updated on success.
                            it.collect = !it.collect
                            mOfflineActivityViewModel.switchActivityMemberCollect(
                                it.id,
                                it.collect,
                                ApiObserver(this) { _ ->
                                    "成功".toastMessageLong()
                                    changeCollect(it.collect)
                                })
                        }
                    }
                    FUN_TAG_COMPLAINT -> {
                        mInputDialog.show()
                    }
                }
            }
        }
    }

    // A collected event shows the un-collect title and the filled icon; otherwise it shows the
    // plain collect entry.
    internal fun changeCollect(collect: Boolean) {
        if (collect) {
            mFunEasyPopup.changeTitieByTag(
                FUN_TAG_COLLECTION,
                R.string.button_un_collection.getString(),
                R.mipmap.icon_collect_after
            )
        } else {
            mFunEasyPopup.changeTitieByTag(
                FUN_TAG_COLLECTION,
                R.string.button_collection.getString(),
                R.mipmap.icon_collect
            )
        }
    }

    // Relies on mActivityInfoBean being set; the complaint dialog opens only from onClickFun,
    // after its null check.
    internal fun complain(theme: String, content: String) {
        mOfflineActivityViewModel.activityComplaint(
            mActivityInfoBean!!.id, theme, content,
            ApiObserver(this) {
                toastMessageLong("投诉成功")
            }
        )
    }

    // The comment dialog opens only from onClick, which runs with a loaded bean. The returned
    // result is posted to commentLiveData for the fragments.
    internal fun comment(content: String) {
        mOfflineActivityViewModel.activitySendComment(
            mActivityInfoBean!!.id, content,
            ApiObserver(this) {
                toastMessageLong("评论成功")

                mOfflineActivityViewModel.commentLiveData.value = it
            }
        )
    }

    // Tab 0 turns off refresh, collapses the app bar without animation, pins frameLayout at
    // chatTop with no scrolling behaviour, and gives the cl header height 0 with no scroll flags.
    // Leaving tab 0 undoes each of these. Moving between tabs 1 and 2 touches neither branch.
    internal fun changeTab() {
        Utils.hideSoftInput(this)
        if (tabLayout.selectedTabPosition == 0) {
            refreshLayout.setEnableRefresh(false)
            isChat = true
            appBarLayout.setExpanded(false, false)
            (frameLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
                topMargin = chatTop
                behavior = null
            }
            val clLayoutParams: AppBarLayout.LayoutParams =
                cl.layoutParams as AppBarLayout.LayoutParams
            clLayoutParams.scrollFlags = 0
            // The height is saved only once, so entering chat mode again does not overwrite it
            // with the 0 set below.
            if (clHeight == 0) clHeight = clLayoutParams.height
            clLayoutParams.height = 0
        } else if (isChat) {
            refreshLayout.setEnableRefresh(true)
            isChat = false
            (cl.layoutParams as AppBarLayout.LayoutParams).apply {
                setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                )
                height = clHeight
            }
            (frameLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
                topMargin = 0
                behavior = AppBarLayout.ScrollingViewBehavior()
            }
            appBarLayout.setExpanded(false, false)
        }
        // The bottom action bar is shown only on the detail tab.
        bottom.isVisible = tabLayout.selectedTabPosition == 1
        mFragmentChangeManager.setFragments(tabLayout.selectedTabPosition)
    }

    private fun initFrameLayout() {
        chatTop = dp2px(44)
        // The tab strip is split into thirds by touch x. With width 300, x ≤ 100 hits discussion
        // and x ≥ 200 hits members. Returning true consumes the touch so the tab is not selected.
        // When notRepeatClick returns false, the touch is consumed as well.
        viewTab.setOnTouchListener { v, event ->
            if (Utils.notRepeatClick()) {
                // Without an enrollment, the discussion and member tabs are blocked
                if ((mActivityInfoBean == null) || (mActivityInfoBean?.joinTo == 0)) {
                    if (event.x <= v.measuredWidth / 3) {
                        "你暂未报名该活动，无法参与讨论".toastMessageLong()
                        return@setOnTouchListener true
                    }
                    if (event.x >= (v.measuredWidth / 3 * 2)) {
                        "你暂未报名该活动，无法查看群成员".toastMessageLong()
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share dialog, which may have started another activity.
        mShareDialog?.onActivityResult(requestCode, resultCode, data)
    }
}
