/*
 * Shows one account's business card (person, company, shop, joined societies, main products, tags
 * and images) and offers actions on it such as calling, copying, navigating, messaging, friending,
 * collecting, complaining and sharing. initData shows the loading layout and calls generalInfo,
 * which fetches the card through UserViewModel.preview. Its success callback stores the result in
 * mUserCardBean, rebuilds the top-right popup and the share dialog, and fills every view and
 * adapter. mIsThis is set once in onCreate and chooses the title, the tag adapter mode, the popup
 * entries, and whether empty sections show a placeholder or are hidden. Click handlers read
 * mUserCardBean, so they need a completed successful load first.
 */
package com.garderio.dshop.ui.activity.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommerceBean
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.bean.UserTagBean
import com.garderio.dshop.common.InjectBundle
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.clipboard
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.openPhone
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.TextViewSpan
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.databinding.ItemHomeCommerceBinding
import com.garderio.dshop.helper.loadsir.AddNowCallback
import com.garderio.dshop.helper.loadsir.EmptyCallback
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.common.NavigationLocationActivity
import com.garderio.dshop.ui.activity.mine.UserInfoEditActivity
import com.garderio.dshop.ui.activity.share.QrCodeActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.adapter.UserTagAdapter
import com.garderio.dshop.ui.dialog.ComplaintDialog
import com.garderio.dshop.ui.dialog.FunEasyPopup
import com.garderio.dshop.ui.dialog.InputDialog
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.UserCardLiveData
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.FullyFlexboxLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import io.rong.imlib.model.Conversation

/**
 * 名片页面
 */
class UserCardDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the launch helper, the bundle key, the edit request code, and the tags that link the
     * popup entries built in generalInfo to the branches of onClickFun.
     */
    companion object {
        /**
         * 跳转实例
         *
         * @param listener 启动Activity的监听
         * @param accountId 将要展示的账号UID
         * @param isExternalOpen 是否来自外部跳转
         */
        fun open(
            accountId: Int?,
            listener: OnStartActivityListener?,
            isExternalOpen: Boolean = false
        ) {
            // If either accountId or listener is null, the call does nothing: no activity starts
            // and no error is raised.
            if (accountId != null && listener != null) {
                val bundle = Bundle()
                bundle.putInt(ACCOUNT_ID, accountId)
                bundle.putBoolean("isExternalOpen", isExternalOpen)
                listener.goActicity(
                    UserCardDetailsActivity::class.java,
                    bundle
                )
            }
        }

        const val ACCOUNT_ID = "accountId"

        /**
         * Passed to goActicity when the edit screen opens. onActivityResult reloads the card only
         * when this code comes back with RESULT_OK.
         */
        const val REQUEST_CODE_EDIT = 100

        /**
         * These tags are set on the TabEntity items of mFunEasyPopup and matched in onClickFun.
         * FUN_TAG_COLLECTION is also the key that changeTitieByTag uses to swap the collect and
         * uncollect label and icon.
         */
        const val FUN_TAG_SHARE = "share"
        const val FUN_TAG_COLLECTION = "collection"
        const val FUN_TAG_COMPLAINT = "complaint"
    }

    /**
     * 是否为自己的名片 ,默认否,在onCreate中会根据[accountId]修改
     */
    private var mIsThis = false
    /**
     * Created on first use. Every server call here goes through this one instance: preview,
     * addMemberTag, generalComplain, changeCollect and changeFriend.
     */
    private val mUserViewModel by lazy { createViewModel(UserViewModel::class.java) }
    /**
     * Covers the mainView layout, so loading and result states apply to the whole card, and its
     * callback reruns generalInfo. Because it is lazy and looks up R.id.mainView, it must not be
     * touched before setContentView.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(findViewById<LinearLayout>(R.id.mainView)) {
            generalInfo()
        }
    }
    /**
     * Used here only for gallery previews of the avatar, the logo and both image lists.
     */
    private val mImageUploadUtils by lazy { ImageUploadUtils(this) }

    /**
     * 该用户加入的社团名片集合
     */
    private val mJoinSocietyAdapter by lazy { JoinSocietyAdapter() }
    /**
     * Stays null until the first successful generalInfo, so the share button and the share popup
     * entry do nothing before then. Each successful reload replaces it.
     */
    private var mShareDialog: ShareDialog? = null
    /**
     * Assigned only in generalInfo's success callback. Any handler that reads it before then hits
     * an uninitialised lateinit property and throws.
     */
    private lateinit var mUserCardBean: UserCardBean

    /**
     * 该名片主体的标签 , 包括添加和可管理按钮
     */
    private lateinit var mUserTagAdapter: UserTagAdapter

    /**
     * 该名片主体的主营集合
     */
    private val mainProductsAdapter by lazy { MainProductsAdapterFactory() }

    /**
     * 该名片主体的主要产品图片集合
     */
    private val mProdoctImagePreviewAdapter by lazy { ImagePreviewAdapter() }

    /**
     * 企业环境图片集合
     */
    private val mEnvironmentImagePreviewAdapter by lazy { ImagePreviewAdapter() }

    /**
     * 右上角的功能弹出框  主要区分是否为自己 从而进行弹出内容的修改
     */
    private var mFunEasyPopup: FunEasyPopup? = null

    /**
     * Built the first time a complaint is opened. Its callback hands the chosen theme and content
     * to complain, which sends them for accountId.
     */
    private val mComplaintDialog by lazy {
        ComplaintDialog(this) { theme, content ->
            complain(theme, content)
        }
    }

    /**
     * Read under the ACCOUNT_ID key that open() writes; without it, the cached user's own card.
     */
    private val accountId: Int by InjectBundle { AccountIdProvider() ?: 0 }

    /**
     * 所属店铺 加载Loading控制器
     */
    private val mLoadServiceShop: LoadService<*> by lazy {
        // Has an empty state only. generalInfo shows that state when storeId is 0 on the user's
        // own card; on another user's card it hides llShop instead.
        LoadSirHelper.registerNotDefault(
            findViewById<ConstraintLayout>(
                R.id.rlShop
            ), EmptyCallback(28, R.string.text_user_card_not_shop)
        )
    }
    /**
     * Works like the shop controller: it shows the empty state when commerce is empty on one's own
     * card, and otherwise llSociety is hidden.
     */
    private val mLoadServiceSociety: LoadService<*> by lazy {
        LoadSirHelper.registerNotDefault(
            findViewById<RelativeLayout>(
                R.id.rlSociety
            ), EmptyCallback(28, R.string.text_user_card_not_society)
        )
    }
    /**
     * Offers both an add-now state and an empty state, and mIsThis picks between them. Tapping the
     * placeholder calls goEditInfo, which acts only on one's own card.
     */
    private val mLoadServiceMainProduct: LoadService<*> by lazy {
        LoadSirHelper.registerMultipleNotDefault(
            findViewById<LinearLayout>(R.id.viewMainProduct),
            arrayListOf(
                AddNowCallback(),
                EmptyCallback(28, R.string.text_user_card_TA)
            )
        ) {
            goEditInfo()
        }
    }
    /**
     * Same pattern as the main product section, but it covers the profile fields: website,
     * introduction, environment images and address detail.
     */
    private val mLoadServiceProfiles: LoadService<*> by lazy {
        LoadSirHelper.registerMultipleNotDefault(
            findViewById<LinearLayout>(R.id.viewProfiles),
            arrayListOf(
                AddNowCallback(),
                EmptyCallback(28, R.string.text_user_card_TA)
            )
        ) {
            goEditInfo()
        }
    }

    /**
     * Input dialog for adding a tag. Whatever text it returns goes straight to addMemberTag.
     */
    private val mInputDialog by lazy {
        InputDialog(
            this,
            getString(R.string.dialog_add_user_tag),
            getString(R.string.text_push_service_add_push_tag_hint),
            "",
            8
        ) {
            addMemberTag(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView, and so before anything that follows it. initView picks the
        // tag adapter mode and title from this flag, and generalInfo picks the popup menu and
        // empty-state handling from it. Without an accountId extra the fallback is the cached
        // user's own accountId, so the card counts as "this".
        mIsThis = (accountId == UserDataCache.userInfoBean.accountId)
        setContentView(R.layout.activity_user_card_details)
        // The scroll listener only toggles the back-to-top button; see onScrollChange.
        findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener(::onScrollChange)
    }

    /**
     * Wires the click listener to every interactive view, then attaches an adapter and a layout
     * manager to each list. The flexbox managers wrap chips into rows, and the two image grids use
     * three columns.
     */
    override fun initView() {
        bindViewClick(
            this,
            findViewById<ImageView>(R.id.ivHead),
            findViewById<ImageView>(R.id.ivCompanyLogo),
            findViewById<CommonButton>(R.id.buttonUserCardShare),
            findViewById<TextView>(R.id.tvAddressDetail),
            findViewById<ImageView>(R.id.ivToUp),
            findViewById<LinearLayout>(R.id.llWebsite),
            findViewById<TextView>(R.id.tvCompanyPhone),
            findViewById<TextView>(R.id.tvPhone),
            findViewById<CommonButton>(R.id.buttonUserCardEdit),
            findViewById<TextView>(R.id.tvCompanyAddress),
            findViewById<CommonButton>(R.id.cbSendMmessage),
            findViewById<CommonButton>(R.id.cbFriends),
            findViewById<TextView>(R.id.tvGoShop),
            findViewById<ImageView>(R.id.ivQrCode),
            findViewById<TitleBarLayout>(R.id.titleView).rightImage
        )
        // The society list, main products and tags all use the same row-wrapping flexbox setup
        // with stretched items.
        findViewById<RecyclerView>(R.id.rvJoinSociety).adapter = mJoinSocietyAdapter
        findViewById<RecyclerView>(R.id.rvJoinSociety).layoutManager = FullyFlexboxLayoutManager(
            this
        ).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }
        //主营分类
        findViewById<RecyclerView>(R.id.rvMainProduct).adapter = mainProductsAdapter
        findViewById<RecyclerView>(R.id.rvMainProduct).layoutManager = FullyFlexboxLayoutManager(
            this
        ).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }
        // The constructor argument follows mIsThis, 3 for one's own card and 1 otherwise, so it
        // relies on onCreate having set mIsThis before this runs.
        mUserTagAdapter = UserTagAdapter(if (mIsThis) 3 else 1)
        // Tag taps go to onClickTag, which tells the add entry, the manage entry and ordinary tags
        // apart by item id.
        mUserTagAdapter.setOnClickAdapterListenter(::onClickTag)
        findViewById<RecyclerView>(R.id.rvTag).adapter = mUserTagAdapter
        findViewById<RecyclerView>(R.id.rvTag).layoutManager = FullyFlexboxLayoutManager(
            this
        ).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }

        //主要产品图片
        mProdoctImagePreviewAdapter.setOnClickAdapterListenter() { view, position ->
            onClickImage(view, position, mProdoctImagePreviewAdapter.getDatas())
        }
        findViewById<RecyclerView>(R.id.rvCompanyProdoct).adapter =
            mProdoctImagePreviewAdapter
        findViewById<RecyclerView>(R.id.rvCompanyProdoct).layoutManager =
            GridLayoutManager(
                this,
                3
            )
        //企业环境图片
        mEnvironmentImagePreviewAdapter.setOnClickAdapterListenter() { view, position ->
            onClickImage(view, position, mEnvironmentImagePreviewAdapter.getDatas())
        }
        findViewById<RecyclerView>(R.id.rvCompanyEnvironment).adapter =
            mEnvironmentImagePreviewAdapter
        findViewById<RecyclerView>(R.id.rvCompanyEnvironment).layoutManager =
            GridLayoutManager(this, 3)
        // On one's own card the title becomes "my card", the bottom bar is shown and
        // viewOtherButton is hidden. Another user's title is set later in generalInfo, once the
        // name is known.
        if (mIsThis) {
            findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_my_card)
            findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.viewOtherButton).gone()
        }
    }

    /**
     * 登录状态改变后重新获取数据
     */
    override fun onLoginChange(intent: Intent?) {
        // Reuses generalInfo, so the popup, share dialog and views are rebuilt after a login
        // change. mIsThis is not recomputed here; it keeps the value from onCreate.
        generalInfo()
    }

    override fun initData() {
        // Shows the full loading layout first. generalInfo then passes mLoadService to its
        // ApiObserver, which reports the request's outcome to it.
        mLoadService.showLoadingCallback()
        generalInfo()
    }

    /**
     * Matches the clicked view by identity against fresh findViewById lookups, so only views
     * registered in initView reach a branch. Most branches read mUserCardBean and therefore need a
     * loaded card.
     */
    override fun onClick(v: View) {
        when (v) {
            //查看大头像
            findViewById<ImageView>(R.id.ivHead) -> {
                // The gallery gets a one-item list and starts at index 0; the logo branch below
                // works the same way.
                mImageUploadUtils.gallery(mutableListOf(mUserCardBean.avatar), 0)
            }
            //查看企业logo大图
            findViewById<ImageView>(R.id.ivCompanyLogo) -> {
                mImageUploadUtils.gallery(mutableListOf(mUserCardBean.logo), 0)
            }
            //回到顶部
            findViewById<ImageView>(R.id.ivToUp) -> {
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
            }
            //企业电话
            findViewById<TextView>(R.id.tvCompanyPhone) -> {
                mUserCardBean.companyTel.openPhone()
            }
            //个人手机号
            findViewById<TextView>(R.id.tvPhone) -> {
                mUserCardBean.phone.openPhone()
            }
            //复制企业官网
            findViewById<LinearLayout>(R.id.llWebsite) -> {
                // Copies the raw homePage value, not the formatted text shown in tvWebsite.
                mUserCardBean.homePage.clipboard()
            }
            //编辑名片
            findViewById<CommonButton>(R.id.buttonUserCardEdit) -> {
                goActicity(
                    UserInfoEditActivity::class.java,
                    requestCode = REQUEST_CODE_EDIT
                )
            }
            //进入导航
            findViewById<TextView>(R.id.tvCompanyAddress) -> {
                NavigationLocationActivity.openNav(
                    mUserCardBean.latitude,
                    mUserCardBean.longitude,
                    mUserCardBean.address,
                    this
                )
            }
            //融云发消息
            findViewById<CommonButton>(R.id.cbSendMmessage) -> {
                // Fetches a chat token for the card owner's id first. The private conversation
                // opens only inside the callback, using the value that callback receives.
                RongIMConfig.getRongcloudToken(mUserCardBean.id) {
                    RongIMConfig.startConversation(
                        this,
                        Conversation.ConversationType.PRIVATE,
                        it
                    )
                }
            }
            //添加/删除好友
            findViewById<CommonButton>(R.id.cbFriends) -> {
                // checkLogin gates changeFriend, so only a logged-in user can toggle the
                // friendship; collect and complain below use the same gate.
                checkLogin() {
                    changeFriend()
                }
            }
            //查看店铺
            findViewById<TextView>(R.id.tvGoShop) -> {
                ShopDetailsActivity.open(mUserCardBean.storeId, this)
            }
            //二维码
            findViewById<ImageView>(R.id.ivQrCode) -> {
                QrCodeActivity.open(mUserCardBean.id, this)
            }
            //分享
            findViewById<CommonButton>(R.id.buttonUserCardShare) -> {
                // Uses a null-aware call, so before the first successful load this tap does
                // nothing.
                mShareDialog?.show()
            }
            findViewById<TitleBarLayout>(R.id.titleView).rightImage -> {
                // The popup is anchored to the title bar's right image, which is the same view
                // that triggered this branch.
                mFunEasyPopup?.showAtAnchorView(findViewById<TitleBarLayout>(R.id.titleView).rightImage)
            }
            //复制地址详情
            findViewById<TextView>(R.id.tvAddressDetail) -> {
                mUserCardBean.addressDetail.clipboard()
            }
        }
    }

    /**
     * 右上角菜单栏点击回调
     */
    fun onClickFun(tabEntity: TabEntity) {
        // The tags come from the TabEntity items built in generalInfo. The collection and
        // complaint entries exist only on another user's card, so on one's own card only
        // FUN_TAG_SHARE can arrive here.
        when (tabEntity.tag) {
            FUN_TAG_SHARE -> {
                mShareDialog?.show()
            }
            FUN_TAG_COLLECTION -> {
                checkLogin() {
                    changeCollect()
                }
            }
            FUN_TAG_COMPLAINT -> {
                checkLogin() {
                    mComplaintDialog.show()
                }
            }
        }
    }

    /**
     * 统一弹出图片预览dialog
     */
    private fun onClickImage(view: View, position: Int, datas: List<String>) {
        // datas is the adapter's current list and position indexes into it, so the gallery opens
        // at the tapped image.
        mImageUploadUtils.gallery(datas, position)
    }

    private fun onScrollChange(
        scrollview: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Shows the button once scrollY rises above 0 and hides it at 0. The visibility checks
        // make the setter run only on a change: scrolling from 0 to 40 shows it once, and going on
        // to 300 changes nothing.
        if (scrollY > 0 && findViewById<ImageView>(R.id.ivToUp).visibility == View.GONE) {
            findViewById<ImageView>(R.id.ivToUp).visibility = View.VISIBLE
        } else if (scrollY <= 0 && findViewById<ImageView>(R.id.ivToUp).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.ivToUp).visibility = View.GONE
        }
    }

    /**
     * 查询个人信息
     */
    fun generalInfo() {
        // Every call, including retries and reloads, puts the loading state up before the request.
        mLoadService.showLoadingBeforeSuccessCallback()
        mUserViewModel.preview(
            accountId,
            ApiObserver(
                loadService = mLoadService,
                success = {
                    if (it != null) {
                        // Stored first because every later click handler and toggle reads this
                        // bean.
                        mUserCardBean = it
                        // One's own card gets a popup with only share; another user's card gets
                        // share, collect and complain. A new popup is built on every successful
                        // load and replaces the previous one.
                        if (mIsThis) {
                            mFunEasyPopup = FunEasyPopup(
                                this,
                                arrayListOf(
                                    TabEntity(
                                        getString(R.string.text_user_card_share),
                                        R.mipmap.icon_pop_share,
                                        tag = FUN_TAG_SHARE
                                    )
                                )
                            ) { tabEntity ->
                                onClickFun(tabEntity)
                            }
                        } else {
                            mFunEasyPopup = FunEasyPopup(
                                this,
                                arrayListOf(
                                    TabEntity(
                                        getString(R.string.text_user_card_share),
                                        R.mipmap.icon_pop_share,
                                        tag = FUN_TAG_SHARE
                                    ),
                                    TabEntity(
                                        getString(R.string.text_user_card_collection),
                                        R.mipmap.icon_pop_collection,
                                        tag = FUN_TAG_COLLECTION
                                    ),
                                    TabEntity(
                                        getString(R.string.text_user_card_complaint),
                                        R.mipmap.icon_pop_complaint,
                                        tag = FUN_TAG_COMPLAINT
                                    )
                                )
                            ) { tabEntity ->
                                onClickFun(tabEntity)
                            }
                        }
                        // isShareThis is set on the bean before the bean is handed to the new
                        // ShareDialog.
                        mUserCardBean.isShareThis = mIsThis
                        mShareDialog = ShareDialog(this, mUserCardBean, it.id, "1")
                        //认证标识
                        val ivManufacturerCert: ImageView =
                            findViewById<ImageView>(R.id.ivManufacturerCert)
                        // The certification badge is visible only when checkAuthentication equals
                        // 1; any other value turns it off.
                        ivManufacturerCert.setChangeVisibility(1 == it.checkAuthentication)
                        GlideUtils.intoCircle(
                            this,
                            it.avatar,
                            findViewById<ImageView>(R.id.ivHead),
                            R.mipmap.icon_default_user_head
                        )
                        GlideUtils.intoRoundedCorners(
                            this,
                            it.logo,
                            findViewById<ImageView>(R.id.ivCompanyLogo),
                            R.mipmap.icon_default_company_logo,
                            5,
                            R.mipmap.icon_default_company_logo
                        )
                        findViewById<TextView>(R.id.tvName).text = it.userName
                        findViewById<TextView>(R.id.tvDuty).text = it.duty

                        //修改title显示
                        if (!mIsThis) {
                            findViewById<TitleBarLayout>(R.id.titleView).setTitle(
                                getString(
                                    R.string.text_user_card_ta_title,
                                    it.userName
                                )
                            )
                        }

                        //修改小标题
                        if (!mIsThis) {
                            findViewById<TextView>(R.id.textMyShop).text =
                                getString(R.string.text_user_card_ta_my_shop)
                        }

                        if (!mIsThis) {
                            findViewById<TextView>(R.id.textJoinSociety).text =
                                getString(R.string.text_user_card_ta_join_society)
                        }

                        //个人电话
                        findViewById<TextView>(R.id.tvPhone).text = it.phone
                        findViewById<TextView>(R.id.tvCompanyName).text = it.companyName
                        findViewById<TextView>(R.id.tvCompanyPhone).text = it.companyTel
                        findViewById<TextView>(R.id.tvCompanyAddress).text = it.address
                        // Sets the whole formatted address line and colours only the addressDetail
                        // part, using the highlight extension at the end of the file.
                        findViewById<TextView>(R.id.tvAddressDetail).textSpan(
                            getString(
                                R.string.text_user_edit_company_address_detail,
                                it.addressDetail
                            )
                        ) {
                            highlight(it.addressDetail)
                        }
                        // Sets the collect entry's label and icon from the server's collect flag.
                        // One's own popup has no FUN_TAG_COLLECTION entry, so this has nothing to
                        // change there.
                        if (it.collect) {
                            mFunEasyPopup?.changeTitieByTag(
                                FUN_TAG_COLLECTION,
                                getString(R.string.text_user_card_un_collect),
                                R.mipmap.icon_un_collect
                            )
                        } else {
                            mFunEasyPopup?.changeTitieByTag(
                                FUN_TAG_COLLECTION,
                                getString(R.string.text_user_card_collect),
                                R.mipmap.icon_pop_collection
                            )
                        }

                        // The friend button label comes from the friend flag: "delete" when
                        // already a friend, "add" otherwise. changeFriend keeps it in step after
                        // each toggle.
                        findViewById<CommonButton>(R.id.cbFriends).setText(if (it.friend) R.string.text_user_card_delete_friends else R.string.text_user_card_add_friends)
                        //所属店铺
                        if (it.storeId > 0) {
                            // Reached only when storeId is above 0. The storeId 0 case is handled
                            // further down, and a negative value matches neither branch.
                            GlideUtils.intoCircle(
                                this,
                                it.storeLogo,
                                findViewById<ImageView>(R.id.ivShopLogo),
                                R.mipmap.icon_user_card_shop_default,
                                R.mipmap.icon_user_card_shop_default
                            )
                            findViewById<TextView>(R.id.tvShopName).text = it.storeName
                        }
                        //加入的社团
                        if (it.commerce.isNotEmpty()) {
                            // The adapters get new data only when a list is non-empty, so if a
                            // reload returns an empty list, the items already shown stay in place.
                            mJoinSocietyAdapter.setDatas(it.commerce.toMutableList())
                            mJoinSocietyAdapter.notifyDataSetChanged()
                        }
                        //主营分类
                        if (it.main.isNotEmpty()) {
                            val list = arrayListOf<UserTagBean>()
                            // main is a comma-separated string: "a,b" gives two chips, and "a,,b"
                            // gives three with an empty middle chip.
                            it.main.split(",").forEach {
                                list.add(UserTagBean(it))
                            }
                            mainProductsAdapter.setDatas(list)
                            mainProductsAdapter.notifyDataSetChanged()
                        }
                        //该名片的标签
                        if (it.tagList.isNotEmpty()) {
                            // An empty tag list hides the tag row only on one's own card; on
                            // another user's card the row stays visible.
                            mUserTagAdapter.setDatas(it.tagList.toMutableList())
                            mUserTagAdapter.notifyDataSetChanged()
                        } else if (mIsThis) {
                            findViewById<LinearLayout>(R.id.llTag).gone()
                        }

                        //主营产品图片
                        if (it.productDisplayList.isNotEmpty()) {
                            mProdoctImagePreviewAdapter.setDatas(it.productDisplayList.toMutableList())
                            mProdoctImagePreviewAdapter.notifyDataSetChanged()
                        }
                        //企业官网
                        if (it.homePage.isNotEmpty()) {
                            // The website row is shown or hidden on every load, so a page that
                            // disappears on reload is hidden again.
                            findViewById<LinearLayout>(R.id.llWebsite).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvWebsite).textSpan(
                                getString(
                                    R.string.text_user_edit_company_homePage,
                                    it.homePage
                                )
                            ) {
                                highlight(it.homePage)
                            }
                        } else {
                            findViewById<LinearLayout>(R.id.llWebsite).visibility = View.GONE
                        }
                        //企业简介
                        findViewById<TextView>(R.id.tvCompanyProfiles).visibility =
                            if (it.companyIntro.isEmpty()) View.GONE else View.VISIBLE
                        // The introduction's visibility is set just before its text, based on
                        // whether companyIntro is empty, so it is also refreshed on every load.
                        findViewById<TextView>(R.id.tvCompanyProfiles).text = it.companyIntro
                        //企业环境图片
                        if (it.displayList.isNotEmpty()) {
                            mEnvironmentImagePreviewAdapter.setDatas(it.displayList.toMutableList())
                            mEnvironmentImagePreviewAdapter.notifyDataSetChanged()
                        }

                        //如果该用户没有店铺: 自己的名片显示空布局,否则隐藏店铺栏目
                        if (it.storeId == 0) {
                            if (mIsThis) {
                                // On one's own card an empty placeholder replaces the shop row; on
                                // another user's card the whole shop block is removed.
                                mLoadServiceShop.showCallback(EmptyCallback::class.java)
                            } else {
                                findViewById<LinearLayout>(R.id.llShop).visibility = View.GONE
                            }
                        }

                        //如果该用户没有加入的社团: 自己的名片显示空布局,否则隐藏社团栏目
                        if (it.commerce.isEmpty()) {
                            if (mIsThis) {
                                // An empty commerce list is treated the same way as a missing
                                // shop: a placeholder on one's own card, a hidden section
                                // otherwise.
                                mLoadServiceSociety.showCallback(EmptyCallback::class.java)
                            } else {
                                findViewById<LinearLayout>(R.id.llSociety).visibility = View.GONE
                            }
                        }
                        //如果该用户没有主营信息: 自己的名片显示立即添加,否则显示空布局
                        if (it.main.isEmpty() && it.productDisplayList.isEmpty()) {
                            // The section counts as empty only when both main and
                            // productDisplayList are empty. For example, an empty main with one
                            // product image keeps the section.
                            if (mIsThis) {
                                mLoadServiceMainProduct.showCallback(AddNowCallback::class.java)
                            } else {
                                mLoadServiceMainProduct.showCallback(EmptyCallback::class.java)
                            }
                        }
                        //如果该用户没有详细资料: 自己的名片显示立即添加,否则显示空布局
                        if (it.homePage.isEmpty() && it.companyIntro.isEmpty() && it.displayList.isEmpty() && it.addressDetail.isEmpty()) {
                            // All four fields must be empty for the placeholder to show; any one
                            // of them alone, such as a website, keeps the section.
                            if (mIsThis) {
                                mLoadServiceProfiles.showCallback(AddNowCallback::class.java)
                            } else {
                                mLoadServiceProfiles.showCallback(EmptyCallback::class.java)
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * 名片标签被点击
     */
    internal fun onClickTag(view: View, position: Int) {
        // Ids -1 and -2 mark the add entry and the manage entry; any other id is a real tag.
        val item = mUserTagAdapter.getItem(position)
        when (item.id) {
            //添加
            -1 -> {
                checkLogin(){
                    mInputDialog.showWithContent()
                }

            }
            //跳转管理页面
            -2 -> {
                // The manage screen receives the same accountId this card was opened with.
                UserCardTagActivity.open(accountId, this)
            }
            else -> {
                // On another user's card, tapping an existing tag opens the input dialog prefilled
                // with that tag's name; on one's own card it does nothing.
                if (!mIsThis) {
                    checkLogin(){mInputDialog.showWithContent(item.tagName)}

                }
            }
        }
    }

    fun addMemberTag(tagName: String) {
        // On success the tag is appended locally through addUserTag instead of reloading the whole
        // card.
        mUserViewModel.addMemberTag(
            accountId, tagName, ApiObserver(
                this,
                success = {
                    toastMessageLong("添加成功")
                    mUserTagAdapter.addUserTag(tagName)
                }
            )
        )
    }

    /**
     * 通用举报
     */
    fun complain(theme: String, content: String) {
        // Sends the complaint for the card's accountId; the only visible result is a toast on
        // success.
        mUserViewModel.generalComplain(
            accountId, theme, content, ApiObserver(
                this,
                success = {
                    toastMessageLong("举报成功")
                }
            )
        )
    }

    /**
    * 跳转编辑页面
    */
    fun goEditInfo(){
        // Reuses the edit button's click path, so REQUEST_CODE_EDIT and the reload in
        // onActivityResult apply here too. It does nothing on another user's card.
        if (mIsThis) {
            findViewById<CommonButton>(R.id.buttonUserCardEdit).performClick()
        }
    }

    /**
     * 切换收藏
     */
    private fun changeCollect() {
        // Passes the current collect state, not the target state. On success the toast is chosen
        // from the old value; then the flag flips, the popup entry is relabelled and the collect
        // list is refreshed.
        mUserViewModel.changeCollect(
            mUserCardBean.collect, accountId, ApiObserver(
                this,
                success = {
                    if (mUserCardBean.collect) {
                        toastMessageLong("取消成功")
                    } else {
                        toastMessageLong("收藏成功")
                    }
                    mUserCardBean.collect = !mUserCardBean.collect
                    if (mUserCardBean.collect) {
                        mFunEasyPopup?.changeTitieByTag(
                            FUN_TAG_COLLECTION,
                            getString(R.string.text_user_card_un_collect),
                            R.mipmap.icon_un_collect
                        )
                    } else {
                        mFunEasyPopup?.changeTitieByTag(
                            FUN_TAG_COLLECTION,
                            getString(R.string.text_user_card_collect),
                            R.mipmap.icon_pop_collection
                        )
                    }
                    UserCardLiveData.refreshMyCollect()
                }
            )
        )
    }

    /**
     * 切换好友
     */
    private fun changeFriend() {
        // Same flow as changeCollect: it sends the current friend state, and on success it toasts
        // based on the old value, flips the flag and relabels the button. The button is also
        // handed to ApiObserver.
        mUserViewModel.changeFriend(mUserCardBean.friend,
            accountId,
            ApiObserver(
                this,
                commonButton = findViewById<CommonButton>(R.id.cbFriends),
                success = {
                    if (mUserCardBean.friend) {
                        toastMessageLong("删除成功")
                    } else {
                        toastMessageLong("添加成功")
                    }
                    mUserCardBean.friend = !mUserCardBean.friend
                    findViewById<CommonButton>(R.id.cbFriends).setText(if (mUserCardBean.friend) R.string.text_user_card_delete_friends else R.string.text_user_card_add_friends)
                }
            )
        )
    }

    /**
     * An inner class, so that its item click can start CommerceDetailsActivity with this activity
     * as the launcher.
     */
    inner class JoinSocietyAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemHomeCommerceBinding>, CommerceBean>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemHomeCommerceBinding> {
            return BaseViewHolder(
                ItemHomeCommerceBinding.inflate(
                    getLayoutInflate(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemHomeCommerceBinding>,
            bean: CommerceBean,
            position: Int
        ) {
            holder.mViewBinding.apply {
                // Each society name gets " >" appended, and the text size is fixed at 14sp.
                tvCommerceName.text = (bean.name + " >")
                tvCommerceName.textSize = 14f
            }
            setViewClick(position, holder.mViewBinding.root)
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // Opens the society's details page using the id of the CommerceBean at the tapped
            // position.
            CommerceDetailsActivity.open(getItem(position).id, this@UserCardDetailsActivity)
        }

    }

    override fun isInvasionStatusBar(): Boolean  = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the request code check, so the share dialog sees every result.
        mShareDialog?.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit screen reloads the card; a cancelled edit keeps
        // what is shown.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            generalInfo()
        }
    }
}

/** Colours the given part of the span text in the main colour. */
private fun TextViewSpan.highlight(text: String) {
    // Sets spanText to the given text before the colour span is added, then colours it with
    // main_color.
    spanText = text
    addForegroundColorSpan(R.color.main_color.toColor())
}
