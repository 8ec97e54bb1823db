/*
 * Loads the user's company record from UserViewModel, fills an edit form with it, and sends the
 * edited values back through companyModify. Two beans are kept. mServiceUserCompanyBean holds the
 * loaded record and is changed in place by the industry picker and by product tag adds and
 * deletes. mUserCompanyBean is the outgoing bean; it collects the logo, a picked location and, at
 * save time, the form text. Image picking, location picking and tag payment come back through
 * onActivityResult, and imageModel and needPayProductTag remember which request is pending. Saving
 * can also start from companyInfoAutoSaveLiveData, and that path shows no success toast and stays
 * on screen.
 */
package com.garderio.dshop.ui.fragment.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.AddProductTag
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.LocationSelectBean
import com.garderio.dshop.bean.ProductTag
import com.garderio.dshop.bean.UserCompanyBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.activity.common.NavigationLocationActivity
import com.garderio.dshop.ui.adapter.MainProductsAdapter
import com.garderio.dshop.ui.adapter.UserImageAdapter
import com.garderio.dshop.ui.dialog.AddMainProductsDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.listener.TextWatcher
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.utils.FullyFlexboxLayoutManager
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.VariableViewUtils
import java.util.ArrayList

/**
 * @功能简介：修改公司信息
 * @包类路径：com.garderio.dshop.ui.fragment.user
 */
class EditCompanyInfoFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Request code sent to NavigationLocationActivity; onActivityResult matches it to read the
         * picked LocationSelectBean from the result intent.
         */
        const val REQUEST_CODE_LOCATION = 100//地址选择
        /**
         * Request code for CommonTitlePayActivity; a RESULT_OK for it completes the pending paid
         * tag through addProductTagRenew.
         */
        const val REQUEST_CODE_PRODUCT_PAY = 101//添加标签时进行支付
        /**
         * Values for imageModel, set just before an image selection starts so onUploadSuccess
         * knows whether uploads go to the product grid, the environment grid or the logo.
         */
        const val IMAGE_MODEL_PRODUCTS = 1//产品图片
        const val IMAGE_MODEL_ENVIRONMENT = 2//环境图片
        const val IMAGE_MODEL_LOGO = 3//数字名片头像
        fun newInstance(): EditCompanyInfoFragment {
            return EditCompanyInfoFragment()
        }
    }

    /**
     * Lazy, so it is first built after the fragment is attached, because requireActivity() throws
     * before that.
     */
    internal val mUserViewModel by lazy {
        createViewModel(requireActivity(), UserViewModel::class.java)
    }

    /**
     * Wraps the mainView ScrollView and is handed to the companyInfo observer; its lambda runs
     * companyInfo() again. Being lazy, it must first be touched after the view exists, since
     * requireView() throws otherwise.
     */
    private val mLoadService by lazy {
        LoadSirHelper.register(requireView().findViewById<ScrollView>(R.id.mainView)) { companyInfo() }
    }

    /**
     * Outgoing bean for companyModify; it starts empty and gains values only from companyInfo's
     * logo copy, onUploadSuccess, onActivityResult and doSave.
     */
    private var mUserCompanyBean = UserCompanyBean()
    /**
     * Record as loaded by companyInfo; it is assigned only in that success callback, so every
     * member that reads it needs a completed load first.
     */
    private lateinit var mServiceUserCompanyBean: UserCompanyBean

    /**
     * Every finished upload is passed to onUploadSuccess, which routes it by imageModel.
     */
    private val mImageUploadUtils by lazy {
        ImageUploadUtils(this).apply {
            setOnUploadSuccessListener { onUploadSuccess(it) }
        }
    }

    /**
     * Built on the first industry click and reused for every later one.
     */
    private var mOptionsPickerView: OptionsPickerView<ClassifyBean>? = null

    private var mLocationSelectBean: LocationSelectBean? = null

    /**
     * Null until the first image action; it selects the branch in onUploadSuccess.
     */
    private var imageModel: Int? = null

    internal val mainProductsAdapter by lazy {
        MainProductsAdapter()
    }

    private val productsImageAdapter by lazy {
        UserImageAdapter()
    }

    private val environmentImageAdapter by lazy {
        UserImageAdapter()
    }

    /**
     * Routes clicks on the add-tag, industry, save, portrait and address views to onClick, which
     * compares them by identity.
     */
    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        bindViewClick(
            this,
            requireView().findViewById(R.id.tvAddMainProducts),
            requireView().findViewById(R.id.tvIndustry),
            requireView().findViewById(R.id.buttonSave),
            requireView().findViewById(R.id.ivHeadPortrait),
            requireView().findViewById(R.id.tvNavigationAddress)
        )
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // Registers five form fields and buttonSave with the helper; save(true) later reads
        // buttonSave.isEnable() to decide whether an auto-save may run.
        VariableViewUtils().run {
            addTextView(requireView().findViewById<InputEditText>(R.id.etCompanyName))
            addTextView(requireView().findViewById<InputEditText>(R.id.etCompanyPlane))
            addTextView(requireView().findViewById<TextView>(R.id.tvIndustry))
            addTextView(requireView().findViewById<TextView>(R.id.tvNavigationAddress))
            addTextView(requireView().findViewById<InputEditText>(R.id.etCompanyDetailedAddress))
            addOnValidationResultListener(requireView().findViewById<CommonButton>(R.id.buttonSave))
            // Field-specific rule hook: the fragment's validator decides only for tvIndustry and
            // returns null for every other view.
            addOnValidationInterceptListener(this@EditCompanyInfoFragment::validator)
            // Inside run this call resolves to the VariableViewUtils method, because the
            // fragment's own validator needs a View argument.
            validator()
        }
        requireView().findViewById<RecyclerView>(R.id.rvMainProducts).run {
            adapter = mainProductsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rvMainProducts).run {
            // Wrapping flex rows, so tag chips flow left to right and break onto new lines when a
            // row is full.
            layoutManager = FullyFlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.STRETCH
            }
        }
        // A tap on a tag chip asks whether to delete that tag.
        mainProductsAdapter.setOnClickAdapterListenter { view, position ->
            onClickProductTag(view, position)
        }
        // imageModel must be set before onClickImage, because one mImageUploadUtils serves both
        // grids and the logo, and onUploadSuccess reads it when the upload ends.
        productsImageAdapter.setOnClickAdapterListenter { view, position ->
            imageModel = IMAGE_MODEL_PRODUCTS
            onClickImage(view, position, productsImageAdapter)
        }
        requireView().findViewById<RecyclerView>(R.id.rvProductsImage).run {
            adapter = productsImageAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rvProductsImage).run {
            // Three columns per row for the product images, matched by the environment grid below.
            layoutManager = FullyGridLayoutManager(requireContext(), 3)
        }
        environmentImageAdapter.setOnClickAdapterListenter { view, position ->
            imageModel = IMAGE_MODEL_ENVIRONMENT
            onClickImage(view, position, environmentImageAdapter)
        }
        requireView().findViewById<RecyclerView>(R.id.rvEnvironmentImage).run {
            adapter = environmentImageAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rvEnvironmentImage).run {
            layoutManager = FullyGridLayoutManager(requireContext(), 3)
        }
        // Right-aligns the industry text while it is empty and left-aligns it once filled, for
        // example after companyInfo or a picker choice sets it.
        requireView().findViewById<TextView>(R.id.tvIndustry).addTextChangedListener(TextWatcher(onTextChanged = { s, _, _ ->
            if (s.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tvIndustry).gravity =
                    Gravity.CENTER_VERTICAL.or(Gravity.RIGHT)
            } else {
                requireView().findViewById<TextView>(R.id.tvIndustry).gravity =
                    Gravity.CENTER_VERTICAL.or(Gravity.LEFT)
            }
        }))
        // Same alignment rule for the address text, which changes after loading or after a
        // location pick.
        requireView().findViewById<TextView>(R.id.tvNavigationAddress)
            .addTextChangedListener(TextWatcher(onTextChanged = { s, _, _ ->
                if (s.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvNavigationAddress).gravity =
                        Gravity.CENTER_VERTICAL.or(Gravity.RIGHT)
                } else {
                    requireView().findViewById<TextView>(R.id.tvNavigationAddress).gravity =
                        Gravity.CENTER_VERTICAL.or(Gravity.LEFT)
                }
            }))
        // Each emission triggers a quiet auto-save, which shows no success toast and does not
        // leave the screen.
        mUserViewModel.companyInfoAutoSaveLiveData.observe(this@EditCompanyInfoFragment) {
            save(true)
        }
    }


    /**
     * Returns false when the industry text is exactly "/", true for any other industry text, and
     * null for all other views.
     */
    private fun validator(view: View): Boolean? {
        return if (view == requireView().findViewById<TextView>(R.id.tvIndustry)) {
            requireView().findViewById<TextView>(R.id.tvIndustry).text.toString() != "/"
        } else null
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        companyInfo()
    }

    override fun tellMeLayout(): Int {
        return R.layout.fragment_edit_company_info
    }

    /**
     * Each branch matches the clicked view by equality against a fresh findViewById lookup; the
     * five ids differ, so the order of the branches does not matter.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<CommonButton>(R.id.buttonSave) -> {
                save()
            }
            requireView().findViewById<ImageView>(R.id.ivHeadPortrait) -> {
                imageModel = IMAGE_MODEL_LOGO
                // Single choice, so onUploadSuccess can take the first uploaded item as the logo.
                mImageUploadUtils.selectImage(
                    ImageUploadUtils.Builder()
                        .isMultipleChoice(false)
                )
            }
            requireView().findViewById<TextView>(R.id.tvAddMainProducts) -> {
                mAddMainProductsDialog.show()
            }
            requireView().findViewById<TextView>(R.id.tvNavigationAddress) -> {
                // Seeds the map screen with the loaded coordinates and address, not with a
                // location picked earlier on this screen.
                bundleOf(
                    "latitude" to mServiceUserCompanyBean.latitude,
                    "longitude" to mServiceUserCompanyBean.longitude,
                    "address" to mServiceUserCompanyBean.address
                ).let {
                    goActicity(
                        NavigationLocationActivity::class.java,
                        it,
                        REQUEST_CODE_LOCATION
                    )
                }
            }
            requireView().findViewById<TextView>(R.id.tvIndustry) -> {
                // Hides the keyboard so it does not cover the picker.
                Utils.hideSoftInput(activity as Activity)
                if (mOptionsPickerView == null) {
                    // The picker arrives through the trailing callback, which caches it and shows
                    // it; later clicks skip creation and show the cached one.
                    PickerViewHelper.createClassifyPickerView(
                        context = requireContext(),
                        mOnOptionsSelectListener = { option1Pos ->
                            PickerViewHelper.getClassifyOptions1ByPosition(option1Pos).run {
                                // The choice is written to the loaded bean, and doSave copies
                                // industryId from there.
                                mServiceUserCompanyBean.industryId = id
                                requireView().findViewById<TextView>(R.id.tvIndustry).text = name.toString()
                            }
                        }) { pickerView ->
                        mOptionsPickerView = pickerView
                        mOptionsPickerView?.show()
                    }
                } else {
                    mOptionsPickerView?.apply { show() }
                }
            }
        }
    }

    /**
     * A tap on an image opens either the selector or the gallery, depending on the item. A tap on
     * delete removes the item from the adapter only; the change reaches the server through
     * galleryAlbums at the next save.
     */
    private fun onClickImage(view: View, position: Int, userImageAdapter: UserImageAdapter) {
        val imageBean = userImageAdapter.getItem(position)
        when (view.id) {
            R.id.ivImage -> {
                // Items with a positive resId start a new selection limited to maxLength minus
                // originalSize, so if those were 9 and 4, up to 5 images may be chosen. Other
                // items open the gallery at their position.
                if (imageBean.resId > 0) {
                    mImageUploadUtils.selectImage(
                        ImageUploadUtils.Builder()
                            .selectCount(userImageAdapter.maxLength - userImageAdapter.originalSize)
                    )
                } else {
                    mImageUploadUtils.gallery(userImageAdapter.galleryAlbums, position)
                }
            }
            R.id.tvDelete -> {
                userImageAdapter.remove(position)
            }
        }
    }

    /**
     * Asks for confirmation before deleting; nothing changes locally until the server call
     * succeeds.
     */
    private fun onClickProductTag(view: View, position: Int) {
        val productTag = mainProductsAdapter.getItem(position)
        showAlertDialog {
            message(message = getString(R.string.dialog_delete_product_tag, productTag.tagName))
            positiveButton {
                // On success the tag is removed by position from the chips and by id from the
                // loaded bean. Keeping both in step makes doSave's non-empty tag check match what
                // is shown.
                mUserViewModel.deleteProductTag(
                    tagId = productTag.id, apiObserver = ApiObserver<String>(
                        context = this.context,
                        success = {
                            toastMessageLong("删除成功")
                            mainProductsAdapter.remove(position)
                            mServiceUserCompanyBean.productTagList.removeAll { it.id == productTag.id }
                        }
                    )
                )
            }
            negativeButton { }
        }
    }

    /**
     * Lazy, so the dialog is built on first use; each entry it returns goes to addProductTag.
     */
    private val mAddMainProductsDialog by lazy {
        AddMainProductsDialog(context) {
            addProductTag(it)
        }
    }

    /**
     * Fetches the record and, on success with non-null data, stores it and fills every field, tag
     * chip and image grid. The logo is copied into the outgoing bean so that saving without a new
     * upload keeps it. A null result leaves the form untouched.
     */
    private fun companyInfo() {
        mUserViewModel.companyInfo(
            apiObserver = ApiObserver<UserCompanyBean>(
                loadService = mLoadService,
                success = {
                    it?.let {
                        mServiceUserCompanyBean = it
                        mUserCompanyBean.logo = mServiceUserCompanyBean.logo
                        GlideUtils.intoRoundedCorners(
                            this@EditCompanyInfoFragment,
                            it.logo,
                            requireView().findViewById<ImageView>(R.id.ivHeadPortrait),
                            R.mipmap.icon_default_company_logo,
                            5
                        )
                        requireView().findViewById<TextView>(R.id.viewTips).text = it.checkSetting
                        // When checkCompanyName is 1, clearing the key listeners stops typing into
                        // the name and address fields. Both are greyed and the checkSetting tips
                        // text is shown.
                        if (it.checkCompanyName == 1) {
                            requireView().findViewById<InputEditText>(R.id.etCompanyName).keyListener =
                                null
                            requireView().findViewById<TextView>(R.id.tvNavigationAddress).keyListener =
                                null
                            requireView().findViewById<TextView>(R.id.viewTips).visible()
                            requireView().findViewById<InputEditText>(R.id.etCompanyName)
                                .setTextColor(R.color.text_hint_color_2.toColor())
                            requireView().findViewById<TextView>(R.id.tvNavigationAddress)
                                .setTextColor(R.color.text_hint_color_2.toColor())
                        }
                        requireView().findViewById<InputEditText>(R.id.etCompanyName).setText(it.name)
                        requireView().findViewById<InputEditText>(R.id.etPost).setText(it.duty)
                        requireView().findViewById<InputEditText>(R.id.etCompanyWebsite)
                            .setText(it.homePage)
                        requireView().findViewById<InputEditText>(R.id.etCompanyPlane)
                            .setText(it.companyTel)
                        requireView().findViewById<TextView>(R.id.tvNavigationAddress).text =
                            it.address
                        requireView().findViewById<InputEditText>(R.id.etCompanyDetailedAddress)
                            .setText(it.addressDetail)
                        requireView().findViewById<TextView>(R.id.tvIndustry).text = it.industryName.toString()
                        mainProductsAdapter.setDatas(it.productTagList)
                        mainProductsAdapter.notifyDataSetChanged()
                        requireView().findViewById<EditText>(R.id.etIntro).setText(it.intro)
                        //产品图片展示
                        ArrayList<ImageUploadBean>().let { list ->
                            it.productDisplayList.forEach {
                                // Only the URL is carried over, so loaded images enter the grid as
                                // remote entries.
                                list.add(ImageUploadBean(url = it.productImg))
                            }
                            productsImageAdapter.setDatas(list)
                            productsImageAdapter.notifyDataSetChanged()
                        }
                        //环境图片展示
                        ArrayList<ImageUploadBean>().let { list ->
                            it.displayList.forEach {
                                list.add(ImageUploadBean(url = it.displayImg))
                            }
                            environmentImageAdapter.setDatas(list)
                            environmentImageAdapter.notifyDataSetChanged()
                        }
                    }

                }
            ),
        )
    }

    /**
     * 保存
     * auth 自动保存
     */
    private fun save(auth: Boolean = false) {
        // An auto-save with the save button disabled stops with a message.
        if (auth && !requireView().findViewById<CommonButton>(R.id.buttonSave).isEnable()) {
            "您的${R.string.text_user_edit_company.getString()}有必填资料未完善无法自动保存!".toastMessageLong()
            return
        }
        // A changed company name while checkCompanyName is 0 needs confirmation. The checkSetting
        // message is shown, and doSave runs only if the user presses save; cancelling drops the
        // save, even an auto-save. With an unchanged name, or any other checkCompanyName value,
        // doSave runs at once.
        if (mServiceUserCompanyBean.name != requireView().findViewById<InputEditText>(R.id.etCompanyName).text.toString()) {
            if (mServiceUserCompanyBean.checkCompanyName == 0) {
                showAlertDialog {
                    message(message = mServiceUserCompanyBean.checkSetting)
                    positiveButton(R.string.button_save) {
                        doSave(auth)
                    }
                    negativeButton { }
                }
                return
            }
        }
        doSave(auth)
    }

    private fun doSave(auth: Boolean = false) {
        // At least one main product tag is required. This reads the loaded bean, which tag adds
        // and deletes keep in step with the chips.
        if (mServiceUserCompanyBean.productTagList.isNullOrEmpty()) {
            "请添加主营".toastMessageLong()
            return
        }
        mUserCompanyBean.run {
            name = requireView().findViewById<InputEditText>(R.id.etCompanyName).text.toString()
            duty = requireView().findViewById<InputEditText>(R.id.etPost).text.toString()
            homePage =
                requireView().findViewById<InputEditText>(R.id.etCompanyWebsite).text.toString()
            companyTel =
                requireView().findViewById<InputEditText>(R.id.etCompanyPlane).text.toString()
            // The industry picker stores its choice in mServiceUserCompanyBean.industryId, so the
            // picked or loaded value is copied to this outgoing bean on every save.
            industryId = mServiceUserCompanyBean.industryId
            // While the outgoing address is empty, the loaded location's four values are copied
            // across. Once a pick in onActivityResult, or this copy of a non-empty address, has
            // filled it, later saves keep what the outgoing bean already holds.
            if (address.isEmpty()) {
                latitude = mServiceUserCompanyBean.latitude
                longitude = mServiceUserCompanyBean.longitude
                areaCode = mServiceUserCompanyBean.areaCode
                address = mServiceUserCompanyBean.address
            }
            addressDetail =
                requireView().findViewById<InputEditText>(R.id.etCompanyDetailedAddress).text.toString()
            intro = requireView().findViewById<EditText>(R.id.etIntro).text.toString()
        }
        // Each grid's galleryAlbums is sent as its image list, so additions and deletions made in
        // the grids go out together with the bean.
        val productsImageList = productsImageAdapter.galleryAlbums
        val environmentImageList = environmentImageAdapter.galleryAlbums
        // The save button is passed to the observer. showMsg is off for auto-saves, and only a
        // manual save toasts and navigates on success.
        activity.let { activity ->
            mUserViewModel.companyModify(mUserCompanyBean,
                productsImageList,
                environmentImageList,
                ApiObserver<String>(context = activity,
                    commonButton = requireView().findViewById<CommonButton>(R.id.buttonSave),
                    showMsg = !auth,
                    success = {
                        if (!auth) {
                            toastMessageLong("保存成功")
                            // Without a first name in UserDataCache, the view model is told to
                            // switch to fragment 0; otherwise the host activity finishes with
                            // RESULT_OK.
                            if (UserDataCache.userInfoBean.firstName.isEmpty()) {
                                mUserViewModel.changeFragmentLiveData.value = 0
                            } else {
                                this@EditCompanyInfoFragment.activity?.setResult(Activity.RESULT_OK)
                                this@EditCompanyInfoFragment.activity?.finish()
                            }
                        }
                    })
            )
        }
    }

    /**
     * Asks the server to add a tag. A non-empty order in the reply means the tag must be paid for
     * first; otherwise the tag is added locally at once.
     */
    private fun addProductTag(tag: String) {
        Logger.e("addProductTag==>" + tag)
        mUserViewModel.addProductTag(
            tagName = tag, ApiObserver<AddProductTag>(
                context = context,
                success = {
                    it?.let {
                        // Kept so that the payment result in onActivityResult can renew this order
                        // and name the new chip.
                        needPayProductTag = AddProductTag(order = it.order, tagName = tag)
                        Logger.e(it.toString())
                        if (!TextUtils.isEmpty(it.order)) {
                            // The pay screen reports back through onActivityResult with
                            // REQUEST_CODE_PRODUCT_PAY.
                            CommonTitlePayActivity.open(
                                buyContent = it.title,
                                order = it.order,
                                fee = it.transactionFee,
                                requestCode = REQUEST_CODE_PRODUCT_PAY,
                                actuallyPoints = it.actuallyPoints,
                                listener = this
                            )
                        } else {
                            //不需要支付情况
                            mutableListOf<ProductTag>().apply {
                                // Builds a new list of the current chips plus the new one, so two
                                // chips become three with the new tag last.
                                addAll(mainProductsAdapter.datas)
                                add(ProductTag(id = it.tagId, tagName = tag))
                            }.let {
                                mainProductsAdapter.setDatas(it)
                                mainProductsAdapter.notifyDataSetChanged()
                            }
                            // Mirrors the new tag in the loaded bean so that doSave's tag check
                            // sees it.
                            mServiceUserCompanyBean.productTagList.add(
                                ProductTag(id = it.tagId, tagName = tag)
                            )
                        }
                    }
                }
            )
        )
    }

    private var needPayProductTag: AddProductTag? = null

    /**
     * Routes uploads by the imageModel set when the selection began; with a null or unknown
     * imageModel the uploads are ignored.
     */
    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        when (imageModel) {
            IMAGE_MODEL_PRODUCTS -> productsImageAdapter.addImage(imageUploads)
            IMAGE_MODEL_ENVIRONMENT -> environmentImageAdapter.addImage(imageUploads)
            IMAGE_MODEL_LOGO -> {
                // Logo selection is single choice, so the first item is the new logo. It is stored
                // on the outgoing bean and shown with rounded corners.
                mUserCompanyBean.logo = imageUploads[0].url
                GlideUtils.intoRoundedCorners(
                    this,
                    mUserCompanyBean.logo,
                    requireView().findViewById<ImageView>(R.id.ivHeadPortrait),
                    R.mipmap.icon_default_company_logo,
                    5
                )
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the upload helper first, whatever its request code, so image
        // selections it started can finish.
        mImageUploadUtils.onActivityResult(requestCode, resultCode, data)
        // A location result with data replaces all four location values on the outgoing bean, so
        // doSave no longer falls back to the loaded location.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            mLocationSelectBean = data.getParcelableExtra("LocationSelectBean")
            mLocationSelectBean?.let {
                mUserCompanyBean.address = it.address
                mUserCompanyBean.latitude = it.latitude
                mUserCompanyBean.longitude = it.longitude
                mUserCompanyBean.areaCode = it.adcode
                requireView().findViewById<TextView>(R.id.tvNavigationAddress).text = it.address
            }
        } else if (requestCode == REQUEST_CODE_PRODUCT_PAY && resultCode == Activity.RESULT_OK) {
            // After a successful payment, the remembered order is renewed. The returned tagId
            // becomes a new chip and a loaded-bean tag, named with the remembered tag name.
            mUserViewModel.addProductTagRenew(
                needPayProductTag!!.order, ApiObserver<AddProductTag>(
                    context = context,
                    success = {
                        it?.let {
                            val tag = ProductTag(id = it.tagId, tagName = needPayProductTag!!.tagName)
                            mainProductsAdapter.add(tag)
                            mServiceUserCompanyBean.productTagList.add(
                                ProductTag(
                                    id = it.tagId,
                                    tagName = needPayProductTag!!.tagName
                                )
                            )
                        }
                    }
                )
            )
        }
    }
}
