/*
 * Shows the refund application screen for one order detail, loads its refund data and the user's
 * bank card, collects a reason, explanation, bank fields and images, then submits the refund. The
 * companion's open builds the launch bundle, which supplies the order detail id and the edit flag.
 * On start, onReload fires two requests that share one load service: one fills the bank inputs and
 * one fills the goods list, refund amount and, in edit mode, the earlier answers. onClick submits
 * only once a reason has been picked from the dialog, then either returns RESULT_OK (edit) or
 * opens the refund details (new).
 */
package com.garderio.dshop.ui.activity.mall

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.RefundReasonBean
import com.garderio.dshop.bean.WithdrawalModelEnum
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ConfirmOrderShopAdapter
import com.garderio.dshop.ui.adapter.ConfirmOrderShopSpecAdapter
import com.garderio.dshop.ui.adapter.UserImageAdapter
import com.garderio.dshop.ui.dialog.RefundReasonDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.viewmodel.OrderLiveData
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.VariableViewUtils

/**
 * Description: <申请退款><br>
 */
class RefundApplytActivity : BaseActivity(), View.OnClickListener {

    /**
     * Bundle keys shared by open and the lazy orderDetailId and isEdit readers, so both sides must
     * use the same constants.
     */
    companion object {
        private const val ORDER_DETAIL_ID = "orderDetailId"
        private const val IS_EDIT = "isEdit"

        /**
         * 跳转界面
         * @param integer Int?
         * @param mOnStartActivityListener OnStartActivityListener
         */
        fun open(
            integer: Int?,
            mOnStartActivityListener: OnStartActivityListener,
            isEdit: Boolean = false
        ) {
            // A null id starts nothing, so callers never reach this screen without an order detail
            // id.
            if (integer == null) return
            val bundle = Bundle()
            bundle.putInt(ORDER_DETAIL_ID, integer)
            bundle.putBoolean(IS_EDIT, isEdit)
            mOnStartActivityListener.goActicity(RefundApplytActivity::class.java, bundle)
        }
    }

    /**
     * Lazy registration wraps the rootView layout, so the first access must come after
     * setContentView. Tapping reload on an error or empty state reruns onReload.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(
            this.findViewById<LinearLayout>(R.id.rootView)
        ) {
            onReload()
        }
    }
    private val mMineViewModel by lazy { this.createViewModel(MineViewModel::class.java) }
    private val mShopViewModel by lazy { this.createViewModel(ShopViewModel::class.java) }
    private val mConfirmOrderShopSpecAdapter by lazy {
        ConfirmOrderShopSpecAdapter(
            ConfirmOrderShopAdapter.MODEL_ORDER_REFUND_SELECT,
            this
        )
    }
    /**
     * Each successful upload hands its ImageUploadBean list to onUploadSuccess, which appends it
     * to the image grid.
     */
    private val mImageUploadUtils by lazy {
        ImageUploadUtils(this).apply {
            setModel(1)
            setOnUploadSuccessListener {
                onUploadSuccess(it)
            }
        }
    }
    private val mUserImageAdapter by lazy {
        UserImageAdapter(
            defaultUpImage = R.mipmap.icon_refund_add_image,
        )
    }
    /**
     * Without extras this falls back to 119. Bundle.getInt returns 0 when extras exist but the key
     * is absent.
     */
    private val orderDetailId by lazy { this.intent?.extras?.getInt(ORDER_DETAIL_ID) ?: 119 }
    private val isEdit by lazy { this.intent?.extras?.getBoolean(IS_EDIT) ?: false }
    /**
     * The callback stores the chosen reason and shows its name. That stored bean is the value that
     * onClick checks and sends.
     */
    private val mRefundReasonDialog by lazy {
        RefundReasonDialog(this) {
            this.mRefundReasonBean = it
            this.findViewById<TextView>(R.id.tvReason)
                .text = it.name
        }
    }
    /**
     * Stays null until a reason is chosen in the dialog, and submit refuses to run while it is
     * null.
     */
    var mRefundReasonBean: RefundReasonBean? = null;

    private var mGoodsSpecBean: GoodsSpecBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_refund_apply)
    }

    /**
     * The three bank inputs and the reason text are registered with VariableViewUtils, and the
     * save button listens for its validation result. The explanation field is left out of that
     * check.
     */
    override fun initView() {
        this.bindViewClick(
            this.findViewById<RelativeLayout>(R.id.llReason),
            this.findViewById<CommonButton>(R.id.buttonSave)
        )
        if (this.isEdit) {
            //编辑
            this.findViewById<TitleBarLayout>(R.id.titleView)
                .setTitle(R.string.title_refund_edit_apply)
        }
        val mVariableViewUtils = VariableViewUtils()
        mVariableViewUtils.addTextView(this.findViewById(R.id.tvReason))
        mVariableViewUtils.addTextView(this.findViewById<InputEditText>(R.id.etBankNo))
        mVariableViewUtils.addTextView(this.findViewById<InputEditText>(R.id.etBankUserName))
        mVariableViewUtils.addTextView(this.findViewById<InputEditText>(R.id.etBankOpen))
        mVariableViewUtils.addOnValidationResultListener(this.findViewById<CommonButton>(R.id.buttonSave))
        this.findViewById<RecyclerView>(R.id.recyclerView).adapter =
            mConfirmOrderShopSpecAdapter
        this.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            FullyLinearLayoutManager(this)

        this.findViewById<RecyclerView>(R.id.rvImage).adapter =
            mUserImageAdapter
        this.findViewById<RecyclerView>(R.id.rvImage).layoutManager =
            FullyGridLayoutManager(this, 3)
        mUserImageAdapter.setOnClickAdapterListenter { view, position ->
            this.onClickImage(view, position)
        }

    }

    override fun initData() {
        this.onReload()
    }

    /**
     * An item with a positive resId is the add-image placeholder, so tapping it opens the picker.
     * Any other item opens the gallery preview.
     */
    fun onClickImage(view: View, position: Int) {
        val bean = this.mUserImageAdapter.getItem(position)
        when (view.id) {
            R.id.ivImage -> {
                if (bean.resId > 0) {
                    // The picker allows only the free slots. For example, a maxLength of 9 with 3
                    // images already present would allow 6 more.
                    mImageUploadUtils.selectImage(
                        ImageUploadUtils.Builder()
                            .selectCount(mUserImageAdapter.maxLength - mUserImageAdapter.originalSize)
                    )
                } else {
                    // Previews every album image, starting at the tapped position.
                    mImageUploadUtils.gallery(
                        mUserImageAdapter.galleryAlbums,
                        position
                    )
                }
            }
            R.id.tvDelete -> {
                mUserImageAdapter.remove(position)
            }
        }
    }

    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        mUserImageAdapter.addImage(imageUploads)
    }

    /**
     * Both requests are issued back to back and report through the same mLoadService, which shows
     * its loading state first.
     */
    fun onReload() {
        mLoadService.showLoadingCallback()
        this.mMineViewModel.getCard(
            ApiObserver(
                loadService = mLoadService,
                success = {
                    it?.forEach {
                        // Only cards with BANK status fill the inputs. If several match, the last
                        // one in the list wins.
                        if (it.status == WithdrawalModelEnum.BANK) {
                            this.findViewById<InputEditText>(R.id.etBankUserName)
                                .setText(it.accountName)
                            this.findViewById<InputEditText>(R.id.etBankNo)
                                .setText(it.accountNo)
                            this.findViewById<InputEditText>(R.id.etBankOpen)
                                .setText(it.bank)
                        }
                    }
                }
            )
        )
        this.mShopViewModel.getRefundInfo(
            this.orderDetailId,
            ApiObserver(
                loadService = mLoadService,
                success = {
                    mGoodsSpecBean = it
                    if (it != null) {
                        // The adapter shows one row that wraps this single spec bean.
                        mConfirmOrderShopSpecAdapter.setDatas(mutableListOf(mGoodsSpecBean!!))
                        mConfirmOrderShopSpecAdapter.notifyDataSetChanged()
                        this.findViewById<TextView>(R.id.tvMoney).text =
                            this.getString(R.string.text_shop_mall_rmb, it.refundMoney.toPrice())
                        // In edit mode the earlier cause, explanation and image URLs are shown,
                        // and the dialog marks the earlier cause as checked.
                        if (this.isEdit) {
                            //编辑
                            this.findViewById<TextView>(R.id.tvReason).text = it.refundCause
                            mRefundReasonDialog.check(it.refundCause)
                            this.findViewById<InputEditText>(R.id.etExplain).setText(it.refundExplain)
                            val imageUploadBeans = arrayListOf<ImageUploadBean>()
                            it.img.forEach {
                                // Each stored URL becomes an ImageUploadBean with only its url
                                // set, so it joins the newly uploaded images in galleryAlbums.
                                imageUploadBeans.add(ImageUploadBean(url = it))
                            }
                            mUserImageAdapter.addImage(imageUploadBeans)
                        }
                    }
                }
            )
        )
    }

    /**
     * Matching compares view instances, so only the reason row and the save button registered in
     * initView reach a branch.
     */
    override fun onClick(v: View) {
        when (v) {
            this.findViewById<RelativeLayout>(R.id.llReason) -> {
                mRefundReasonDialog.show()
            }
            this.findViewById<CommonButton>(R.id.buttonSave) -> {
                // A reason is the only field checked here. The bank fields rely on the validation
                // that controls the save button.
                if (mRefundReasonBean == null) {
                    toastMessageLong("请选择退款原因")
                    return
                }
                // Arguments follow the order account name, account number, bank, reason name,
                // explanation, images. The button is handed to the observer along with the
                // request.
                mShopViewModel.refund(
                    orderDetailId,
                    findViewById<InputEditText>(R.id.etBankUserName).text.toString(),
                    findViewById<InputEditText>(R.id.etBankNo).text.toString(),
                    findViewById<InputEditText>(R.id.etBankOpen).text.toString(),
                    mRefundReasonBean!!.name,
                    findViewById<InputEditText>(R.id.etExplain).text.toString(),
                    mUserImageAdapter.galleryAlbums,
                    ApiObserver(this,
                        commonButton = findViewById<CommonButton>(R.id.buttonSave),
                        success = {
                            if (isEdit) {
                                // An edit returns RESULT_OK to the caller. A new application first
                                // notifies OrderLiveData, then opens the refund details, and both
                                // paths close this screen.
                                this.setResult(Activity.RESULT_OK)
                            } else {
                                OrderLiveData.changeOrder()
                                RefundDetailsActivity.open(orderDetailId, this)
                            }
                            this.finish()
                        })
                )
            }
        }
    }

}
