/*
 * Shows one offline activity's details (title, times, headcount, address, content) and its album,
 * likes and comments. Each of those three sections switches between a list and an empty-state
 * view. The activity bean comes from the fragment arguments that newInstance sets. initView reads
 * it and subscribes to the shared view model's live data and to a local photo-change broadcast;
 * initData then fills every view from the bean. Like, comment, photo and participation events edit
 * the bean's counts and lists and the adapters in place. A refresh event replaces the bean and
 * reruns initData.
 */
package com.garderio.dshop.ui.fragment.action

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ActivityInfoBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.activity.action.ActivityCommentActivity
import com.garderio.dshop.ui.activity.action.ActivityCommentAdapter
import com.garderio.dshop.ui.activity.action.ActivityLinkUserActivity
import com.garderio.dshop.ui.activity.action.ActivityPhotoActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.common.NavigationLocationActivity
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.fragment_off_line_activity_detail.*

/**
 * Fragment -- 活动详情
 */
class OfflineActivityDetailFragment : BaseFragment() {

    // Lazy, so requireActivity() is only reached on first use in initLiveData, once the fragment
    // is attached; the host activity is what is passed to createViewModel.
    private val mOfflineActivityViewModel by lazy {
        createViewModel(
            requireActivity(),
            OfflineActivityViewModel::class.java
        )
    }

    private val mImageUploadUtils by lazy { ImageUploadUtils(this) }

    // Assigned in initView and replaced by the refresh observer; reading it before initView throws
    // UninitializedPropertyAccessException.
    private lateinit var mActivityInfoBean: ActivityInfoBean
    private val mActivityCommentAdapter by lazy { ActivityCommentAdapter() }
    // Like avatars, drawn as circles; maxShowCount of 10 matches the 10-column grid set on rvLike
    // in initData.
    private val mLinkAdapter by lazy {
        ImagePreviewAdapter(
            isCircle = true,
            margin = 2,
            placeholder = R.mipmap.icon_circle_default,
            maxShowCount = 10
        )
    }
    // Album thumbnails; maxShowCount of 4 matches the 4-column grid set on rvPhoto.
    private val mPhotoAdapter by lazy { ImagePreviewAdapter(roundingRadius = 5, margin = 2, maxShowCount = 4) }

    /**
     * 请在这里初始化view
     */
    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // Routes clicks on these six views to onClick below.
        bindViewClick(this,
            tvCreateUser, tvUpAlbum, tvAddress, tvPhotoAll, tvLikeAll, tvCommentAll)
        // Falls back to an empty bean when no argument was stored, so later field reads never hit
        // a missing bean.
        mActivityInfoBean = arguments?.getParcelable(ACTIVITY) ?: ActivityInfoBean()
        // Registers the observers and the photo broadcast receiver; onDestroy unregisters the
        // receiver.
        initLiveData()
        // Selected images that finish uploading arrive in onUploadSuccess.
        mImageUploadUtils.setOnUploadSuccessListener(this::onUploadSuccess)
    }

    /**
     * 请在这里请求页面数据数据
     */
    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // Also rerun by the refresh observer with null arguments, so every step here must tolerate
        // repeating: adapters, listeners and layout managers are simply reassigned.
        tvTitle.text = mActivityInfoBean.title
        tvCreateDate.text =
            getString(R.string.text_activity_create_time, mActivityInfoBean.createDateTime)
        tvCreateUser.text = mActivityInfoBean.createName
        // Shown as applied over maximum, e.g. 3/20.
        tvPeopleMaxNumber.text =
            "${mActivityInfoBean.applyCount}/${mActivityInfoBean.peopleMaxNumber}"
        tvStartTime.text = "${mActivityInfoBean.startDateTime}-${mActivityInfoBean.endDateTime}"
        tvAddress.text = "${mActivityInfoBean.address}${mActivityInfoBean.addressDetail}"
        tvContent.text = mActivityInfoBean.content.toString()

        //相册
        tvPhotoCount.text =
            getString(R.string.text_activity_album, mActivityInfoBean.photoCount)
        if (mActivityInfoBean.photoList.isNotEmpty()) {
            ViewUtils.setVisibility(View.GONE, tvNoAlbum, tvUpAlbum)
            ViewUtils.setVisibility(View.VISIBLE, rlPhoto, view1)
        } else {
            // Empty album: hide everything, then show either the upload entry (joinTo of 1 or
            // more) or the no-album hint.
            ViewUtils.setVisibility(View.GONE, rlPhoto, view1, tvNoAlbum, tvUpAlbum)

            //判断有没有权限添加照片
            if (mActivityInfoBean.joinTo >= 1) {
                tvUpAlbum.visible()
            } else {
                tvNoAlbum.visible()
            }
        }

        mPhotoAdapter.datas = mActivityInfoBean.photoList
        // Opens the gallery over the adapter's current list, so photos added later are included.
        mPhotoAdapter.setOnClickAdapterListenter { _, position ->
            mImageUploadUtils.gallery(mPhotoAdapter.datas, position)
        }
        rvPhoto.adapter = mPhotoAdapter
        rvPhoto.layoutManager = FullyGridLayoutManager(requireContext(), 4)
        mPhotoAdapter.notifyDataSetChanged()
        // Passes 0, so the count is unchanged and only the text and section visibility are
        // recomputed from the adapter data.
        changePhoto()

        //赞
        tvLikeCount.text =
            getString(R.string.text_activity_link, mActivityInfoBean.likeCount)
        if (mActivityInfoBean.likeMemberList.isNotEmpty()) {
            ViewUtils.setVisibility(View.VISIBLE, rlLike, view2)
            tvNoLink.gone()
        } else {
            ViewUtils.setVisibility(View.GONE, rlLike, view2)
            tvNoLink.visible()
        }
        // Avatar list built in the same order as likeMemberList, so adapter position i maps to
        // likeMemberList[i]; the click listener and the like observer rely on this.
        val iconList = mutableListOf<String>()
        for (linkMember in mActivityInfoBean.likeMemberList) {
            iconList.add(linkMember.avatar)
        }
        mLinkAdapter.datas = iconList
        mLinkAdapter.setOnClickAdapterListenter { _, position ->
            UserCardDetailsActivity.open(
                mActivityInfoBean.likeMemberList[position].accountId,
                this
            )
        }
        rvLike.adapter = mLinkAdapter
        rvLike.layoutManager = FullyGridLayoutManager(requireContext(), 10)
        (rvLike.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mLinkAdapter.notifyDataSetChanged()

        //评论
        tvComment.text =
            getString(R.string.text_activity_comment, mActivityInfoBean.commentCount)
        if (mActivityInfoBean.commentList.isNotEmpty()) {
            ViewUtils.setVisibility(View.VISIBLE, rlComment, view3)
            tvNoComment.gone()
        } else {
            ViewUtils.setVisibility(View.GONE, rlComment, view3)
            tvNoComment.visible()
        }
        mActivityCommentAdapter.datas = mActivityInfoBean.commentList
        rvComment.adapter = mActivityCommentAdapter
        rvComment.layoutManager = FullyLinearLayoutManager(requireContext())
        // Guard keeps dividers from stacking when initData reruns after a refresh.
        if (rvComment.itemDecorationCount == 0) {
            rvComment.addItemDecoration(ADDividerItemDecoration(requireContext()))
        }
        mActivityCommentAdapter.notifyDataSetChanged()
    }

    private fun initLiveData() {
        mOfflineActivityViewModel.commentLiveData.observe(this) {
            // Each emitted comment adds one to the count and is inserted at the top of the list.
            mActivityInfoBean.commentCount = mActivityInfoBean.commentCount.plus(1)
            tvComment.text =
                getString(R.string.text_activity_comment, mActivityInfoBean.commentCount)
            mActivityCommentAdapter.add(it, 0)
            if (mActivityCommentAdapter.datas.isNotEmpty()) {
                ViewUtils.setVisibility(View.VISIBLE, rlComment, view3)
                tvNoComment.gone()
            } else {
                ViewUtils.setVisibility(View.GONE, rlComment, view3)
                tvNoComment.visible()
            }
        }

        mOfflineActivityViewModel.linkLiveData.observe(this) {
            // Index of the current user in the like list, or -1 if absent; the loop keeps the last
            // match.
            var position = -1
            val data = UserDataCache.userInfoBean
            for (i in mActivityInfoBean.likeMemberList.indices) {
                if (mActivityInfoBean.likeMemberList[i].accountId == data.accountId) {
                    position = i
                }
            }
            if (it == null) {
                // Null means an unlike: the count drops by one even when the user was not found,
                // but the lists change only when position is 0 or more. Example: 5 likes with the
                // user at index 2 gives 4, and index 2 is removed from both lists.
                mActivityInfoBean.likeCount = mActivityInfoBean.likeCount.minus(1)
                if (position >= 0) {
                    mActivityInfoBean.likeMemberList.removeAt(position)
                    mLinkAdapter.remove(position)
                }
            } else {
                // A like is prepended to the bean list; the adapter index is max(0, position), so
                // a user not yet listed (-1) lands at 0.
                mActivityInfoBean.likeCount = mActivityInfoBean.likeCount.plus(1)
                mActivityInfoBean.likeMemberList.add(0, it)
                mLinkAdapter.add(it.avatar, 0.coerceAtLeast(position))
            }
            tvLikeCount.text =
                getString(R.string.text_activity_link, mActivityInfoBean.likeCount)
            if (mLinkAdapter.datas.isNotEmpty()) {
                ViewUtils.setVisibility(View.VISIBLE, rlLike, view2)
                tvNoLink.gone()
            } else {
                ViewUtils.setVisibility(View.GONE, rlLike, view2)
                tvNoLink.visible()
            }
        }

        // Rewrites the headcount from the bean's current fields and reruns changePhoto(0), so
        // album visibility follows joinTo.
        mOfflineActivityViewModel.participateLiveData.observe(this) {
            tvPeopleMaxNumber.text =
                "${mActivityInfoBean.applyCount}/${mActivityInfoBean.peopleMaxNumber}"
            changePhoto()
        }

        DqLocalBroadcastManager.registerReceiverActivityPhotoChange { action, list ->
            when (action) {
                "ADD_PHOTO" -> {
                    mPhotoAdapter.addAll(list, 0)
                    changePhoto(list.size)
                }
                "DELETE_PHOTO" -> {
                    // Each URL removes at most its first match; photoCount then drops by list.size
                    // however many matched.
                    list.forEach { url ->
                        for ((index, s) in mPhotoAdapter.datas.withIndex()) {
                            if (url == s) {
                                mPhotoAdapter.remove(index)
                                // Leaving the loop right after remove avoids iterating the list it
                                // just changed.
                                break
                            }
                        }
                    }
                    changePhoto(-list.size)
                }
            }
        }

        mOfflineActivityViewModel.refreshLiveData.observe(this) {
            // Writing the refreshed bean back into arguments means a recreated fragment restores
            // the latest data in initView.
            arguments?.putParcelable(ACTIVITY, it)
            mActivityInfoBean = it
            initData(null, null)
        }
    }

    // number is a delta to photoCount, e.g. 7 photos plus an upload of 3 gives 10. Every toggled
    // view is hidden first, then the section or one hint is shown from the adapter data.
    private fun changePhoto(number: Int = 0) {
        mActivityInfoBean.photoCount = mActivityInfoBean.photoCount.plus(number)
        tvPhotoCount.text = getString(R.string.text_activity_album, mActivityInfoBean.photoCount)
        //相册
        ViewUtils.setVisibility(View.GONE, rlPhoto, view1, tvNoAlbum, tvUpAlbum)
        if (mPhotoAdapter.datas.isEmpty()) {

            //判断有没有权限添加照片
            if (mActivityInfoBean.joinTo >= 1) {
                tvUpAlbum.visible()
            } else {
                tvNoAlbum.visible()
            }
        } else {
            ViewUtils.setVisibility(View.VISIBLE, rlPhoto, view1)
        }
    }

    override fun onClick(v: View?) {
        when (v) {

            tvCreateUser -> {
                // Opens the creator's card, not the current user's.
                UserCardDetailsActivity.open(mActivityInfoBean.createAccountId, this)
            }

            tvUpAlbum -> {
                // Selection runs only inside checkLogin and is limited to 6 images.
                checkLogin {
                    mImageUploadUtils.selectImage(
                        ImageUploadUtils.Builder()
                            .selectCount(6)
                    )
                }
            }

            tvPhotoAll -> {
                // The second argument is true only when the current user created this activity.
                ActivityPhotoActivity.open(
                    mActivityInfoBean.id,
                    mActivityInfoBean.createAccountId == UserDataCache.userInfoBean.accountId,
                    mActivityInfoBean.joinTo,
                    this
                )
            }

            tvCommentAll -> {
                ActivityCommentActivity.open(mActivityInfoBean.id, this)
            }

            tvLikeAll -> {
                ActivityLinkUserActivity.open(mActivityInfoBean.id, this)
            }

            tvAddress -> {
                NavigationLocationActivity.openNav(
                    mActivityInfoBean.latitude,
                    mActivityInfoBean.longitude,
                    mActivityInfoBean.address,
                    this
                )
            }
        }
    }

    // Null URLs become empty strings so the added count matches the number of uploads. Photos are
    // shown and counted before addPhotoAlbum is called; the toast comes only from its success
    // callback.
    fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        val list: MutableList<String> = mutableListOf()
        imageUploads.forEach { bean ->
            list.add(bean.url ?: "")
        }
        mPhotoAdapter.addAll(list, 0)

        changePhoto(list.size)

        mOfflineActivityViewModel.addPhotoAlbum(
            mActivityInfoBean.id,
            list,
            ApiObserver(success = {
                toastMessageLong("上传成功")
            })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy, matching the registration made from initView.
        DqLocalBroadcastManager.unRegisterReceiverActivityPhotoChange()
    }

    /**
     * 请在这里返回你的xml界面
     */
    override fun tellMeLayout(): Int {
        return R.layout.fragment_off_line_activity_detail
    }

    companion object {

        /**
         * Key shared by newInstance, initView and the refresh observer.
         */
        private const val ACTIVITY: String = "activity"

        /**
         * Stores the bean in the arguments so initView can read it back.
         */
        fun newInstance(activityInfoBean: ActivityInfoBean): OfflineActivityDetailFragment {
            val activityDetailFragment = OfflineActivityDetailFragment()
            activityDetailFragment.arguments = Bundle().apply {
                putParcelable(ACTIVITY, activityInfoBean)
            }
            return activityDetailFragment
        }
    }
}
