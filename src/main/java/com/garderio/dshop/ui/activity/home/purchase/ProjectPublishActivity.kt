/*
 * Creates a new project cooperation record or edits an existing one from a form with text fields,
 * an industry picker and an image grid. The companion's open() puts a project id and a reload flag
 * into the extras, and a nonzero id makes initData load the record and fill the form. One shared
 * bean is written by that load, by the picker (industryId) and by the publish button, which copies
 * the form into it before sending. Publishing calls either projectModify or addProject, and on
 * success sets RESULT_OK and finishes.
 */
package com.garderio.dshop.ui.activity.home.purchase

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.UserImageAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.PurchasingCenterViewModel
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.VariableViewUtils
import kotlinx.android.synthetic.main.activity_purchasing_project_publish.*

class ProjectPublishActivity: BaseActivity() {

    private val mPurchasingCenterViewModel by lazy { createViewModel(PurchasingCenterViewModel::class.java) }
    // Stays null until the first picker build completes, because it is only assigned in that
    // build's success callback.
    private var mOptionsPickerView: OptionsPickerView<ClassifyBean>? = null
    private val productImageAdapter by lazy { UserImageAdapter() }
    // Created lazily on first image tap, with a listener that appends each uploaded batch to the
    // grid through onUploadSuccess.
    private val mImageUploadUtils by lazy { ImageUploadUtils(this).apply { setOnUploadSuccessListener { onUploadSuccess(it) } } }
    // In modify mode this is replaced by the loaded bean, so loaded values the form never edits,
    // such as industryId, are sent back unchanged unless the picker sets them.
    private var mProjectCooperationBean: ProjectCooperationBean = ProjectCooperationBean()

    // Missing extras or an id of 0 both mean a new project.
    private val projectId by lazy { intent?.extras?.getInt(PROJECT_ID) ?: 0 }
    private val isModify by lazy { projectId != 0 }
    // Only matters when isModify is true: then it sends the loaded record through addProject
    // instead of projectModify.
    private val isReload by lazy { intent?.extras?.getBoolean(IS_RELOAD) ?: false }

    companion object {
        private const val PROJECT_ID = "projectId"
        private const val IS_RELOAD = "isReload"

        /**
         * The request code goes to goActicity along with the bundle; both extras are always
         * written, so the activity never falls back to its defaults when opened this way.
         */
        fun open(projectId: Int, listener: OnStartActivityListener, isReload: Boolean = false, requestCode: Int? = null) {
            val bundle = Bundle()
            bundle.putInt(PROJECT_ID, projectId)
            bundle.putBoolean(IS_RELOAD, isReload)
            listener.goActicity(ProjectPublishActivity::class.java, bundle, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchasing_project_publish)
    }

    override fun initView() {
        bindViewClick(this,
            etIndustryType,
            buttonPublishNow)

        // Five fields are registered against the publish button; etContactUs is not among them, so
        // the email takes no part in this validation.
        VariableViewUtils().apply {
            addOnValidationResultListener(buttonPublishNow)
            addTextView(etContacts)
            addTextView(etContactNumber)
            addTextView(etProductName)
            addTextView(etProductNote)
            addTextView(etIndustryType)
            validator()
        }

        productImageAdapter.setOnClickAdapterListenter { view, i -> onClickImage(view, i) }
        rvProductsImage.adapter = productImageAdapter
        rvProductsImage.layoutManager = FullyGridLayoutManager(this, 3)
    }

    override fun initData() {
        if (isModify) {
            // Runs only for a nonzero projectId; a new project starts with an empty form and a
            // default bean.
            mPurchasingCenterViewModel.projectInfo(projectId, ApiObserver(commonButton = buttonPublishNow, success = {
                it?.let {
                    mProjectCooperationBean = it
                    etContacts.setText(it.contactName)
                    etContactNumber.setText(it.contactPhone)
                    etContactUs.setText(it.contactEmail)
                    etProductName.setText(it.projectName)
                    etProductNote.setText(it.projectDescription)
                    etIndustryType.text = it.industryName.toString()
                    // Server URLs are wrapped as upload beans so loaded and newly uploaded images
                    // share one adapter list.
                    val images = it.projectImg.map { img -> ImageUploadBean(url = img) }
                    productImageAdapter.setDatas(images.toMutableList())
                    productImageAdapter.notifyDataSetChanged()
                }
            }))
        }
    }

    override fun onClick(v: View) {
        when (v) {
            etIndustryType -> {
                Utils.hideSoftInput(this)
                // The first tap builds the picker asynchronously and shows it from the success
                // callback; later taps reuse the cached instance.
                if (mOptionsPickerView == null) {
                    // Starts at option 0; the chosen position is mapped to a classify entry, whose
                    // name fills the field and whose id goes into the bean.
                    PickerViewHelper.createClassifyPickerView(this, option1 = 0, mOnOptionsSelectListener = { options1 ->
                        val options = PickerViewHelper.getClassifyOptions1ByPosition(options1)
                        etIndustryType.text = options.name.toString()
                        mProjectCooperationBean.industryId = options.id
                    }, success = {
                        mOptionsPickerView = it
                        mOptionsPickerView!!.show()
                    })
                } else {
                    mOptionsPickerView!!.show()
                }
            }

            buttonPublishNow -> {
                // The company name comes from the cached user company at publish time, not from
                // the form.
                val companyInfo = UserDataCache.userCompanyBean
                mProjectCooperationBean.apply {
                    companyName = companyInfo.name
                    contactName = etContacts.text.toString()
                    contactPhone = etContactNumber.text.toString()
                    contactEmail = etContactUs.text.toString()
                    projectName = etProductName.text.toString()
                    projectDescription = etProductNote.text.toString()
                    projectImg = productImageAdapter.galleryAlbums
                }

                // Case table: id 0 adds; nonzero id without reload modifies; nonzero id with
                // reload adds using the loaded bean.
                if (isModify && !isReload) {
                    mPurchasingCenterViewModel.projectModify(mProjectCooperationBean, ApiObserver(this, commonButton = buttonPublishNow, success = {
                        toastMessageLong("修改成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }))
                } else
                    mPurchasingCenterViewModel.addProject(mProjectCooperationBean, ApiObserver(this, commonButton = buttonPublishNow, success = {
                        "发布成功".toastMessageLong()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }))
            }

            else -> {
            }
        }
    }

    internal fun onClickImage(v: View, position: Int) {
        val item = productImageAdapter.getItem(position)
        when (v.id) {
            R.id.ivImage -> {
                // A positive resId opens image selection; the count allowed is maxLength minus
                // originalSize, e.g. 9 − 4 = 5.
                if(item.resId > 0) {
                    mImageUploadUtils.selectImage(
                        ImageUploadUtils.Builder().selectCount(productImageAdapter.maxLength - productImageAdapter.originalSize))
                } else {
                    // Any other item opens the gallery over all album images, starting at the
                    // tapped position.
                    mImageUploadUtils.gallery(productImageAdapter.galleryAlbums, position)
                }
            }

            R.id.tvDelete -> {
                productImageAdapter.remove(position)
            }

            else -> {}
        }
    }

    // Uploaded images are appended after the existing ones.
    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        productImageAdapter.addImage(imageUploads)
    }
}
