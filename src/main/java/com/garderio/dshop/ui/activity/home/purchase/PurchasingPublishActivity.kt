/*
 * Screen for creating, editing or re-posting a procurement entry, backed by a single
 * ProcurementBean that collects the user's input. The companion's open() passes an id and a reload
 * flag; a nonzero id loads the existing entry in initData and fills every field, radio group and
 * image from it. The industry and province/city pickers write their choices straight into the
 * bean. Publishing copies the typed fields and the radio selections in at submit time, then calls
 * the add or modify endpoint. mVariableViewUtils tracks which text views are required and enables
 * buttonPublishNow only when they pass; the company field joins or leaves that set as rgModel
 * changes.
 */
package com.garderio.dshop.ui.activity.home.purchase

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import com.bigkoo.pickerview.view.OptionsPickerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.BaseCityBean
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.bean.ProcurementClassifybModelEnum
import com.garderio.dshop.bean.ProcurementModelEnum
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.UserImageAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.PurchasingCenterViewModel
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.VariableViewUtils
import kotlinx.android.synthetic.main.activity_purchasing_publish.*

/**
 * 发布采购
 */
class PurchasingPublishActivity : BaseActivity(), View.OnClickListener {

    // Stays null until the first tap on etIndustryType builds the picker; after that it is reused,
    // so the classify data is set up only once.
    private var mOptionsPickerView: OptionsPickerView<ClassifyBean>? = null
    // Built and cached the same way as mOptionsPickerView, on the first tap on etAddress.
    private var mCityOptionsPickerView: OptionsPickerView<BaseCityBean>? = null
    // Assigned in onCreate; the rgModel listener and the load callback both use it, so neither may
    // run before that assignment.
    private lateinit var mVariableViewUtils: VariableViewUtils
    private val mPurchasingCenterViewModel: PurchasingCenterViewModel by lazy { createViewModel(PurchasingCenterViewModel::class.java) }
    private val productImageAdapter by lazy { UserImageAdapter() }
    // Lazy, so the success listener is attached once, on first use; every upload batch is appended
    // to productImageAdapter.
    private val mImageUploadUtils: ImageUploadUtils by lazy {
        ImageUploadUtils(this).apply {
            setOnUploadSuccessListener { onUploadSuccess(it) }
        }
    }
    // Bundle.getInt returns 0 when the key is absent, so a missing extra means the create flow.
    private val purchaseId by lazy {
        intent?.extras?.getInt(PURCHASE_ID) ?: 0
    }
    private val isModify by lazy {
        purchaseId != 0
    }
    // When both this and isModify are true, the existing entry is loaded to prefill the form but
    // submitted through procurementAdd, as the comment at IS_RELOAD explains.
    private val isReload by lazy {
        intent?.extras?.getBoolean(IS_RELOAD) ?: false
    }
    // Holds picker results such as industryId, province, city and coordinates between clicks; in
    // modify mode the loaded entry replaces it wholesale.
    internal var mProcurementBean: ProcurementBean = ProcurementBean()
    // Follows the rgType selection but reaches the bean only when publish is pressed.
    private var type: ProcurementModelEnum = ProcurementModelEnum.PURCHASE
    // Follows rgClassifyModel the same way type follows rgType.
    private var category: ProcurementClassifybModelEnum = ProcurementClassifybModelEnum.FINISHED

    companion object {

        private const val PURCHASE_ID = "purchaseId"
        private const val IS_RELOAD = "isReload" // 针对重新发不应调用修改接口而是添加
        /**
         * requestCode is passed on to the listener, so a caller can get the RESULT_OK that is set
         * after a successful submit.
         */
        fun open(purchaseId: Int, listener: OnStartActivityListener, isReload: Boolean = false, requestCode: Int? = null) {
            val bundle = Bundle()
            bundle.putInt(PURCHASE_ID, purchaseId)
            bundle.putBoolean(IS_RELOAD, isReload)
            listener.goActicity(PurchasingPublishActivity::class.java, bundle, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchasing_publish)
        bindViewClick(this, etIndustryType, etAddress, buttonPublishNow, viewModel)

        // 验证规则
        mVariableViewUtils = VariableViewUtils().apply {
            addOnValidationResultListener(buttonPublishNow)
            addTextView(etContacts)
            addTextView(etContactNumber)
            addTextView(etProductName)
            addTextView(etAddress)
            addTextView(etIndustryType)
            validator()
        }
    }

    override fun initView() {
        productImageAdapter.setOnClickAdapterListenter { v, position -> onClickImage(v, position) }
        rvProductsImage.adapter = productImageAdapter
        rvProductsImage.layoutManager = FullyGridLayoutManager(this, 3)

        // Each branch runs validator again after changing the field set, so the button state
        // matches the new rules at once.
        rgModel.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbModel1 -> {
                    llCompany.gone()
                    // 移除验证
                    mVariableViewUtils.removeTextView(etCompany)
                    mVariableViewUtils.validator()
                }
                R.id.rbModel2 -> {
                    llCompany.visible()
                    // 添加验证
                    mVariableViewUtils.addTextView(etCompany)
                    mVariableViewUtils.validator()
                }
            }
        }

        // Finds the enum whose state equals the checked button's tag and also swaps the product
        // name hint; when no tag matches, type keeps its last value.
        rgType.setOnCheckedChangeListener { radioGroup, checkedId ->
            val checkBox = radioGroup.findViewById<RadioButton>(checkedId)
            for (pme in ProcurementModelEnum.values()) {
                if (checkBox.tag == pme.state) {
                    type = pme
                    etProductName.hint = pme.stateHint
                }
            }
        }

        // RadioGroup.check fires the listener registered above, so the listener must be set first
        // for the hint to be applied on the initial selection.
        when (mProcurementBean.type) {
            ProcurementModelEnum.PURCHASE -> rgType.check(R.id.rbType1)
            ProcurementModelEnum.SEEK -> rgType.check(R.id.rbType2)
        }

        rgClassifyModel.setOnCheckedChangeListener { radioGroup, checkedId ->
            val checkBox = radioGroup.findViewById<RadioButton>(checkedId)
            for (pcme in ProcurementClassifybModelEnum.values()) {
                if (checkBox.tag == pcme.state) {
                    category = pcme
                }
            }
        }

        when (mProcurementBean.category) {
            ProcurementClassifybModelEnum.FINISHED -> rgClassifyModel.check(R.id.rbClassifyModel1)
            ProcurementClassifybModelEnum.HALF -> rgClassifyModel.check(R.id.rClassifybModel2)
        }

        // The submit label and the viewModel view only appear when editing an existing entry.
        if (isModify) {
            viewModel.visible()
            buttonPublishNow.setText(R.string.button_submit)
        }
    }

    override fun initData() {
        if (isModify) {
            mPurchasingCenterViewModel.procurementInfo(purchaseId, ApiObserver(
                    commonButton = buttonPublishNow) {
                if (it != null) {
                    // Replacing the bean keeps the loaded id, industryId and other values with no
                    // input field, so the later picker choices and publish edits apply on top of
                    // the loaded record.
                    mProcurementBean = it
                    when (mProcurementBean.type) {
                        ProcurementModelEnum.PURCHASE -> rgType.check(R.id.rbType1)
                        ProcurementModelEnum.SEEK -> rgType.check(R.id.rbType2)
                    }
                    when (mProcurementBean.category) {
                        ProcurementClassifybModelEnum.FINISHED -> rgClassifyModel.check(R.id.rbClassifyModel1)
                        ProcurementClassifybModelEnum.HALF -> rgClassifyModel.check(R.id.rClassifybModel2)
                    }
                    // The view and validator changes are repeated here because RadioGroup.check
                    // does nothing when that button is already checked, so the rgModel listener
                    // would not fire, for example when rbModel1 is the current choice.
                    if (it.companyName.isEmpty()) {
                        rgModel.check(R.id.rbModel1)
                        llCompany.gone()
                        mVariableViewUtils.removeTextView(etCompany)
                        mVariableViewUtils.validator()
                    } else {
                        rgModel.check(R.id.rbModel2)
                        llCompany.visible()
                        mVariableViewUtils.addTextView(etCompany)
                        mVariableViewUtils.validator()
                    }
                    etCompany.setText(it.companyName)
                    etContacts.setText(it.contactName)
                    etContactNumber.setText(it.contactPhone)
                    etContactUs.setText(it.contactEmail)
                    etProductName.setText(it.productName)
                    etProductNote.setText(it.productDescription)
                    etIndustryType.text = it.industryName.toString()
                    etPurchasingNumber.setText(it.buyNumber)
                    // Matches what the address picker shows: province and city joined with no
                    // separator.
                    etAddress.text = it.province + it.city
                    etDetailedAddress.setText(it.address)

                    // Loaded images carry only url, with no resId, so tapping them opens the
                    // gallery rather than the image picker.
                    val list = ArrayList<ImageUploadBean>()
                    // Each stored URL becomes an adapter item with only url set.
                    it.displayImg.forEach { s ->
                        list.add(ImageUploadBean(url = s))
                    }
                    productImageAdapter.setDatas(list)
                    productImageAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    override fun onClick(v: View) {
        if (v == etIndustryType) {
            // Hides the keyboard first so it does not cover the picker.
            Utils.hideSoftInput(this)
            // If the picker does not exist yet, it is built asynchronously and shown from the
            // success callback, which also caches it.
            mOptionsPickerView?.show()
                    ?: PickerViewHelper.createClassifyPickerView(this, mOnOptionsSelectListener = { options1 ->
                        val mClassifyBean = PickerViewHelper.getClassifyOptions1ByPosition(options1)
                        mProcurementBean.industryId = mClassifyBean.id
                        etIndustryType.text = mClassifyBean.name.toString()
                    }, success = {
                        mOptionsPickerView = it
                        mOptionsPickerView?.show()
                    })
        } else if (v == etAddress) {
            Utils.hideSoftInput(this)
            // The city is looked up with both indices because the city list depends on the chosen
            // province.
            mCityOptionsPickerView?.show()
                    ?: PickerViewHelper.createProvCityPickerView(this, mOnOptionsSelectListener = { options1, options2 ->
                        mProcurementBean.province = PickerViewHelper.getCityOptions1ByPosition(options1).name
                        mProcurementBean.city = PickerViewHelper.getCityOptions2ByPosition(options1, options2).name
                        etAddress.text = mProcurementBean.province + mProcurementBean.city
                        // app缓存内已有用户坐标时，使用之
                        val location = DataCache.location
                        if (location != null) {
                            // The cached device location is written first so the bean has
                            // coordinates at once; it stays there if geoCode returns null.
                            mProcurementBean.latitude = location.latitude
                            mProcurementBean.longitude = location.longitude
                        }
                        // 获取经纬度
                        mPurchasingCenterViewModel.geoCode(mProcurementBean.city) {
                            if (it != null) {
                                // A non-null geoCode result for the chosen city overwrites the
                                // cached location when it returns.
                                mProcurementBean.latitude = it.latitude
                                mProcurementBean.longitude = it.longitude
                            }
                        }
                    }, success = {
                        mCityOptionsPickerView = it
                        mCityOptionsPickerView?.show()
                    })
        } else if (v == buttonPublishNow) {
            // Typed fields reach the bean only here, so edits are not kept unless publish is
            // pressed.
            mProcurementBean.contactName = etContacts.text.toString()
            mProcurementBean.contactPhone = etContactNumber.text.toString()
            mProcurementBean.contactEmail = etContactUs.text.toString()
            mProcurementBean.type = type
            mProcurementBean.category = category
            mProcurementBean.productName = etProductName.text.toString()
            mProcurementBean.productDescription = etProductNote.text.toString()
            mProcurementBean.buyNumber = etPurchasingNumber.text.toString()
            // In no-company mode an empty name is sent, and that empty value is what makes a later
            // load select rbModel1 again.
            mProcurementBean.companyName = if (rgModel.checkedRadioButtonId == R.id.rbModel1) "" else etCompany.text.toString()
            mProcurementBean.address = etDetailedAddress.text.toString()

            // The image URLs are taken from the adapter's galleryAlbums at submit time.
            mProcurementBean.displayImg = productImageAdapter.galleryAlbums.toMutableList<String?>()

            // Only a plain edit calls modify; a new entry, or a reload of an existing one, is sent
            // through procurementAdd.
            if (isModify && !isReload) {
                mPurchasingCenterViewModel.procurementModify(mProcurementBean, ApiObserver(this, commonButton = buttonPublishNow) {
                    toastMessageLong("修改成功")
                    // RESULT_OK lets a caller that passed a requestCode refresh its list.
                    setResult(Activity.RESULT_OK)
                    finish()
                })
            } else {
                mPurchasingCenterViewModel.procurementAdd(mProcurementBean, ApiObserver(this, commonButton = buttonPublishNow) {
                    toastMessageLong("发布成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                })
            }

        }
    }

    /**
     * 点击产品image
     */
    internal fun onClickImage(view: View, position: Int) {
        val item = productImageAdapter.getItem(position)
        when (view.id) {
            R.id.ivImage -> {
                // Items with a positive resId start image selection, while loaded images (resId
                // not set) open the gallery.
                if (item.resId > 0)
                    mImageUploadUtils.selectImage(
                            ImageUploadUtils.Builder().apply {
                                // The select count is maxLength minus originalSize, for example 9
                                // − 4 = 5.
                                selectCount(productImageAdapter.maxLength - productImageAdapter.originalSize) })
                else {
                    // Opens the gallery at the tapped index of galleryAlbums.
                    mImageUploadUtils.gallery(productImageAdapter.galleryAlbums, position)
                }
            }
            // The delete control removes the item at the tapped position.
            R.id.tvDelete -> productImageAdapter.remove(position)
        }
    }

    /**
     * 产品图片上传成功
     */
    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        // Uploaded images are appended to the adapter's list.
        productImageAdapter.addImage(imageUploads)
    }


}
