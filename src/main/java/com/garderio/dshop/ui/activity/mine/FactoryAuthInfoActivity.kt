/*
 * Shows and edits the factory certification record for one account. onLoad fetches the record
 * through VipViewModel and fills the form. changeCheckStatus then decides which sections and
 * button labels appear for the record's status. mFactoryAuthInfoBean is the single shared copy of
 * the record: the load replaces it, the upload callback writes the license image URL into it, and
 * the save click copies the form text into it before doSave submits it. An ACCOUNT_ID extra above
 * zero shows another account's record with the license section, tips and save button hidden;
 * without it, the cached user's own record is edited.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.TimePickerView
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.FactoryAuthInfoBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toYYYYMMDD
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.VipViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.VariableViewUtils
import com.garderio.dshop.utils.ViewUtils
import java.util.Date

class FactoryAuthInfoActivity : BaseActivity() {

    private val mVipViewModel: VipViewModel by lazy {
        createViewModel(VipViewModel::class.java)
    }

    private val mImageUploadUtils: ImageUploadUtils by lazy {
        ImageUploadUtils(this)
    }

    /**
     * This is zero when the activity was started without the extra, which is what open does for a
     * null argument. In onLoad, zero means the user's own account, and a positive value switches
     * the screen to a view-only mode for that account.
     */
    private val accountId: Int by lazy {
        intent?.extras?.getInt(ACCOUNT_ID, 0) ?: 0
    }

    /**
     * This starts empty and is replaced wholesale by the loaded record. The save click writes into
     * this same instance, so fields the form never shows, such as status, logo and image URL,
     * travel back unchanged in doSave.
     */
    private var mFactoryAuthInfoBean: FactoryAuthInfoBean = FactoryAuthInfoBean()

    /**
     * The service is created on first use in onLoad. The block is its retry action, so reloading
     * from an error or empty page runs onLoad again.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(this) {
            onLoad()
        }
    }

    private val mImagePreviewAdapter: ImagePreviewAdapter by lazy {
        ImagePreviewAdapter(2, maxShowCount = 5)
    }

    /**
     * The picker is built only when the date field is first clicked. Its selection callback is
     * dataSelect, which receives the view that was passed to show.
     */
    private val mDateEstablishmentPickerView: TimePickerView by lazy {
        PickerViewHelper.createTimePicker(
            this,
            getString(R.string.text_factory_auth_date_establishment),
            ::dataSelect
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_factory_auth_info)
        Logger.e("accountId==>$accountId")
    }

    override fun initView() {
        bindViewClick(
            this,
            findViewById(R.id.ivUploadBusinessLicense),
            findViewById(R.id.buttonSave),
            findViewById(R.id.etDateEstablishment)
        )
        // The full string is the certified-info text with the tips text substituted into it. The
        // span then colors just that tips substring with the tips color.
        findViewById<TextView>(R.id.textCertifiedInfo).textSpan(
            getString(
                R.string.text_factory_auth_certified_info, getString(R.string
                    .text_factory_auth_certified_info_tips)
            )
        ) {
            spanText = getString(R.string.text_factory_auth_certified_info_tips)
            addForegroundColorSpan(R.color.tips.toColor())
        }
        mImageUploadUtils.setOnUploadSuccessListener(::onUploadSuccess)
        // This registers the three contact fields, sets the save button as the listener for the
        // result, and then runs validation once so the button reflects the fields' initial
        // contents.
        VariableViewUtils().run {
            addTextView(findViewById<InputEditText>(R.id.etBusinessAddress))
            addTextView(findViewById<InputEditText>(R.id.etContacts))
            addTextView(findViewById<InputEditText>(R.id.etContactsUs))
            addOnValidationResultListener(findViewById<CommonButton>(R.id.buttonSave))
            validator()
        }
    }

    override fun initData() {
        onLoad()
    }

    private fun onLoad() {
        mLoadService.showLoadingCallback()
        // A positive accountId from the intent takes priority; otherwise the cached user's own
        // account id is queried. ApiObserver receives the load service so it can switch between
        // the loading page and the content.
        mVipViewModel.getAuthentication(
            accountId.takeIf { it > 0 } ?: UserDataCache.userInfoBean.accountId,
            ApiObserver(
                loadService = mLoadService,
                success = { result ->
                    result?.run {
                        // A null result skips this whole block, leaving the form and the bean as
                        // they were.
                        mFactoryAuthInfoBean = this
                        GlideUtils.intoCircle(
                            this@FactoryAuthInfoActivity, logo,
                            findViewById(R.id.ivShopLogo)
                        )
                        findViewById<TextView>(R.id.tvShopName).text = storeName
                        // This runs before the accountId check below. For a viewed account, the
                        // save button hidden there therefore stays hidden even when the status
                        // made it visible.
                        changeCheckStatus(checkStatus)
                        findViewById<InputEditText>(R.id.etBusinessAddress).setText(address)
                        findViewById<InputEditText>(R.id.etContacts).setText(username)
                        findViewById<InputEditText>(R.id.etContactsUs).setText(phone)
                        findViewById<InputEditText>(R.id.etManufacturerName).setText(companyName)
                        findViewById<InputEditText>(R.id.etRegisteredAddress).setText(
                            registerAddress
                        )
                        findViewById<TextView>(R.id.etDateEstablishment).text = registerDate
                        findViewById<InputEditText>(R.id.etRegistrationNumber).setText(registerCode)
                        findViewById<InputEditText>(R.id.etLegalRepresentative).setText(
                            legalPerson
                        )
                        findViewById<InputEditText>(R.id.etTypeEnterprise).setText(companyType)
                        findViewById<InputEditText>(R.id.etBusinessTerm).setText(businessTerm)
                        findViewById<InputEditText>(R.id.etRegistrationAuthority).setText(
                            registration
                        )
                        // The click handler captures this load's authImg list. For example,
                        // tapping the preview at position 1 opens the gallery on the second image
                        // of that list.
                        mImagePreviewAdapter.setOnClickAdapterListenter { _, position ->
                            mImageUploadUtils.gallery(authImg, position)
                        }
                        mImagePreviewAdapter.setDatas(authImg.toMutableList())
                        findViewById<RecyclerView>(R.id.rvFactoryAuthVoucher).adapter =
                            mImagePreviewAdapter
                        findViewById<RecyclerView>(R.id.rvFactoryAuthVoucher).layoutManager =
                            FullyLinearLayoutManager(
                                this@FactoryAuthInfoActivity,
                                RecyclerView.HORIZONTAL,
                                false,
                                false,
                                true
                            )
                        // When viewing another account, the upload section, the tips and the save
                        // button are removed. For the user's own account, the stored license image
                        // is shown instead, with icon_default as the fallback and 5 passed as the
                        // corner value.
                        if (accountId > 0) {
                            findViewById<TextView>(R.id.tvTips).gone()
                            findViewById<LinearLayout>(R.id.llBusinessLicense).gone()
                            findViewById<CommonButton>(R.id.buttonSave).gone()
                        } else {
                            GlideUtils.intoRoundedCorners(
                                this@FactoryAuthInfoActivity, img,
                                findViewById(R.id.ivUploadBusinessLicense),
                                R.mipmap.icon_default, 5
                            )
                        }
                    }
                }
            ))
    }

    /**
    “NOT” 代表无领工厂认证；

    “ING” 代表等待领工厂认证；

    ”PASS“ 代表已领工厂认证；

     */
    private fun changeCheckStatus(checkStatus: String?) {
        // A null or unrecognized status matches no branch and leaves visibility as the layout
        // defines it. For example, "ING" shows the header and status rows with the waiting text,
        // hides the voucher list and relabels the button as modify.
        when (checkStatus) {
            "NOT" -> {
                findViewById<LinearLayout>(R.id.llHead).gone()
                findViewById<LinearLayout>(R.id.llAuthStatus).gone()
                findViewById<CommonButton>(R.id.buttonSave).setText(R.string.button_save)
                findViewById<CommonButton>(R.id.buttonSave).visible()
            }
            "ING" -> {
                findViewById<LinearLayout>(R.id.llHead).visible()
                findViewById<LinearLayout>(R.id.llAuthStatus).visible()
                findViewById<TextView>(R.id.tvAuthStatus).text =
                    getString(R.string.text_factory_auth_wait_certified)
                findViewById<ImageView>(R.id.ivFactoryAuth).setImageResource(R.mipmap.icon_un_factory_auth)
                findViewById<RecyclerView>(R.id.rvFactoryAuthVoucher).gone()
                findViewById<CommonButton>(R.id.buttonSave).setText(R.string.button_modify)
                findViewById<CommonButton>(R.id.buttonSave).visible()
            }
            "PASS" -> {
                findViewById<LinearLayout>(R.id.llHead).visible()
                findViewById<LinearLayout>(R.id.llAuthStatus).visible()
                findViewById<TextView>(R.id.tvAuthStatus).text =
                    getString(R.string.text_factory_auth_certified)
                findViewById<ImageView>(R.id.ivFactoryAuth).setImageResource(R.mipmap.icon_factory_auth)
                findViewById<RecyclerView>(R.id.rvFactoryAuthVoucher).visible()
                findViewById<CommonButton>(R.id.buttonSave).gone()
                // Clearing the key listener stops typing into these fields while their text stays
                // visible.
                findViewById<InputEditText>(R.id.etBusinessAddress).keyListener = null
                findViewById<InputEditText>(R.id.etContacts).keyListener = null
                findViewById<InputEditText>(R.id.etContactsUs).keyListener = null
                findViewById<InputEditText>(R.id.etManufacturerName).keyListener = null
                findViewById<InputEditText>(R.id.etRegisteredAddress).keyListener = null
                findViewById<TextView>(R.id.etDateEstablishment).keyListener = null
                findViewById<InputEditText>(R.id.etRegistrationNumber).keyListener = null
                findViewById<InputEditText>(R.id.etLegalRepresentative).keyListener = null
                findViewById<InputEditText>(R.id.etTypeEnterprise).keyListener = null
                findViewById<InputEditText>(R.id.etBusinessTerm).keyListener = null
                findViewById<InputEditText>(R.id.etRegistrationAuthority).keyListener = null
            }
        }
    }

    /**
     * Only the establishment-date field is matched, so a selection coming from any other view is
     * ignored. The chosen date is written in the toYYYYMMDD format.
     */
    private fun dataSelect(date: Date, view: View?) {
        when (view) {
            findViewById<TextView>(R.id.etDateEstablishment) -> findViewById<TextView>(R.id.etDateEstablishment).text =
                date.toYYYYMMDD()
        }
    }

    override fun onClick(v: View) {
        // The keyboard is hidden first so it does not sit over the picker, the image chooser or
        // the dialog.
        Utils.hideSoftInput(this)
        when (v) {
            // Single choice is requested, so onUploadSuccess is expected to receive one entry.
            findViewById<ImageView>(R.id.ivUploadBusinessLicense) -> mImageUploadUtils.selectImage(ImageUploadUtils.Builder().isMultipleChoice(
                false))
            findViewById<TextView>(R.id.etDateEstablishment) -> mDateEstablishmentPickerView.show(
                findViewById<TextView>(
                    R.id.etDateEstablishment
                )
            )
            findViewById<CommonButton>(R.id.buttonSave) -> {
                // Every form field is copied into the bean before the check below. Whether or not
                // the user later confirms, the bean holds the current text.
                mFactoryAuthInfoBean.run {
                    address = findViewById<InputEditText>(R.id.etBusinessAddress).text.toString()
                    username = findViewById<InputEditText>(R.id.etContacts).text.toString()
                    phone = findViewById<InputEditText>(R.id.etContactsUs).text.toString()
                    companyName =
                        findViewById<InputEditText>(R.id.etManufacturerName).text.toString()
                    registerAddress =
                        findViewById<InputEditText>(R.id.etRegisteredAddress).text.toString()
                    registerDate =
                        findViewById<TextView>(R.id.etDateEstablishment).text.toString()
                    registerCode =
                        findViewById<InputEditText>(R.id.etRegistrationNumber).text.toString()
                    legalPerson =
                        findViewById<InputEditText>(R.id.etLegalRepresentative).text.toString()
                    companyType =
                        findViewById<InputEditText>(R.id.etTypeEnterprise).text.toString()
                    businessTerm = findViewById<InputEditText>(R.id.etBusinessTerm).text.toString()
                    registration =
                        findViewById<InputEditText>(R.id.etRegistrationAuthority).text.toString()
                }
                // When ViewUtils.checkEmpty returns true for these eight registration fields, the
                // user must confirm through the dialog, and the empty negative callback means
                // nothing is sent. The three contact fields are not listed here because
                // VariableViewUtils governs them.
                if (ViewUtils.checkEmpty(
                        findViewById<InputEditText>(R.id.etManufacturerName),
                        findViewById<InputEditText>(R.id.etRegisteredAddress),
                        findViewById<TextView>(R.id.etDateEstablishment),
                        findViewById<InputEditText>(R.id.etRegistrationNumber),
                        findViewById<InputEditText>(R.id.etLegalRepresentative),
                        findViewById<InputEditText>(R.id.etTypeEnterprise),
                        findViewById<InputEditText>(R.id.etBusinessTerm),
                        findViewById<InputEditText>(R.id.etRegistrationAuthority)
                    )
                ) {
                    showAlertDialog {
                        message(messageRes = R.string.dialog_factory_auth_tips)
                        positiveButton(callback = {
                            doSave()
                        })
                        negativeButton(callback = {})
                    }
                } else {
                    doSave()
                }
            }

        }
    }

    private fun doSave() {
        // On success, a first submission with status NOT is switched locally to ING and the UI is
        // redrawn without reloading, followed by a submitted toast. Any other status only shows a
        // modified toast. Failure handling is left to ApiObserver.
        mVipViewModel.authentication(mFactoryAuthInfoBean, ApiObserver(
            this,
            commonButton = findViewById<CommonButton>(R.id.buttonSave),
            success = {
                if ("NOT" == mFactoryAuthInfoBean.checkStatus) {
                    mFactoryAuthInfoBean.checkStatus = "ING"
                    changeCheckStatus("ING")
                    toastMessageLong("提交成功")
                } else {
                    toastMessageLong("修改成功")
                }
            }
        ))
    }

    /**
     * Only the first entry is read. Its server url goes into the bean for the next save, or an
     * empty string when it is null, while the local filePath is what the preview displays.
     */
    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        mFactoryAuthInfoBean.img = imageUploads[0].url ?: ""
        GlideUtils.intoRoundedCorners(
            this,
            imageUploads[0].filePath,
            findViewById(R.id.ivUploadBusinessLicense),
            R.mipmap.icon_default, 5
        )
    }

    companion object {
        private const val ACCOUNT_ID = "ACCOUNT_ID"
        /**
         * Passing null leaves ACCOUNT_ID out of the bundle, so the screen opens on the current
         * user's own record. A null listener means nothing is started.
         */
        fun open(integer: Int? = null, mOnStartActivityListener: OnStartActivityListener?) {
            Logger.e("accountId==>$integer")
            mOnStartActivityListener?.goActicity(FactoryAuthInfoActivity::class.java, Bundle().apply {
                integer?.let { putInt(ACCOUNT_ID, integer) }
            })
        }
    }
}
