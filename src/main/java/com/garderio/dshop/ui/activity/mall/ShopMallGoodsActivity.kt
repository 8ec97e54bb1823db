/*
 * Builds a product detail screen from a project id and a store id passed in the launch bundle.
 * Each reload asks ShopViewModel.loadData for three results: the evaluation summary, the store
 * with its recommended items, and the goods record. Each result fills its own part of the layout.
 * The goods callback stores mGoodsBean and creates the share dialog, and the spec, service,
 * join-cart and buy-now clicks return early until that has happened. ProductSpecDialog calls back
 * into changeSpec, gallery, joinCar and buyNow. A local "ON_RELOAD_GOODS" broadcast registered in
 * initData triggers a reload and is unregistered in onDestroy.
 */
package com.garderio.dshop.ui.activity.mall

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.bean.GoodsCommodityBean
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.bean.ProductEvaluateCountBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.adapter.ImageDetailsPreviewAdapter
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.adapter.ShopMallRpAdapter
import com.garderio.dshop.ui.dialog.ProductSpecDialog
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideImageLoader
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import kotlinx.android.synthetic.main.activity_shop_mall_goods.*
import kotlinx.android.synthetic.main.item_goods_evaluate.*

/**
 * 商城商品详情
 */
class ShopMallGoodsActivity : BaseActivity(), View.OnClickListener {

    // The two key constants are shared by open, which writes them, and the lazy projectId and
    // storeId readers, which read them back.
    companion object {
        private const val PROJECT_ID = "projectId"
        private const val STORE_ID = "storeId"

        fun open(
            integer: Int?,
            integer1: Int?,
            mOnStartActivityListener: OnStartActivityListener,
            isExternalOpen: Boolean = false
        ) {
            // If either id is null, open returns without starting anything. For example, open(5,
            // null, listener) launches no screen.
            integer ?: return
            integer1 ?: return
            Bundle().apply {
                putInt(PROJECT_ID, integer)
                putInt(STORE_ID, integer1)
                putBoolean("isExternalOpen", isExternalOpen)
            }.run {
                // The bundle built above is handed to the listener, which starts this activity
                // with it as extras.
                mOnStartActivityListener.goActicity(ShopMallGoodsActivity::class.java, this)
            }
        }
    }

    // Resolved once, on first access. A missing intent or missing extras give 0, and Bundle.getInt
    // also returns 0 when the key is absent.
    private val projectId by lazy {
        intent?.run {
            extras?.run {
                getInt(PROJECT_ID)
            } ?: 0
        } ?: 0
    }

    private val storeId by lazy {
        intent?.run {
            extras?.run {
                getInt(STORE_ID)
            } ?: 0
        } ?: 0
    }

    // Created on first use with storeId copied in, so the intent extras must be readable by then.
    // Every later load and cart call uses this same instance.
    private val mShopViewModel by lazy {
        createViewModel(ShopViewModel::class.java).apply {
            this.storeId = this@ShopMallGoodsActivity.storeId
        }
    }

    // Null until the goods callback runs, so tapping share before the product loads does nothing.
    private var mShareDialog: ShareDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_mall_goods)
    }

    override fun initView() {
        bindViewClick(
            this,
            tvSpec,
            ivToUp,
            ivBack,
            ivShare,
            tvMore,
            buttonJoinShop,
            tvOpenShop,
            tvOpenService,
            tvOpenCar,
            buttonJoinCar,
            buttonBuyNow
        )
    }

    // The receiver is registered before the first load, so a broadcast arriving at any later point
    // re-runs onReload. The loading screen is shown first, and onReload then repeats that request
    // itself.
    override fun initData() {
        DqLocalBroadcastManager.registerReceiverActionOnReload("ON_RELOAD_GOODS") {
            onReload()
        }
        mLoadService.showLoadingCallback()
        onReload()
    }

    // Views are matched by identity against the synthetic view references.
    override fun onClick(v: View) {
        when (v) {
            ivBack -> onBackPressed()
            ivShare -> mShareDialog?.show()
            tvMore -> ProductEvaluateActivity.open(projectId, this)
            tvOpenShop -> ShopDetailsActivity.openMall(storeId, this)
            tvOpenCar -> checkLogin {
                goActicity(ShoppingCartActivity::class.java)
            }
            tvOpenService -> {
                // Needs the loaded goods for its adminId, so the tap is ignored until the product
                // has arrived.
                val mGoodsBean = mGoodsBean ?: return
                RongIMConfig.startPrivateConversation(mGoodsBean.adminId, v.context,
                    Bundle().apply {
                        //商品卡片随会话传递
                        putParcelable("7", mGoodsBean)
                    })
            }
            buttonJoinShop -> ShopDetailsActivity.openMall(storeId, this)
            ivToUp -> {
                scrollView.smoothScrollTo(0, 0)
            }
            tvSpec -> {
                val mGoodsBean = mGoodsBean ?: return
                // Passes both boolean flags as true and all four callbacks. The two buttons below
                // each open the dialog with only their own action wired.
                ProductSpecDialog(
                    this,
                    mGoodsBean,
                    true,
                    true,
                    ::changeSpec,
                    ::gallery,
                    ::joinCar,
                    ::buyNow
                ).show()
            }
            buttonJoinCar -> {
                val mGoodsBean = mGoodsBean ?: return
                ProductSpecDialog(
                    this,
                    mGoodsBean,
                    true,
                    specChange = ::changeSpec,
                    gallery = ::gallery,
                    buttonJoinCarLinsnter = ::joinCar
                ).show()
            }
            buttonBuyNow -> {
                val mGoodsBean = mGoodsBean ?: return
                // Only goods with onlinePay equal to 1 open the purchase dialog. Any other value
                // falls through to the customer-service click, which again needs mGoodsBean.
                if (mGoodsBean.onlinePay == 1) {
                    ProductSpecDialog(
                        this,
                        mGoodsBean,
                        buttonBuyNowShow = true,
                        specChange = ::changeSpec,
                        buttonBuyNowLinsnter = ::buyNow
                    ).show()
                } else {
                    tvOpenService.performClick()
                }
            }
        }
    }

    // Registered on rootView the first time it is read, which happens in initData after the layout
    // is set. Its retry listener is onReload.
    private val mLoadService by lazy {
        LoadSirHelper.register(rootView, listener = this::onReload)
    }

    // Only the goods observer is given mLoadService. The evaluation and store observers just
    // update their views when their data arrives.
    private fun onReload() {
        mLoadService.showLoadingBeforeSuccessCallback()
        mShopViewModel.loadData(projectId, storeId,
            //评论列表
            ApiObserver(success = { mPageBean: ProductEvaluateCountBean? ->
                mPageBean?.let {
                    // The total count is written even when the list is empty. In that case the
                    // block below shows the no-evaluation text instead.
                    tvEvaluateNumber.text = it.maxCount.toString()
                    if (it.productEvaluates.isNotEmpty()) {
                        layoutEvaluate.visible()
                        textNotEvaluate.gone()
                        //当前评论
                        val mCurrentEvaluate = it.productEvaluates[0]
                        GlideUtils.intoCircle(this, mCurrentEvaluate.avatar,
                            ivHead, placeholder = R.mipmap.icon_default_user_head)
                        tvUserName.text = mCurrentEvaluate.name
                        tvSpecification.text =
                            getString(R.string.text_shopping_cart_spec, mCurrentEvaluate.specification)
                        if (mCurrentEvaluate.content.isNotEmpty()) {
                            tvContent.text = mCurrentEvaluate.content
                        } else {
                            tvContent.text =
                                com.garderio.dshop.common.getString(R.string.text_shop_mall_not_user_evaluate)
                        }
                        // With images, the horizontal preview list is bound to a fresh copy of the
                        // image list. Without images, the list is hidden.
                        if (mCurrentEvaluate.image.isNotEmpty()) {
                            mImagePreviewAdapter.setDatas(mCurrentEvaluate.image.toMutableList())
                            tvEvaluateImage.run {
                                adapter = mImagePreviewAdapter
                                layoutManager = FullyLinearLayoutManager(this@ShopMallGoodsActivity,
                                    RecyclerView.HORIZONTAL,
                                    canScrollHorizontally = true)
                            }
                        } else {
                            tvEvaluateImage.gone()
                        }
                    } else {
                        layoutEvaluate.gone()
                        textNotEvaluate.visible()
                    }
                }
            }),
            //店铺详情
            ApiObserver(success = { mPageBean: GoodsCommodityBean? ->
                mPageBean?.let {
                    GlideUtils.intoCircle(this, it.store.logo, ivShopHead,
                        placeholder = R.mipmap.icon_user_card_shop_default,
                        error = R.mipmap.icon_user_card_shop_default)
                    tvShopName.text = it.store.name
                    mShopMallRpAdapter.model = 2
                    mShopMallRpAdapter.setDatas(it.recommend.toMutableList())
                    rvShopImage.run {
                        adapter = mShopMallRpAdapter
                        // The store's recommended items are laid out in a three-column grid.
                        layoutManager = FullyGridLayoutManager(this@ShopMallGoodsActivity, 3)
                    }
                }
            }),
            //商品详情
            ApiObserver(success = { mPageBean: GoodsBean? ->
                mPageBean?.let {
                    // The activity's storeId is written into the bean before it is stored and
                    // passed to the share dialog and the spec dialogs.
                    it.apply {
                        storeId = this@ShopMallGoodsActivity.storeId
                    }
                    mGoodsBean = it
                    mShareDialog = ShareDialog(this, mGoodsBean, it.productId, "7")
                    // When isAdmin is 1 the whole bottom action bar is hidden, so none of the cart
                    // or buy buttons can be tapped.
                    llBottom.visibility = if (it.isAdmin == 1) View.GONE else View.VISIBLE
                    //最低起购量
                    tvMinShop.visibility = if (it.minShop > 1) View.VISIBLE else View.GONE
                    tvMinShop.text = getString(R.string.text_shop_mall_min_shop, it.minShop)
                    //轮播图
                    val list = mutableListOf<String>()
                    // The images are copied into a new list, which both the banner and its click
                    // listener use. A tap at position 2 opens the gallery on the third picture.
                    it.productPic.forEach {
                        list.add(it)
                    }
                    banner.setImageLoader(GlideImageLoader())
                    banner.setIndicatorGravity(7)
                    banner.setBannerStyle(1)
                    banner.setOnBannerListener { position ->
                        mImageUploadUtils.gallery(list, position)
                    }
                    banner.isAutoPlay(false)
                    //设置图片集合
                    banner.setImages(list)
                    //banner开始轮播
                    banner.start()

                    // Defaults to the first specification when any exist, otherwise keeps the
                    // bean's current one. Because mGoodsBean is already set, changeSpec also
                    // writes the choice back into it.
                    if (it.specificationList.isNotEmpty()) {
                        it.specification = it.specificationList[0]
                    }
                    changeSpec(it.specification)
                    //按钮
                    buttonBuyNow.text = com.garderio.dshop.common.getString(
                        if (it.onlinePay == 1) R.string.button_buy_now else R.string.button_inquiry)
                    // onlinePay 1 shows the price and onlinePay 0 shows the offline label. Any
                    // other value hides both.
                    tvPrice.visibility = if (it.onlinePay == 1) View.VISIBLE else View.GONE
                    tvOffline.visibility = if (it.onlinePay == 0) View.VISIBLE else View.GONE
                    tvName.text = it.productName
                    tvSalesVolume.text = getString(R.string.text_shop_mall_sales_volume_number, it.sales)
                    //商品详情图
                    mImageDetailsPreviewAdapter.setDatas(it.productDetailPic.toMutableList())
                    // The click listener reads productDetailPic from this same bean, so a tap
                    // opens the gallery on the tapped detail image.
                    mImageDetailsPreviewAdapter.setOnClickAdapterListenter { _, position ->
                        mImageUploadUtils.gallery(it.productDetailPic, position)
                    }
                    rvProductImage.run {
                        adapter = mImageDetailsPreviewAdapter
                        layoutManager = FullyLinearLayoutManager(this@ShopMallGoodsActivity)
                    }
                    // An empty description hides the text view instead of leaving a blank gap.
                    tvDetailDescribe.visibility =
                        if (it.detailDescribe.length > 0) View.VISIBLE else View.GONE
                    tvDetailDescribe.text = it.detailDescribe
                }
            }, loadService = mLoadService)
        )
    }

    // Set only by the goods callback. Every click path that needs product data returns early while
    // this is null.
    private var mGoodsBean: GoodsBean? = null

    // Called from the initial load and from the spec dialog. Storing the spec on mGoodsBean means
    // the next dialog opens on the last selection.
    private fun changeSpec(mSpec: GoodsSpecBean) {
        mGoodsBean?.run {
            specification = mSpec
        }
        tvSpec.text = mSpec.specification
        // tvPrice shows bazaarPrice inside the member-price string, while tvMemberPrice shows the
        // spec's price value.
        tvPrice.text = getString(R.string.text_shop_mall_member_price, mSpec.bazaarPrice.toPrice())
        tvMemberPrice.text = mSpec.price.toPrice()
    }

    private val mImageUploadUtils by lazy {
        ImageUploadUtils(this)
    }

    private val mShopMallRpAdapter by lazy {
        ShopMallRpAdapter(this)
    }

    private val mImageDetailsPreviewAdapter by lazy {
        ImageDetailsPreviewAdapter()
    }

    private val mImagePreviewAdapter by lazy {
        ImagePreviewAdapter(2)
    }

    /**
     * 图片预览
     */
    private fun gallery(url: String?) {
        // A null url is ignored. Otherwise a one-image gallery opens at index 0.
        url ?: return
        mImageUploadUtils.gallery(mutableListOf(url), 0)
    }

    /**
     * 加入购物车
     */
    private fun joinCar(mSpec: GoodsSpecBean, number: Int) {
        // Checks the selected spec's onlinePay, not the bean's. A spec whose value is not 1 shows
        // the toast and never reaches the login check.
        if (mSpec.onlinePay != 1) {
            "线下议价商品无法加入购物车".toastMessageLong()
            return
        }
        // The cart request is sent only inside checkLogin, with the chosen quantity and the spec's
        // product and spec ids.
        checkLogin {
            mShopViewModel.addCart(number, mSpec.productId, mSpec.spId,
                ApiObserver(this@ShopMallGoodsActivity,
                    success = { _: String? ->
                        "添加到购物车".toastMessageLong()
                    })
            )
        }
    }

    /**
     * 立即购买
     */
    private fun buyNow(mSpec: GoodsSpecBean, number: Int) {
        // Re-checks the bean's onlinePay after login. Offline goods are routed to the
        // customer-service conversation instead of order confirmation.
        checkLogin {
            mGoodsBean?.let {
                if (it.onlinePay == 1) {
                    // Order confirmation receives only the quantity and the spec id.
                    ConfirmOrderActivity.openSourceShop(number, mSpec.spId, this@ShopMallGoodsActivity)
                } else {
                    tvOpenService.performClick()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the share dialog, if it exists, so it can handle results from
        // screens it started.
        mShareDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // Banner auto-play is tied to the activity being visible: it starts in onStart and stops
        // in onStop.
        banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same action name registered in initData, so no reload fires after the screen is
        // destroyed.
        DqLocalBroadcastManager.unRegisterReceiverActionOnReload("ON_RELOAD_GOODS")
    }

    override fun isInvasionStatusBar() = true
}
