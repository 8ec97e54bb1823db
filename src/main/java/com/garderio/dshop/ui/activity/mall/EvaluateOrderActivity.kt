/*
 * Loads one order's details and turns each of its products into an EvaluateOrderBean shown as a
 * list row with a rating tab bar, a text field and an image grid. onReload fetches the order and
 * fills EvaluateOrderAdapter. Every row's image grid reports clicks to one shared listener, which
 * records that grid in currentImageAdapter so that images returned by ImageUploadUtils land in the
 * right row. On submit, setData must run before productEvaluate, because the beans only get their
 * content, level and images when setData copies them out of the row views.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.EvaluateLevelEnum
import com.garderio.dshop.bean.EvaluateOrderBean
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.databinding.ItemEvaluateOrderBinding
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.adapter.UserImageAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.OrderLiveData
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import kotlinx.android.synthetic.main.activity_evaluate_order.*

/**
 * 评价页面
 */
class EvaluateOrderActivity : BaseActivity(), View.OnClickListener {

    // Only the submit button is handled; it is registered through bindViewClick in initView.
    override fun onClick(v: View) {
        when (v) {
            buttonSubmitEvaluate -> {
                //提交评价
                mEvaluateOrderAdapter.setData()
                // Sends the beans after setData has filled them, so each visible row's text,
                // chosen level and images go out with its spId and orderDetailId.
                mShopViewModel.productEvaluate(
                    orderId,
                    mEvaluateOrderAdapter.datas,
                    ApiObserver(this) {
                        // On success the order observers in OrderLiveData are told an evaluation
                        // happened before the page closes.
                        toastMessageLong("评价成功")
                        OrderLiveData.evaluateOrder()
                        finish()
                    }
                )
            }
        }
    }

    private val orderId: Int by lazy {
        // Falls back to 55 when the intent carries no extras.
        intent?.extras?.getInt(ORDER_ID) ?: 55
    }
    private val mShopViewModel: ShopViewModel by lazy {
        createViewModel(ShopViewModel::class.java)
    }
    private val mLoadService: LoadService<*> by lazy {
        // LoadSir wraps rootView, and its reload callback reruns onReload so a failed load can be
        // retried.
        LoadSirHelper.register(rootView) {
            onReload()
        }
    }

    internal fun onReload() {
        mLoadService.showLoadingCallback()
        // The loading state is shown first; ApiObserver with this loadService handles the
        // callbacks from orderDetail.
        mShopViewModel.orderDetail(orderId, ApiObserver(loadService = mLoadService, success = {
            this.mGoodsOrderBean = it
            if (it != null) {
                // Each product becomes one bean with id, name, spec and picture; content, evaluate
                // and img stay unset until setData runs.
                val list = ArrayList<EvaluateOrderBean>()
                it.productList.forEach { productInfo ->
                    list.add(
                        EvaluateOrderBean(
                            productInfo.spId,
                            productInfo.orderDetailId,
                            productInfo.productName,
                            productInfo.specification,
                            productInfo.specificationPic
                        )
                    )
                }
                // Replaces the whole list and redraws it, so a reload does not append duplicate
                // rows.
                mEvaluateOrderAdapter.setDatas(list)
                mEvaluateOrderAdapter.notifyDataSetChanged()
            }
        }))
    }

    private val mEvaluateOrderAdapter: EvaluateOrderAdapter by lazy {
        EvaluateOrderAdapter()
    }
    // Holds the last response, even null; on null the list keeps its previous rows.
    private var mGoodsOrderBean: GoodsOrderBean? = null

    // Image grid of the row clicked last; onUploadSuccess adds uploaded images to this grid only.
    private var currentImageAdapter: UserImageAdapter? = null
    private val mImageUploadUtils: ImageUploadUtils by lazy {
        ImageUploadUtils(this).apply {
            setModel(1)
            // Upload results are passed on to onUploadSuccess, which uses currentImageAdapter.
            setOnUploadSuccessListener { imageUploads ->
                onUploadSuccess(imageUploads)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate_order)
    }

    override fun initView() {
        bindViewClick(this, buttonSubmitEvaluate)
        recyclerView.adapter = mEvaluateOrderAdapter
        recyclerView.layoutManager = FullyLinearLayoutManager(this)
        recyclerView.addItemDecoration(ADDividerItemDecoration(this, R.drawable.linear_layout_line_8))
        // One listener serves every row's grid: the view's key_value tag holds the row position
        // given to UserImageAdapter, and position is the image's index inside that grid.
        mEvaluateOrderAdapter.setOnClickAdapterListenter { view, position ->
            val viewHolderPosition: Int = view.getTag(R.id.key_value) as Int
            if (viewHolderPosition >= 0) {
                // Only rows that are currently laid out have a holder; clicks on other rows are
                // ignored.
                val viewHolder =
                    recyclerView.findViewHolderForLayoutPosition(viewHolderPosition) as BaseViewHolder<ItemEvaluateOrderBinding>?
                if (viewHolder != null) {
                    //有数据
                    viewHolder.mViewBinding?.let {
                        currentImageAdapter = it.rvImage.adapter as UserImageAdapter
                        val bean = currentImageAdapter!!.getItem(position)
                        when (view.id) {
                            R.id.ivImage -> {
                                // A resId above zero marks the add-image cell. The free slots are
                                // maxLength minus originalSize, so a maxLength of 6 with
                                // originalSize 2 allows 4 more images to be picked.
                                if (bean.resId > 0) {
                                    val maxSelectImageCount = currentImageAdapter!!.maxLength - currentImageAdapter!!.originalSize
                                    mImageUploadUtils.selectImage(ImageUploadUtils.Builder().selectCount(maxSelectImageCount))
                                } else {
                                    // Any other cell opens the grid's album as a gallery, starting
                                    // at the clicked image.
                                    mImageUploadUtils.gallery(currentImageAdapter!!.galleryAlbums, position)
                                }
                            }
                            R.id.tvDelete -> {
                                currentImageAdapter!!.remove(position)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        onReload()
    }


    // Does nothing when no grid has been clicked yet.
    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        currentImageAdapter?.addImage(imageUploads)
    }

    inner class EvaluateOrderAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemEvaluateOrderBinding>, EvaluateOrderBean>() {
        /**
         * The order must match the tabs built in onBindViewHolder: tab index 0 gives FAVOURABLE, 1
         * gives CENTER and 2 gives NEGATIVE.
         */
        val EVALUATE_LEVEL = mutableListOf(EvaluateLevelEnum.FAVOURABLE, EvaluateLevelEnum.CENTER, EvaluateLevelEnum.NEGATIVE)
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemEvaluateOrderBinding> {
            // getLayoutInflate is given the parent's context.
            return BaseViewHolder(ItemEvaluateOrderBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemEvaluateOrderBinding>,
            bean: EvaluateOrderBean,
            position: Int
        ) {
            val mViewBinding = holder.mViewBinding
            mViewBinding.apply {
                GlideUtils.intoRoundedCorners(ivGoodsImage.context, bean.specificationPic, ivGoodsImage, roundingRadius = 5)
                tvGoodsName.text = bean.productName
                tvSpec.text = getString(R.string.text_shopping_cart_spec, bean.specification)
                //评价
                cbEvaluateLevel.tabData {
                    tab(
                        getString(R.string.text_evaluate_praise),
                        R.mipmap.icon_praise,
                        R.mipmap.icon_un_praise
                    )
                    tab(
                        getString(R.string.text_evaluate_chinese_commentary),
                        R.mipmap.icon_negative,
                        R.mipmap.icon_un_negative
                    )
                    tab(
                        getString(R.string.text_evaluate_negative_comment),
                        R.mipmap.icon_negative,
                        R.mipmap.icon_un_negative
                    )
                }
                // Each bind creates a new grid adapter tagged with this row's position, so the
                // shared click listener can find the row again.
                rvImage.adapter = UserImageAdapter(position, R.mipmap.icon_evaluate_order_add_image).apply {
                    setOnClickAdapterListenter(mOnClickAdapterListenter)
                }
                // Images are laid out three per row.
                rvImage.layoutManager = FullyGridLayoutManager(rvImage.context, 3)
            }
        }

        /**
         * Copies each laid-out row's inputs into its bean; a row without a holder keeps the values
         * its bean already had.
         */
        fun setData() {
            for (index: Int in 0 until itemCount) {
                val bean = getItem(index)
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(index) as BaseViewHolder<ItemEvaluateOrderBinding>?
                if (viewHolder != null) {
                    val mViewBinding = viewHolder.mViewBinding
                    if (mViewBinding != null) {
                        bean.content = mViewBinding.etContent.text.toString()
                        // currentTab is used as an index into EVALUATE_LEVEL, so tab 2 becomes
                        // NEGATIVE.
                        bean.evaluate = EVALUATE_LEVEL[mViewBinding.cbEvaluateLevel.currentTab]
                        // The bean takes the grid's galleryAlbums as its image list.
                        bean.img = (mViewBinding.rvImage.adapter as UserImageAdapter).galleryAlbums
                    }
                }
            }
        }
    }

    companion object {
        private const val ORDER_ID = "orderId"
        /**
         * Puts the id under ORDER_ID, which the lazy orderId reads back, and leaves starting the
         * page to the given listener.
         */
        fun open(orderId: Int, mOnStartActivityListener: OnStartActivityListener) {
            val bundle = Bundle().apply {
                putInt(ORDER_ID, orderId)
            }
            mOnStartActivityListener.goActicity(EvaluateOrderActivity::class.java, bundle)
        }
    }
}
