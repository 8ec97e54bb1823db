/*
 * Displays one procurement record, loaded by the id passed in the launch bundle, and handles the
 * reader's actions on it. onReload fetches the record through PurchasingCenterViewModel together
 * with the cached location, then the success callback stores it in mProcurementBean and fills the
 * banner, text fields, contact block and comment list. That stored record is the shared state:
 * onClick, comment and changeComment read it, and onClick ignores every tap until the first load
 * has set it. Collecting, complaining and commenting each send their own view-model request; only
 * a new comment changes the page, by going through changeComment.
 */
package com.garderio.dshop.ui.activity.home.purchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.changeTextViewDrawable
import com.garderio.dshop.common.clipboard
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.openPhone
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkPermission
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.action.ActivityCommentAdapter
import com.garderio.dshop.ui.activity.card.CommerceDetailsActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.dialog.CommentDialog
import com.garderio.dshop.ui.dialog.ComplaintDialog
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.PurchasingCenterViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideImageLoader
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_purchase_details.*

/**
 * 采购商详情
 */
class PurchaseDetailsActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Does nothing when either argument is null, so a caller with no id starts nothing; the id
         * and flag travel in the bundle that procurementId later reads.
         */
        fun open(integer: Int?, listener: OnStartActivityListener?, isExternalOpen: Boolean = false) {
            if (integer != null && listener != null) {
                val bundle = Bundle()
                bundle.putInt("procurementId", integer)
                bundle.putBoolean("isExternalOpen", isExternalOpen)
                listener.goActicity(PurchaseDetailsActivity::class.java, bundle)
            }
        }
    }

    // Falls back to 0 when the activity has no extras or the key is missing, so the request then
    // runs with id 0.
    private val procurementId: Int by lazy { intent?.extras?.getInt("procurementId") ?: 0 }

    // Rebuilt on every successful load so that it always wraps the latest record; it stays null
    // until then, which is why callers use ?.
    private var mShareDialog: ShareDialog? = null

    private val mPurchasingCenterViewModel: PurchasingCenterViewModel by lazy { createViewModel(PurchasingCenterViewModel::class.java) }

    private val mFileSelectUtils: ImageUploadUtils by lazy { ImageUploadUtils((this)) }

    private val mLoadService: LoadService<*> by lazy { LoadSirHelper.register(this) { onReload() } }

    private val mInputDialog: ComplaintDialog by lazy { ComplaintDialog(this, ::complain) }

    private val mCommentDialog: CommentDialog by lazy { CommentDialog(this, ::comment) }

    private val mActivityCommentAdapter: ActivityCommentAdapter by lazy { ActivityCommentAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE stops the window content from appearing in screenshots or on insecure
        // displays; it is set before the content view exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_details)
    }

    override fun initView() {
        bindViewClick(
            this, tvContactPhone,
            tvContactEmail,
            tvAddress,
            ivBack,
            buttonComplaint,
            buttonShare,
            buttonCollection,
            buttonParticipateNow,
            tvCommentAll
        )

        // The page shows a single record, so only pull-to-refresh is enabled, and it reloads the
        // whole record.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { onReload() }
    }

    override fun initData() {
        mLoadService.showLoadingCallback()
        onReload()
    }

    // Reloading re-applies the branch that depends on UserDataCache.permissionPurchaseContactView,
    // so contact details appear or hide according to the new login.
    override fun onLoginChange(intent: Intent?) {
        onReload()
    }

    private var mProcurementBean: ProcurementBean? = null

    fun onReload() {
        mLoadService.showLoadingBeforeSuccessCallback()
        // DataCache.location must already be set; both !! throw a NullPointerException otherwise
        // and no request is sent.
        mPurchasingCenterViewModel.getPurchaseInfo(procurementId, DataCache.location!!.latitude, DataCache.location!!.longitude,
            ApiObserver(loadService = mLoadService, refreshLayout = refreshLayout, success = {
                it?.run {
                    mProcurementBean = this
                    mShareDialog = ShareDialog(this@PurchaseDetailsActivity, this, id, "2")

                    // Calls the base implementation directly because this class's own override is
                    // empty, so the status bar style changes only here and follows whether banner
                    // images exist.
                    super.changeStatusBar(displayImg.isNotEmpty())

                    if (displayImg.isEmpty()) {
                        tblNotBanner.setVisibility(View.VISIBLE)
                        clTitleFun.setVisibility(View.GONE)
                        tblBanner.setVisibility(View.GONE)
                    } else {
                        tblNotBanner.setVisibility(View.GONE)
                        clTitleFun.setVisibility(View.VISIBLE)
                        tblBanner.setVisibility(View.VISIBLE)

                        banner.setImageLoader(GlideImageLoader())
                        banner.setIndicatorGravity(7)
                        banner.setBannerStyle(1)
                        banner.setOnBannerListener {
                            onBannerClick(it)
                        }
                        banner.setDelayTime(2000)
                        banner.setImages(displayImg)
                        banner.start()
                    }

                    // Sets the collect icon from the server's flag; onClick flips the same flag
                    // and icon when the user toggles it.
                    buttonCollection.changeTextViewDrawable(if (collect) R.mipmap.icon_un_collect else R.mipmap.icon_button_collect)


                    // For productName "Steel", category "Raw" and type "Buy" this builds
                    // "Steel(Raw)", and the check below turns it into "BuySteel(Raw)"; when
                    // productName already begins with the type name, the prefix is not added a
                    // second time.
                    var name = productName + "(${category.stateName})"
                    if (!productName.startsWith(type.stateName)) {
                        name = type.stateName + name
                    }

                    tvName.text = name
                    tvBrowseVolume.setText(getString(R.string.text_purchasing_view_count, viewCnt))
                    // Divides by 1000 and keeps two decimals, so a distance of 1534 is shown as
                    // "1.53km".
                    tvDistance.text = String.format("%.2fkm", distance / 1000.toDouble())
                    tvTime.text = startDateTime
                    tvProductDescription.text = productDescription
                    tvBuyNumber.text = buyNumber
                    tvCompanyName.text = companyName
                    llCompany.setVisibility(if (companyName.isEmpty()) View.GONE else View.VISIBLE)
                    tvContactName.text = contactName

                    // Without this permission, the phone and email fields show a placeholder
                    // string, and the creator name is greyed out with its click listener removed.
                    // The creator name is not passed to bindViewClick, so it becomes clickable
                    // only in the else branch.
                    if (!UserDataCache.permissionPurchaseContactView()) {
                        tvContactPhone.text = getString(R.string.text_up_vip)
                        tvContactEmail.text = getString(R.string.text_up_vip)
                        tvContactEmail.setTextColor(R.color.main_color.toColor())
                        tvCreateName.setTextColor(R.color.text_hint_color.toColor())
                        tvCreateName.setOnClickListener(null)
                    } else {
                        tvContactPhone.text = contactPhone
                        tvContactEmail.text = contactEmail
                        tvContactEmail.setTextColor(R.color.text_color.toColor())
                        tvCreateName.setTextColor(R.color.main_color.toColor())
                        tvCreateName.setOnClickListener(this@PurchaseDetailsActivity)
                    }

                    tvAddress.text = province + city + address
                    tvCreateName.text = createName
                    // Replaces the adapter's comments with the ones in the fresh response, so
                    // repeated reloads do not pile up duplicates.
                    mActivityCommentAdapter.setDatas(commentList.toMutableList())
                    rvComment.setAdapter(mActivityCommentAdapter)
                    rvComment.setLayoutManager(FullyLinearLayoutManager(this@PurchaseDetailsActivity))
                    // onReload runs on every refresh and login change, and this check stops a new
                    // divider from being stacked on each run.
                    if (rvComment.itemDecorationCount == 0) rvComment.addItemDecoration(ADDividerItemDecoration(this@PurchaseDetailsActivity))

                    // Called with no argument, it only refreshes the comment count and the
                    // empty/non-empty views for the new data.
                    changeComment()
                }
            }))
    }

    override fun onClick(v: View) {

        // Every click is rejected until the first successful load, which lets the branches below
        // and the dialogs they open rely on the record being present.
        if (mProcurementBean == null) {
            toastMessageLong("请稍后")
            return
        }

        when (v) {
            ivBack -> {
                onBackPressed()
            }

            tvAddress -> {
                tvAddress.text.clipboard()
            }

            tvContactPhone -> {
                tvContactPhone.text.openPhone()
            }

            tvContactEmail -> {
                tvContactEmail.text.clipboard()
            }

            tvCreateName -> {
                // Opens the first profile whose id is positive, checked in order: commerce, then
                // store, then creator account. If none is positive, nothing opens.
                checkPermission {
                    mProcurementBean?.run {
                        if (commerceId > 0) {
                            CommerceDetailsActivity.open(commerceId, this@PurchaseDetailsActivity)
                        } else if (storeId > 0) {
                            ShopDetailsActivity.open(storeId, this@PurchaseDetailsActivity)
                        } else if (createAccountId > 0) {
                            UserCardDetailsActivity.open(createAccountId, this@PurchaseDetailsActivity)
                        }
                    }
                }

            }

            tvCommentAll -> {
                PurchaseCommentActivity.openProcurement(mProcurementBean?.id, this)
            }

            buttonShare -> {
                mShareDialog?.show()
            }

            buttonCollection -> {
                UserDataCache.checkLogin {
                    mProcurementBean?.run {
                        if (collect) {
                            mPurchasingCenterViewModel.procurementCancelCollect(
                                procurementId,
                                ApiObserver(
                                    this@PurchaseDetailsActivity, success = {
                                        toastMessageLong("取消成功")
                                    }))
                        } else {
                            mPurchasingCenterViewModel.procurementCollect(
                                procurementId,
                                ApiObserver(
                                    this@PurchaseDetailsActivity, success = {
                                        toastMessageLong("收藏成功")
                                    }))
                        }
                        collect = !collect
                        buttonCollection.changeTextViewDrawable(if (collect) R.mipmap.icon_un_collect else R.mipmap.icon_button_collect)
                    }
                }
            }

            buttonComplaint -> {
                UserDataCache.checkLogin { mInputDialog.show() }
            }

            buttonParticipateNow -> {
                // The comment dialog calls comment on submit; this branch is reached only after
                // the null check above has passed.
                UserDataCache.checkInfoAdd { mCommentDialog.show() }
            }
        }
    }

    // Does nothing before a record has loaded. When given a new comment, it raises commentCount by
    // one and inserts the comment at the top, then updates the count text and swaps the list for
    // the empty message according to the adapter's contents.
    private fun changeComment(mCommentBean: CommentBean? = null) {
        mProcurementBean?.run {
            mCommentBean?.run {
                mProcurementBean?.run { commentCount++ }
                mActivityCommentAdapter.add(mCommentBean, 0)
            }
            tvComment.setText(getString(R.string.text_activity_comment, commentCount))

            if (mActivityCommentAdapter.datas.isNotEmpty()) {
                ViewUtils.setVisibility(View.VISIBLE, rlComment, view3)
                tvNoComment.gone()
            } else {
                ViewUtils.setVisibility(View.GONE, rlComment, view3)
                tvNoComment.visible()
            }
        }
    }

    fun comment(content: String) {
        // The !! relies on the record having loaded, which the onClick guard on the path through
        // the comment dialog ensures. On success the returned comment is passed to changeComment.
        mPurchasingCenterViewModel.procurementComment(
            mProcurementBean!!.id, content,
            ApiObserver(
                this@PurchaseDetailsActivity, success = {
                    toastMessageLong("评论成功")
                    changeComment(it)
                }))
    }

    fun complain(theme: String, content: String) {
        // Uses the id from the launch bundle rather than the loaded record's id, and leaves the
        // page unchanged on success.
        mPurchasingCenterViewModel.procurementComplain(
            procurementId,
            theme,
            content,
            ApiObserver(
                this@PurchaseDetailsActivity, success = {
                    toastMessageLong("投诉成功")
                }))
    }

    private fun onBannerClick(position: Int) {
        // Opens a gallery on the loaded image list at the tapped index; the same list was given to
        // the banner, so the positions match.
        mFileSelectUtils.gallery(mProcurementBean?.displayImg, position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on to the share dialog so it receives results from the activities it starts.
        mShareDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // Auto-play runs only between onStart and onStop, so the banner stops while the page is
        // not visible.
        banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }

    // The status bar is only changed once the details have loaded.
    override fun changeStatusBar(isInvasionStatusBar: Boolean) {
    }

}
