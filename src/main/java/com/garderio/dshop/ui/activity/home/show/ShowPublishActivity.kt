/*
 * Runs the screen for creating or editing a show post with a cover image, industry type, title,
 * text and a grid of extra images, and submits it through ShowViewModel.addNews. The ShowBean
 * arrives in the intent extras and is prefilled into the views when its id is positive. User edits
 * are written back into that same bean. One ImageUploadUtils serves both the cover and the grid,
 * and the clickCover flag, set before each pick, decides where onUploadSuccess sends the result. A
 * successful submit returns RESULT_OK to the caller and closes the screen.
 */
package com.garderio.dshop.ui.activity.home.show

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.ShowBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.UserImageAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShowViewModel
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.VariableViewUtils
import kotlinx.android.synthetic.main.activity_show_publish.*

class ShowPublishActivity : BaseActivity() {


    // True while a cover pick is pending. The cover click sets it, onClickImage clears it, and
    // onUploadSuccess reads it to route the uploaded images.
    private var clickCover = false


    companion object {
        private const val SHOW_BEAN = "ShowBean"

        /**
         * The bean is stored under SHOW_BEAN, and launching is left to the listener so the caller
         * can receive the result for requestCode.
         */
        fun open(mShowBean: ShowBean, requestCode: Int , mOnStartActivityListener: OnStartActivityListener) {
            val bundle = Bundle()
            bundle.putParcelable(SHOW_BEAN,mShowBean)
            mOnStartActivityListener.goActicity(ShowPublishActivity::class.java, bundle, requestCode)
        }

    }

    private val mShowViewModel by lazy {
        createViewModel(ShowViewModel::class.java)
    }


    // The cover and the grid share this one instance, so every upload result goes through
    // onUploadSuccess.
    private val mImageUploadUtils: ImageUploadUtils by lazy {
        ImageUploadUtils(this).apply {
            setOnUploadSuccessListener { imageUploads -> onUploadSuccess(imageUploads) }
        }
    }

    private val mUserImageAdapter by lazy {
        UserImageAdapter()
    }

    // Without an extra, an empty ShowBean is used, which makes the screen a blank create form.
    private val mShowBean:ShowBean by lazy {
        intent?.extras?.getParcelable(SHOW_BEAN)?:ShowBean()
    }

    // Stays null until the picker is first created, then it is reused on later taps.
    private var mOptionsPickerView: OptionsPickerView<ClassifyBean>? = null





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_publish)
    }


    override fun initView() {
        //初始化点击事件
        bindViewClick(this, ivCover, etIndustryType, buttonPublishNow)


        //初始化修改信息
        if (mShowBean.id>0){
            // The cover's URL string is shown as text and also loaded into ivCover. Each URL in
            // newsDetail becomes one ImageUploadBean in the grid, so two URLs give two images.
            mShowBean.apply {
                tvCover.text = getCover_2()

                GlideUtils.intoRoundedCorners(this@ShowPublishActivity,getCover_2(),ivCover,roundingRadius = 5)
                etIndustryType.text = industryName
                etTitle.setText(title)
                etContent.setText(intro)
                val  imageUploads = arrayListOf<ImageUploadBean>()
                newsDetail.forEach {
                    imageUploads.add(ImageUploadBean(url = it))
                }
                mUserImageAdapter.setDatas(imageUploads)
            }

        }


        //初始化图片
        mUserImageAdapter.setOnClickAdapterListenter { view, position ->
            onClickImage(view, position)
        }

        //验证输入的文字是否为空
        VariableViewUtils().apply {
            addTextView(tvCover)
            addTextView(etIndustryType)
            addTextView(etTitle)
            addTextView(etContent)
            // validator() runs only after all four views are registered, so it checks them
            // together.
            addOnValidationResultListener(buttonPublishNow)
            validator()
        }


        rvImage.run {
            adapter = mUserImageAdapter
            layoutManager = FullyGridLayoutManager(this@ShowPublishActivity, 3)
        }
    }


    override fun onClick(v: View) {



        if (v == ivCover) {
            clickCover = true
            mImageUploadUtils.selectImage(ImageUploadUtils.Builder().isMultipleChoice(false))
        } else if (v == etIndustryType) {
            Utils.hideSoftInput(activity = this@ShowPublishActivity)

            // An existing picker is shown again. Otherwise one is built, and its callback caches
            // and shows it. A choice writes the name into the field and the id into
            // mShowBean.industryId.
            mOptionsPickerView?.show() ?: PickerViewHelper.createClassifyPickerView(this, mOnOptionsSelectListener = { options1 ->
                val options1ByPosition = PickerViewHelper.getClassifyOptions1ByPosition(options1)
                etIndustryType.text = options1ByPosition.name.toString()
                mShowBean.industryId = options1ByPosition.id
            }) {
                mOptionsPickerView = it
                mOptionsPickerView!!.show()
            }

        }else if (v == buttonPublishNow) {
            // Title, text and gallery URLs are copied in here. Cover and industryId were set
            // earlier, so one addNews call serves both create and edit.
            mShowBean.run {
                title = etTitle.text.toString()
                intro = etContent.text.toString()
                newsDetail = mUserImageAdapter.galleryAlbums
                mShowViewModel.addNews(showBean = this,ApiObserver(
                    context = this@ShowPublishActivity,
                    commonButton = buttonPublishNow,
                    success = {
                        toastMessageLong("提交成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                ))
            }
        }
    }


    /**
     * 点击添加图片事件
     */
    fun onClickImage(view: View, position: Int) {
        // Cleared so that uploads started from the grid are added to the adapter, not to the
        // cover.
        clickCover = false
        mUserImageAdapter.selectImage(view, position, mImageUploadUtils)
    }

    /**
     * 图片上传成功后回调
     */
    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {

        if (clickCover) {
            // Only the first image is used. The cover is kept as a one-element list, with a null
            // URL stored as "". The preview loads the local filePath. An empty list throws inside
            // runCatching and leaves the cover unchanged.
            runCatching {
                tvCover.text = imageUploads[0].url
                mShowBean.cover = arrayListOf(imageUploads[0].url?:"")
                GlideUtils.intoRoundedCorners(this,imageUploads[0].filePath,ivCover,roundingRadius = 5)
            }
        } else {
            mUserImageAdapter.addImage(imageUploads)
        }
    }



    override fun isInvasionStatusBar(): Boolean {
        return true
    }

}
