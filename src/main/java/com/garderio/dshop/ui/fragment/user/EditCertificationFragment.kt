/*
 * Lets the user view and replace the front and back ID-card images of their real-name
 * certification, and save them. On start, getPrivacy fills mPrivacyBean with the stored image URLs
 * and shows them. Tapping an image records its slot in imageModel and opens a single-image picker.
 * The shared upload callback writes the returned URL into that slot of mPrivacyBean. save then
 * sends the same mPrivacyBean.
 */
package com.garderio.dshop.ui.fragment.user

import android.os.Bundle
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.PrivacyBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.fragment_edit_certification_info.*

class EditCertificationFragment : BaseFragment(), View.OnClickListener {
    // The upload callback is shared by both images, so this tells it which one to update. While
    // null, neither branch matches and an upload changes nothing.
    private var imageModel: Int? = null  //正在上传哪个图片,1:身份证正面,2:身份证反面

    companion object {
        const val IMAGE_MODEL_ID_CARD_FRONT = 1  //身份证正面
        const val IMAGE_MODEL_ID_CARD_BACK = 2   //身份证反面

        fun newInstance(): EditCertificationFragment {
            return EditCertificationFragment()
        }
    }

    override fun tellMeLayout(): Int = R.layout.fragment_edit_certification_info

    // Scoped to the host activity rather than this fragment, so its LiveData can be shared with
    // other fragments of that activity.
    private val mUserViewModel by lazy { createViewModel(requireActivity(), UserViewModel::class.java) }

    private val mLoadService: LoadService<*> by lazy {
        // The retry action of the load-state views simply re-runs the fetch.
        LoadSirHelper.register(mainView) {
            getPrivacy()
        }
    }

    private val mImageUploadUtils by lazy {
        ImageUploadUtils(this).apply {
            // The listener is attached once, when the helper is first used.
            setOnUploadSuccessListener { list -> onUploadSuccess(list) }
        }
    }

    // Holds the image URLs that save sends, so each upload must update it before a save.
    private val mPrivacyBean = PrivacyBean()

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        bindViewClick(this, ivIdCardFront, ivIdCardBack, buttonSave)
        // Every emission triggers a silent save with no loading dialog, success toast or finish.
        mUserViewModel.certificationAutoSaveLiveData.observe(this, { save(true) })
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        getPrivacy()
    }

    override fun onClick(v: View?) {
        when (v) {
            //身份证正面
            ivIdCardFront -> {
                imageModel = IMAGE_MODEL_ID_CARD_FRONT
                mImageUploadUtils.selectImage(ImageUploadUtils.Builder().isMultipleChoice(false))
            }
            //身份证反面
            ivIdCardBack -> {
                imageModel = IMAGE_MODEL_ID_CARD_BACK
                mImageUploadUtils.selectImage(ImageUploadUtils.Builder().isMultipleChoice(false))
            }
            //保存按钮
            buttonSave -> save()
        }
    }

    /**
     * 保存数据
     * @param auth 是否为自动保存
     */
    private fun save(auth: Boolean = false) {
        // A manual save (auth false) shows the loading dialog, then on success shows the toast and
        // closes the activity. An automatic save only sends the data.
        mUserViewModel.privacyModify(mPrivacyBean, ApiObserver(activity, showLoadingDialog = !auth) {
            if (!auth) {
                toastMessageLong("保存成功")
                activity?.finish()
            }
        })
    }

    /**
     * 获取实名认证信息
     */
    fun getPrivacy() {
        mUserViewModel.getPrivacy(ApiObserver(loadService = mLoadService) {
            // A null response leaves the bean and the placeholder images unchanged.
            it?.let { bean ->
                mPrivacyBean.idCardFrontImg = bean.idCardFrontImg
                mPrivacyBean.idCardContraryImg = bean.idCardContraryImg

                // An empty URL keeps the placeholder. When a URL is present, only the top corners
                // are rounded, with radius 5.
                if (bean.idCardFrontImg.isNotEmpty()) GlideUtils.intoRoundedCorners(this, bean.idCardFrontImg, ivIdCardFront, R.mipmap.icon_id_card_front, 5, RoundedCornersTransformation.CornerType.TOP)
                if (bean.idCardContraryImg.isNotEmpty()) GlideUtils.intoRoundedCorners(this, bean.idCardContraryImg, ivIdCardBack, R.mipmap.icon_id_card_back, 5, RoundedCornersTransformation.CornerType.TOP)
            }
        })
    }

    /**
     * 照片上传成功回调
     */
    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        when (imageModel) {
            IMAGE_MODEL_ID_CARD_FRONT -> {
                //身份证正面
                mPrivacyBean.idCardFrontImg = imageUploads[0].url ?: ""
                GlideUtils.intoRoundedCorners(this, mPrivacyBean.idCardFrontImg, ivIdCardFront, R.mipmap.icon_id_card_front, 5)
            }
            IMAGE_MODEL_ID_CARD_BACK -> {
                //身份证反面
                mPrivacyBean.idCardContraryImg = imageUploads[0].url ?: ""
                GlideUtils.intoRoundedCorners(this, mPrivacyBean.idCardContraryImg, ivIdCardBack, R.mipmap.icon_id_card_back, 5)
            }
        }
    }
}
