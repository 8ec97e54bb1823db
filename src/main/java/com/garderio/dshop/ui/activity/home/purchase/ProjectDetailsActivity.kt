/*
 * Shows one purchasing project, fetched by the id in the launch extras, and lets the user call or
 * copy its contact, open its creator's card, collect, share, complain about and comment on it.
 * open() puts the id in the extras; initData() shows the loading state and calls onReload(), which
 * requests the project and, on success, stores it in mProjectCooperationBean, rebuilds the share
 * dialog, picks the banner or plain header, fills the texts and binds the comment list. The click
 * handlers and dialog callbacks act through mProjectCooperationBean, and most of them do nothing
 * until a load has succeeded. Banner autoplay follows onStart() and onStop().
 */
package com.garderio.dshop.ui.activity.home.purchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.ProjectCooperationBean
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
import kotlinx.android.synthetic.main.activity_project_details.*

/**
 * 项目详情
 */
class ProjectDetailsActivity : BaseActivity(), View.OnClickListener {

	companion object {
		private const val PROJECT_ID = "projectId"

		/**
		 * Packs the id and the isExternalOpen flag into a bundle and hands it to the listener;
		 * with a null listener nothing is started.
		 */
		fun open(projectId: Int, listener: OnStartActivityListener?, isExternalOpen: Boolean = false) {
			listener?.goActicity(
				ProjectDetailsActivity::class.java, Bundle().apply {
					putInt(PROJECT_ID, projectId)
					putBoolean("isExternalOpen", isExternalOpen)
				}
			)
		}
	}

	// Falls back to 0 when there are no extras; getInt also returns 0 when the key is missing.
	private val projectId by lazy { intent?.extras?.getInt(PROJECT_ID) ?: 0 }

	private val mPurchasingCenterViewModel by lazy { createViewModel(PurchasingCenterViewModel::class.java) }
	private val mFileSelectUtils by lazy { ImageUploadUtils(this) }

	// Registered on first use, in initData(); its reload callback runs the same onReload() as
	// pull-to-refresh.
	private val mLoadService by lazy {
		LoadSirHelper.register(this) { onReload() }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_project_details)
	}

	override fun initView() {
		bindViewClick(
			this, tvContactPhone, tvCreateName,
			buttonComplaint, buttonShare, buttonCollection,
			buttonAddComment, tvCommentAll, tvContactEmail, ivBack
		)

		// The page comes from a single request, so only pull-to-refresh is enabled, and it
		// refetches everything.
		refreshLayout.setEnableLoadMore(false)
		refreshLayout.setOnRefreshListener { onReload() }
	}

	/**
	 * 获取数据
	 */
	override fun initData() {
		mLoadService.showLoadingCallback()
		onReload()
	}

	// Refetches so that the collect flag and the gated contact fields match the newly logged-in
	// user.
	override fun onLoginChange(intent: Intent?) {
		onReload()
	}

	// Each call replaces the stored bean and the share dialog and rebinds the comment adapter, so
	// repeated refreshes show only the latest data.
	private fun onReload() {
		mLoadService.showLoadingBeforeSuccessCallback()
		mPurchasingCenterViewModel.getProjectInfo(
			projectId,
			ApiObserver(
				loadService = mLoadService, refreshLayout = refreshLayout,
				success = {
					it?.also { projectInfo ->
						mProjectCooperationBean = projectInfo
						mShareDialog = ShareDialog(this, mProjectCooperationBean, projectInfo.id, "5")
						// Calls the base class directly because this class overrides
						// changeStatusBar with an empty body; it passes true only when the project
						// has banner images.
						super@ProjectDetailsActivity.changeStatusBar(projectInfo.projectImg.isNotEmpty())
						// An empty image list shows the plain title bar. Otherwise the banner and
						// its floating title controls are shown.
						if (projectInfo.projectImg.isEmpty()) {
							//无轮播图
							tblNotBanner.visibility = View.VISIBLE
							clTitleFun.visibility = View.GONE
							tblBanner.visibility = View.GONE
						} else {
							//有轮播图
							tblNotBanner.visibility = View.GONE
							clTitleFun.visibility = View.VISIBLE
							tblBanner.visibility = View.VISIBLE

							//绑定轮播图
							banner.setImageLoader(GlideImageLoader())
							//设置指示器位置，当banner模式中有指示器时。
							banner.setIndicatorGravity(7)
							//设置 banner 样式
							banner.setBannerStyle(1)
							//设置点击banner监听
							banner.setOnBannerListener { position -> onBannerClick(position) }
							//设置轮播动画的时间间隔
							banner.setDelayTime(2000)
							//设置需要轮播的图片列表
							banner.setImages(projectInfo.projectImg).start()
						}

						//收藏状态
						buttonCollection.changeTextViewDrawable(
							if (projectInfo.collect) com.garderio.dshop.R.mipmap.icon_un_collect
							else com.garderio.dshop.R.mipmap.icon_button_collect
						)
						//产品名称
						tvName.text = projectInfo.projectName
						//浏览量
						tvBrowseVolume.text = getString(R.string.text_purchasing_view_count, projectInfo.viewCnt)
						//日期
						tvTime.text = projectInfo.startDateTime
						//产品描述
						tvProductDescription.text = projectInfo.projectDescription
						//公司名
						tvCompanyName.text = projectInfo.companyName
						//联系人
						tvContactName.text = projectInfo.contactName

						// Without permission, phone and email both show the upgrade text in the
						// main colour instead of the real contact details.
						if (!UserDataCache.hasPermission()) {
							//联系电话
							tvContactPhone.text = getString(R.string.text_up_vip)
							tvContactEmail.text = getString(R.string.text_up_vip)
							tvContactEmail.setTextColor(com.garderio.dshop.R.color.main_color.toColor())
						} else {
							//联系电话
							tvContactPhone.text = projectInfo.contactPhone
							tvContactEmail.text = projectInfo.contactEmail
							tvContactEmail.setTextColor(com.garderio.dshop.R.color.text_color.toColor())
						}
						//创建人
						tvCreateName.text = projectInfo.createName
						//评论列表
						mActivityCommentAdapter.datas = projectInfo.commentList.toMutableList()
						//绑定评论列表
						rvComment.adapter = mActivityCommentAdapter
						rvComment.layoutManager = FullyLinearLayoutManager(this)
						// Without this check, every refresh would add another divider to the list.
						if (rvComment.itemDecorationCount == 0) rvComment.addItemDecoration(ADDividerItemDecoration(this))

						//修改评论部分
						changeComment()
					}
				}
			)
		)
	}

	private val mActivityCommentAdapter by lazy { ActivityCommentAdapter() }

	private val mInputDialog by lazy { ComplaintDialog(this, ::complain) }
	private val mCommentDialog by lazy { CommentDialog(this, ::comment) }
	// Null until the first successful load; handlers that use ?. on it do nothing before then.
	private var mProjectCooperationBean: ProjectCooperationBean? = null
	private var mShareDialog: ShareDialog? = null

	override fun onClick(v: View) {
		when (v) {
			ivBack -> {
				finish()
			}
			tvContactPhone -> {
				//打开电话
				tvContactPhone.text.openPhone()
			}
			tvContactEmail -> {
				tvContactEmail.text.clipboard()
			}
			tvCreateName -> {
				//点击创建人，查看商家名片详情
				checkPermission {
					mProjectCooperationBean?.run {
						// Checked in order commerce, store, account; the first positive id picks
						// the card page, and if all three are 0 or less nothing opens.
						when {
							commerceId > 0 -> {
								//打开商务详情页
								CommerceDetailsActivity.open(commerceId, this@ProjectDetailsActivity)
							}
							storeId > 0 -> {
								//打开商家详情页
								ShopDetailsActivity.open(storeId, this@ProjectDetailsActivity)
							}
							accountId > 0 -> {
								//打开个人详情页
								UserCardDetailsActivity.open(accountId, this@ProjectDetailsActivity)
							}
						}
					}
				}
			}
			tvCommentAll -> {
				// Passes the id as nullable, so it is null before the first load.
				PurchaseCommentActivity.openProject(mProjectCooperationBean?.id, this)
			}
			buttonCollection -> {
				UserDataCache.checkLogin {
					mProjectCooperationBean?.apply {
						// Sends a cancel when the project is already collected and a collect
						// otherwise, both keyed by the launch projectId rather than the bean's id.
						if (collect) {
							//取消收藏
							mPurchasingCenterViewModel.projectCancelCollect(
								this@ProjectDetailsActivity.projectId,
								ApiObserver(
									this@ProjectDetailsActivity,
									success = {
										toastMessageLong("取消成功")
									}
								)
							)
						} else {
							//开始收藏
							mPurchasingCenterViewModel.projectCollect(
								this@ProjectDetailsActivity.projectId,
								ApiObserver(
									this@ProjectDetailsActivity,
									success = {
										toastMessageLong("收藏成功")
									}
								)
							)
						}
						// The flag and icon flip as soon as the request is sent, without waiting
						// for its result; a collected project shows icon_un_collect.
						collect = !collect
						//收藏状态
						buttonCollection.changeTextViewDrawable(
							if (collect) com.garderio.dshop.R.mipmap.icon_un_collect
							else com.garderio.dshop.R.mipmap.icon_button_collect
						)
					}
				}
			}
			buttonShare -> {
				//分享
				mShareDialog?.show()
			}
			buttonComplaint -> {
				//投诉
				UserDataCache.checkLogin {
					// The dialog hands its theme and content to complain().
					mInputDialog.show()
				}
			}
			buttonAddComment -> {
				//添加评论
				UserDataCache.checkInfoAdd {
					mCommentDialog.show()
				}
			}
		}
	}

	/**
	 * 投诉
	 */
	private fun complain(theme: String, content: String) {
		mPurchasingCenterViewModel.projectComplain(
			projectId, theme, content,
			ApiObserver(
				this,
				success = {
					toastMessageLong("投诉成功")
				}
			)
		)
	}

	/**
	 * 更新评论数和评论列表的显示
	 */
	private fun changeComment(mCommentBean: CommentBean? = null) {
		// With a new comment, the count goes up by one and the comment is inserted at position 0,
		// so the newest comes first; for example, a count of 3 becomes 4 and the text shows 4.
		mProjectCooperationBean?.apply {
			mCommentBean?.also {
				commentCount += 1
				mActivityCommentAdapter.add(it, 0)
			}

			tvComment.text = getString(R.string.text_activity_comment, commentCount)
			// Visibility depends on the adapter's items, not on commentCount, so a positive count
			// with an empty list still shows the no-comment text.
			if (mActivityCommentAdapter.datas.isNotEmpty()) {
				//进行数量的改变以及更改评论的显示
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
	 */
	private fun comment(content: String) {
		// Comments are sent with the bean's id; before the first load nothing is sent.
		mProjectCooperationBean?.apply {
			mPurchasingCenterViewModel.projectComment(
				id, content,
				ApiObserver(
					this@ProjectDetailsActivity,
					success = { commentBean ->
						toastMessageLong("评论成功")
						//设置评论
						changeComment(commentBean)
					}
				)
			)
		}
	}


	private fun onBannerClick(position: Int) {
		// Opens the gallery on the tapped image, passing the full image list and that position.
		mFileSelectUtils.gallery(mProjectCooperationBean?.projectImg, position)
	}

	// Left empty, so calls through this class change nothing; onReload reaches the base behaviour
	// through super.
	override fun changeStatusBar(isInvasionStatusBar: Boolean) {

	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Passes every result on to the current share dialog, once one has been built.
		mShareDialog?.onActivityResult(requestCode, resultCode, data)
	}

	override fun onStart() {
		super.onStart()
		//开始轮播
		banner.startAutoPlay()
	}

	override fun onStop() {
		super.onStop()
		//结束轮播
		banner.stopAutoPlay()
	}
}
