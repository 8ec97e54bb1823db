/*
 * Shows and edits the signed-in user's personal details (first and last name, gender, mobile
 * phone, avatar) and saves them through UserViewModel. On data init the profile is fetched into
 * mUserInfoBean and copied into the views. Field validation marks the form as changed, and the
 * phone must be exactly 11 characters. A save can come from the button or from the view model's
 * auto-save LiveData. doSave copies the views back into the same shared bean before submitting, so
 * an uploaded avatar URL goes out with the next save.
 */
package com.garderio.dshop.ui.fragment.user

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.UserInfoBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.VariableViewUtils
import java.util.ArrayList

/**
 * description 编辑联系人信息
 */
class EditPersonalInfoFragment : BaseFragment(), View.OnClickListener {


    /**
     * Set to true by every validator call. When still false, save() sends no request.
     */
    private var isChange = false
    internal val mUserViewModel by lazy { createViewModel(requireActivity(), UserViewModel::class.java) }
    /**
     * Lazy, so it must first be used after the view exists; its retry callback reloads the profile
     * through generalInfo().
     */
    private val mLoadService by lazy {
        LoadSirHelper.register(
            requireView().findViewById<ScrollView>(R.id.mainView),
            listener = { generalInfo() })
    }

    /**
     * Uploads run through this helper, and the returned image list is handed to onUploadSuccess().
     */
    private val mImageUploadUtils by lazy {
        ImageUploadUtils(this).also {
            it.setOnUploadSuccessListener { imageUploads ->
                onUploadSuccess(imageUploads)
            }
        }
    }

    /**
     * Shared state: replaced wholesale by generalInfo(), then changed by doSave(),
     * onUploadSuccess() and the phone-change confirmation.
     */
    internal var mUserInfoBean: UserInfoBean = UserInfoBean()


    companion object {
        /**
         * 开启编辑联系人信息模块
         */
        fun newInstance(): EditPersonalInfoFragment {
            return EditPersonalInfoFragment()
        }
    }

    override fun tellMeLayout(): Int {
        return R.layout.fragment_edit_personal_info
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {

        bindViewClick(requireView().findViewById<ImageView>(R.id.ivHeadPortrait), requireView().findViewById<CommonButton>(R.id.buttonSave))
        VariableViewUtils().apply {
            addOnValidationResultListener(requireView().findViewById<CommonButton>(R.id.buttonSave))
            addTextView(requireView().findViewById<InputEditText>(R.id.etFirstName))
            addTextView(requireView().findViewById<InputEditText>(R.id.etLastName))
            addTextView(requireView().findViewById<InputEditText>(R.id.etMobilePhone))
            addOnValidationInterceptListener(::validator)
            validator()
        }

        // Auto-save passes auth = true: no loading dialog and no success toast or finish, and it
        // is refused with a toast while the save button is disabled.
        mUserViewModel.personalAutoSaveLiveData.observe(this) {
            save(true)
        }


    }

    /**
     * Returns a verdict only for the phone field (a 10-character entry gives false, 11 gives true)
     * and null for the other registered fields.
     */
    internal fun validator(view: View): Boolean? {
        isChange = true
        return when (view) {
            requireView().findViewById<InputEditText>(R.id.etMobilePhone) -> requireView().findViewById<InputEditText>(R.id.etMobilePhone).length() == 11
            else -> null
        }
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        generalInfo()
    }

    override fun onClick(v: View?) {

        when (v) {
            requireView().findViewById<ImageView>(R.id.ivHeadPortrait) -> {
                mImageUploadUtils.selectImage(ImageUploadUtils.Builder().isMultipleChoice(false))
            }
            requireView().findViewById<CommonButton>(R.id.buttonSave) -> save()
        }
    }

    private fun save(auth: Boolean = false) {
        if (auth && !requireView().findViewById<CommonButton>(R.id.buttonSave).isEnable) {
            toastMessageLong("您的${R.string.text_user_edit_info.getString()}有必填资料未完善无法自动保存!")
            return
        }

        if (isChange) {
            // A phone that differs from the loaded one while checkUpdateSetting is 0 needs
            // confirmation. The dialog shows checkPhoneSetting, confirming sets the setting to 1
            // before saving, and cancelling saves nothing.
            if (mUserInfoBean.phone != requireView().findViewById<InputEditText>(R.id.etMobilePhone).text.toString() && mUserInfoBean.checkUpdateSetting == 0) {
                showAlertDialog {
                    message(message = mUserInfoBean.checkPhoneSetting)
                    positiveButton(R.string.button_save) {
                        mUserInfoBean.checkUpdateSetting = 1
                        doSave(auth)
                    }
                    negativeButton {}
                }

            } else {
                doSave(auth)
            }
        } else {
            // Nothing edited: a manual save reports success without a request, while auto-save
            // stays silent.
            if (!auth) {
                toastMessageLong("保存成功")
            }
        }
    }

    internal fun doSave(auth: Boolean = false) {
        mUserInfoBean.apply {
            lastName = requireView().findViewById<InputEditText>(R.id.etLastName).text.toString()
            firstName = requireView().findViewById<InputEditText>(R.id.etFirstName).text.toString()
            // Any state other than rbMadam checked is sent as MALE, so a loaded "UNKNOWN" becomes
            // "MALE" once saved.
            gender = if (requireView().findViewById<RadioButton>(R.id.rbMadam).isChecked) "FEMALE" else "MALE"
            phone = requireView().findViewById<InputEditText>(R.id.etMobilePhone).text.toString()
        }

        mUserViewModel.generalModify(
            mUserInfoBean, ApiObserver(activity,
                showLoadingDialog = !auth,
                success = {
                    if (!auth) {
                        toastMessageLong("保存成功")
                        // After a manual save, an empty company name sets changeFragmentLiveData
                        // to 1; otherwise the activity returns RESULT_OK and closes.
                        if (UserDataCache.userCompanyBean.name.isEmpty()) {
                            mUserViewModel.changeFragmentLiveData.value = 1
                        } else {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    } else {
                        // After an auto-save, a phone change confirmed in the dialog (setting now
                        // 1) locks the phone field.
                        changeCheckUpdateSetting(mUserInfoBean.checkUpdateSetting)
                    }
                })
        )
    }


    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        // Single-choice selection, so only the first result is used; a null URL is stored as an
        // empty string.
        mUserInfoBean.avatar = imageUploads[0].url ?: ""
        GlideUtils.intoCircle(this, mUserInfoBean.avatar, requireView().findViewById<ImageView>(R.id.ivHeadPortrait), R.mipmap.icon_default_user_head)


    }

    /**
     * Goes through mLoadService, so a failed load can be retried and calls this method again.
     */
    internal fun generalInfo() {
        mUserViewModel.generalInfo(
            ApiObserver(
                loadService = mLoadService,
                success = { bean ->
                    if (bean != null) {
                        mUserInfoBean = bean

                        mUserInfoBean.avatar = bean.avatar
                        GlideUtils.intoCircle(this, bean.avatar, requireView().findViewById<ImageView>(R.id.ivHeadPortrait), R.mipmap.icon_default_user_head)
                        requireView().findViewById<InputEditText>(R.id.etLastName).setText(bean.lastName)
                        requireView().findViewById<InputEditText>(R.id.etFirstName).setText(bean.firstName)
                        // "UNKNOWN" is shown as male; any other value leaves the radio buttons as
                        // they were.
                        when (bean.gender) {
                            "MALE" -> requireView().findViewById<RadioButton>(R.id.rbMale).isChecked = true
                            "UNKNOWN" -> requireView().findViewById<RadioButton>(R.id.rbMale).isChecked = true
                            "FEMALE" -> requireView().findViewById<RadioButton>(R.id.rbMadam).isChecked = true

                        }
                        requireView().findViewById<TextView>(R.id.viewTips).text = bean.checkPhoneSetting
                        // Safe to run before the phone text is set, because it reads
                        // mUserInfoBean.phone, which already holds bean.phone.
                        changeCheckUpdateSetting(bean.checkUpdateSetting)
                        requireView().findViewById<InputEditText>(R.id.etMobilePhone).setText(bean.phone)

                    }
                }
            )
        )
    }

    internal fun changeCheckUpdateSetting(checkUpdateSetting: Int) {
        // Locks the field only when the setting is 1 and a stored phone exists. Dropping the key
        // listener blocks typing, the hint colour marks it read-only, and the tip text is shown.
        if (checkUpdateSetting == 1 && mUserInfoBean.phone.isNotEmpty()) {

            requireView().findViewById<InputEditText>(R.id.etMobilePhone).keyListener = null
            requireView().findViewById<InputEditText>(R.id.etMobilePhone).setTextColor(
                R.color.text_hint_color_2.toColor())

            requireView().findViewById<TextView>(R.id.viewTips).visible()
        }
    }
}
