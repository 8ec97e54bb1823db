/*
 * Builds a screen for publishing a new job posting or editing an existing one. Form fields, picker
 * choices and uploaded images are gathered into mRecruitBean and sent with
 * PurchasingCenterViewModel.jobAdd. A non-zero job id in the launching intent switches to edit
 * mode: initData loads that job through jobInfo, fills the form from it, and the publish button is
 * relabelled. Clicks are dispatched in onClick, and the two option pickers are built on first use
 * and reused after that. Image picks from the cover or from the grid both arrive in
 * onUploadSuccess, which uses the isClickCover flag set just before selection to decide where the
 * result goes.
 */
package com.garderio.dshop.ui.activity.home.purchase

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.view.OptionsPickerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.BaseCityBean
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.UserImageAdapter
import com.garderio.dshop.ui.viewmodel.PurchasingCenterViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.VariableViewUtils

class PurchasingJobPublishActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created lazily, so the view model is made only on its first use by initData or a click.
     */
    private val mPurchasingCenterViewModel by lazy { createViewModel(PurchasingCenterViewModel::class.java) }
    private var mOptionsPickerView: OptionsPickerView<ClassifyBean>? = null
    private var mCityOptionsPickerView: OptionsPickerView<BaseCityBean>? = null
    private val productImageAdapter by lazy { UserImageAdapter() }
    /**
     * The success listener is attached when the helper is first built, so every finished upload
     * from either the cover or the grid reaches onUploadSuccess.
     */
    private val mImageUploadUtils by lazy { ImageUploadUtils(this).apply { setOnUploadSuccessListener { onUploadSuccess(it) } } }
    /**
     * Holds the form state between clicks. In edit mode the loaded job replaces it whole, so its
     * server-side fields persist unless a picker or upload changes them.
     */
    var mRecruitBean = RecruitBean()
    /**
     * Set just before each image selection starts; onUploadSuccess reads it to send results to the
     * cover or the grid.
     */
    private var isClickCover = false

    private val jobId: Int by lazy {
        // Falls back to 0 when the intent or its extras are missing, or when the key is absent.
        intent?.extras?.getInt(JOB_ID) ?: 0
    }
    private val isModify: Boolean by lazy {
        // Any non-zero id means edit mode; 0 means a new posting.
        jobId != 0
    }

    companion object {
        const val JOB_ID = "jobId"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchasing_job_publish)
        // Registers this activity for the four views that onClick tells apart.
        bindViewClick(
            this, findViewById<TextView>(R.id.etIndustryType),
            findViewById<TextView>(R.id.etAddress),
            findViewById<ImageView>(R.id.ivCover),
            findViewById<CommonButton>(R.id.buttonPublishNow)
        )
        // Registers the publish button and the required fields with the helper; etContactUs is not
        // among them.
        val mVariableViewUtils = VariableViewUtils().apply {
            addOnValidationResultListener(findViewById<CommonButton>(R.id.buttonPublishNow))
            addTextView(findViewById<InputEditText>(R.id.etContacts))
            addTextView(findViewById<InputEditText>(R.id.etContactNumber))
            addTextView(findViewById<InputEditText>(R.id.etJobName))
            addTextView(findViewById<InputEditText>(R.id.etJobNote))
            addTextView(findViewById<InputEditText>(R.id.etJobSalary))
            addTextView(findViewById<TextView>(R.id.etIndustryType))
            addTextView(findViewById<TextView>(R.id.etAddress))
            addTextView(findViewById<InputEditText>(R.id.etDetailedAddress))
        }
        mVariableViewUtils.validator()
    }

    override fun initView() {
        productImageAdapter.setOnClickAdapterListenter { v, position -> onClickImage(v, position) }
        findViewById<RecyclerView>(R.id.rvConditionsImage).adapter = productImageAdapter
        // Shows the environment images in a grid three columns wide.
        findViewById<RecyclerView>(R.id.rvConditionsImage).layoutManager =
            FullyGridLayoutManager(this, 3)

        if (isModify) {
            findViewById<CommonButton>(R.id.buttonPublishNow).setText(R.string.button_submit)
        }
    }

    override fun initData() {
        //编辑时加载职位信息
        if (isModify) {
            // A null result returns early and leaves the form and mRecruitBean unchanged.
            val callback = ApiObserver<RecruitBean>(commonButton = findViewById<CommonButton>(R.id.buttonPublishNow),
                success = { data ->
                    data ?: return@ApiObserver
                    mRecruitBean = data
                    findViewById<InputEditText>(R.id.etContacts).setText(data.contactName)
                    findViewById<InputEditText>(R.id.etContactNumber).setText(data.contactPhone)
                    findViewById<InputEditText>(R.id.etContactUs).setText(data.contactEmail)
                    findViewById<InputEditText>(R.id.etJobName).setText(data.jobName)
                    findViewById<InputEditText>(R.id.etJobNote).setText(data.jobDescription)
                    findViewById<TextView>(R.id.etIndustryType).text = data.industryName.toString()
                    findViewById<InputEditText>(R.id.etJobSalary).setText(data.reward)
                    findViewById<TextView>(R.id.etAddress).text = "${data.province}${data.city}"
                    findViewById<InputEditText>(R.id.etDetailedAddress).setText(data.address)
                    GlideUtils.intoRoundedCorners(this, data.getCover_2(), findViewById<ImageView>(R.id.ivCover), roundingRadius = 10)
                    val productImgUrls = ArrayList<ImageUploadBean>()
                    for (imageUrl in data.environmentImage) {
                        // Each stored URL is wrapped in an ImageUploadBean that carries only its
                        // url.
                        productImgUrls.add(ImageUploadBean(url = imageUrl))
                    }
                    productImageAdapter.setDatas(productImgUrls)
                    productImageAdapter.notifyDataSetChanged()
                })
            mPurchasingCenterViewModel.jobInfo(jobId, callback)
        }
    }

    override fun onClick(v: View) {
        // Each branch compares v with a view looked up again by id, so a view matches only when it
        // is that same view instance.
        when (v) {
            findViewById<ImageView>(R.id.ivCover) -> {
                Utils.hideSoftInput(this)
                isClickCover = true
                mImageUploadUtils.selectImage(ImageUploadUtils.Builder().isMultipleChoice(false))
            }
            findViewById<TextView>(R.id.etIndustryType) -> { //行业类型
                Utils.hideSoftInput(this)
                // show() returns Unit, so the run block executes only while the picker is still
                // null; after it is built, later clicks reuse it.
                mOptionsPickerView?.show() ?: kotlin.run {
                    PickerViewHelper.createClassifyPickerView(this,
                        mOnOptionsSelectListener = {
                            val option1 = PickerViewHelper.getClassifyOptions1ByPosition(it)
                            mRecruitBean.industryId = option1.id
                            findViewById<TextView>(R.id.etIndustryType).text = option1.name.toString()
                        }) {
                            mOptionsPickerView = it
                            mOptionsPickerView!!.show()
                        }
                }
            }
            findViewById<TextView>(R.id.etAddress) -> {
                Utils.hideSoftInput(this)
                mCityOptionsPickerView?.show() ?: kotlin.run {
                    PickerViewHelper.createProvCityPickerView(
                        this,
                        mOnOptionsSelectListener = { option1, option2 ->
                            mRecruitBean.province =
                                PickerViewHelper.getCityOptions1ByPosition(option1).name
                            mRecruitBean.city =
                                PickerViewHelper.getCityOptions2ByPosition(option1, option2).name
                            findViewById<TextView>(R.id.etAddress).text = "${mRecruitBean.province}${mRecruitBean.city}"

                            //定位当前城市
                            DataCache.location?.let {
                                mRecruitBean.latitude = it.latitude
                                mRecruitBean.longitude = it.longitude
                            }
                            mPurchasingCenterViewModel.geoCode(mRecruitBean.city) {
                                if (null != it) {
                                    mRecruitBean.latitude = it.latitude
                                    mRecruitBean.longitude = it.longitude
                                }
                            }
                        }) {
                            mCityOptionsPickerView = it
                            mCityOptionsPickerView!!.show()
                        }
                }
            }
            findViewById<CommonButton>(R.id.buttonPublishNow) -> {
                // Company name and intro are copied from the cached company on every publish,
                // overwriting any loaded values.
                val userCompanyBean = UserDataCache.userCompanyBean
                mRecruitBean.contactName = findViewById<InputEditText>(R.id.etContacts).text.toString()
                mRecruitBean.contactPhone = findViewById<InputEditText>(R.id.etContactNumber).text.toString()
                mRecruitBean.contactEmail = findViewById<InputEditText>(R.id.etContactUs).text.toString()
                mRecruitBean.jobName = findViewById<InputEditText>(R.id.etJobName).text.toString()
                mRecruitBean.jobDescription = findViewById<InputEditText>(R.id.etJobNote).text.toString()
                mRecruitBean.reward = findViewById<InputEditText>(R.id.etJobSalary).text.toString()
                mRecruitBean.address = findViewById<InputEditText>(R.id.etDetailedAddress).text.toString()
                mRecruitBean.companyName = userCompanyBean.name
                mRecruitBean.companyIntro = userCompanyBean.intro
                // The company logo becomes the cover only when no cover was uploaded or loaded. A
                // null logo gives a list with one empty string.
                if (mRecruitBean.cover.isEmpty()) {
                    mRecruitBean.cover = mutableListOf(userCompanyBean.logo ?: "")
                }
                // Environment images are taken from the adapter's current albums at the moment of
                // publishing.
                mRecruitBean.environmentImage = productImageAdapter.galleryAlbums
                // On success the screen shows a toast, returns RESULT_OK to its caller and closes.
                // Both new and edited postings use this same jobAdd call.
                val callback = ApiObserver<String>(this, commonButton = findViewById<CommonButton>(R.id.buttonPublishNow),
                    success = {
                        toastMessageLong("发布成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
                // In edit mode the bean still holds the loaded job's data, including anything the
                // form does not show.
                mPurchasingCenterViewModel.jobAdd(mRecruitBean, callback)
            }
        }
    }

    /**
     * 处理相册图片
     */
    fun onClickImage(v: View, position: Int) {
        // Handles clicks on the image grid: the add slot, an existing image, or its delete
        // control.
        val albumChildBean = productImageAdapter.getItem(position)
        when (v.id) {
            R.id.ivImage -> {
                // A positive resId marks the add slot. The selection limit is maxLength minus
                // originalSize; with values of 9 and 4, up to 5 images can be picked.
                if (albumChildBean.resId > 0) {
                    // Cleared so the upload result goes to the grid and not to the cover.
                    isClickCover = false
                    mImageUploadUtils.selectImage(
                        ImageUploadUtils.Builder().selectCount(
                            productImageAdapter.maxLength - productImageAdapter.originalSize
                        )
                    )
                } else {
                    // Opens a preview of the current albums, starting at the tapped image.
                    mImageUploadUtils.gallery(productImageAdapter.galleryAlbums, position)
                }
            }
            R.id.tvDelete -> {
                // Removes only from the adapter; the bean reads the albums again when publishing.
                productImageAdapter.remove(position)
            }
        }
    }

    /**
     * 图片上传成功后回调
     */
    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        if (isClickCover) {
            // Cover selection is single-choice, so only the first result is used. The !! throws if
            // that upload carries a null url.
            mRecruitBean.cover = mutableListOf(imageUploads[0].url!!)
            GlideUtils.intoRoundedCorners(this, mRecruitBean.cover[0], findViewById<ImageView>(R.id.ivCover), roundingRadius = 10)
        } else {
            // Every uploaded image is appended to the grid.
            productImageAdapter.addImage(imageUploads)
        }
    }
}
