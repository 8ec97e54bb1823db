/*
 * Lets the user add a new receiving address or edit and delete an existing one, with the mode
 * chosen by whether the launch id is above zero. open() puts the id into the intent bundle.
 * initView wires the clicks and the field validation. initData runs onReload, which in edit mode
 * fills the fields from the view model's lookup. Saving copies the fields and the three region
 * holders into one shared ShopAddressBean and calls modifyShopAddress or placeOrder. Each
 * successful request sets RESULT_OK and finishes the screen.
 */
package com.garderio.dshop.ui.activity.mall

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.BaseCityBean
import com.garderio.dshop.bean.ShopAddressBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toBoolean
import com.garderio.dshop.common.toInt
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.VariableViewUtils

import kotlinx.android.synthetic.main.activity_add_or_editreceiving_address.*

/**
 * 新增收货地址和编辑收货地址界面
 */
class ReceivingAddressAddOrEditActivity : BaseActivity(), View.OnClickListener {
    // Read from the launch extras, falling back to 0 when missing, and 0 means add mode.
    internal val id: Int by lazy { intent?.extras?.getInt(ID) ?: 0 }

    internal val mShopViewModel: ShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }

    // Lazy, so rootView is only looked up on first use, after setContentView has run. The retry
    // action it registers reruns onReload.
    private val mLoadService: LoadService<*> by lazy {
        val rootView = findViewById<LinearLayout>(R.id.rootView)
        LoadSirHelper.register(rootView) { onReload() }
    }

    // Built asynchronously on the first tap of the area field and reused for later taps.
    private var mCityOptionsPickerView: OptionsPickerView<BaseCityBean>? = null
    // A single bean is filled on every save attempt. It gets addressId only in edit mode.
    private var mShopAddressBean: ShopAddressBean = ShopAddressBean()
    private val isEdit by lazy { id > 0 }
    // The province, city and area holders stay null until the picker or onReload sets them. When
    // set by onReload they carry only a code.
    private var mProvBean: BaseCityBean? = null
    private var mCityBean: BaseCityBean? = null
    private var mCounBean: BaseCityBean? = null

    companion object {
        private const val ID = "id"

        /**
         * Leaving id at its default of 0 opens the screen in add mode.
         */
        fun open(id: Int = 0, requestCode: Int, mOnStartActivityListener: OnStartActivityListener) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            mOnStartActivityListener.goActicity(ReceivingAddressAddOrEditActivity::class.java, bundle, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_or_editreceiving_address)
    }

    override fun initView() {
        // The area field acts as a button that opens the picker instead of taking typed input.
        bindViewClick(this, buttonSave, etAddressArea)
        if (isEdit) {
            titleView.setTitle(R.string.title_edit_receiving_address)
            titleView.setRightText(R.string.button_delete)
            titleView.setRightListener(this)
        }
        // Ties buttonSave to the validation of the consignee, phone, area and detail fields.
        val mVariableViewUtils = VariableViewUtils()
        mVariableViewUtils.addTextView(etConsignee)
        mVariableViewUtils.addTextView(etPhoneNumber)
        mVariableViewUtils.addTextView(etAddressArea)
        mVariableViewUtils.addTextView(etDetailsAddress)
        mVariableViewUtils.addOnValidationResultListener(buttonSave)
        mVariableViewUtils.validator()
    }

    override fun onClick(v: View) {
        when (v) {
            // A listener is set on the title's right text only in edit mode, so deleting can only
            // start from there.
            titleView.getRightText() -> {
                showAlertDialog {
                    message(R.string.dialog_address_delete)
                    positiveButton {
                        mShopViewModel.deleteShopAddress(id, ApiObserver<String>(this@ReceivingAddressAddOrEditActivity) {
                            toastMessageLong("删除成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        })
                    }
                    negativeButton {}
                }
            }

            buttonSave -> {
                // 手机号码需为11位
                if (etPhoneNumber.length() != 11) {
                    toastMessageLong("手机号码格式不正确")
                    return
                }

                mShopAddressBean.nickName = etConsignee.text.toString()
                mShopAddressBean.tel = etPhoneNumber.text.toString()
                // The region must already be set by the picker or by onReload; a null holder
                // throws at this point.
                mShopAddressBean.prov = mProvBean?.code!!
                mShopAddressBean.city = mCityBean?.code!!
                mShopAddressBean.area = mCounBean?.code!!
                mShopAddressBean.address = etDetailsAddress.text.toString()
                // The checkbox state is stored as an int through toInt.
                mShopAddressBean.defaultAds = cbSettingDefault.isChecked.toInt()

                // In edit mode the addressId is set so the request targets the existing record.
                if (isEdit) {
                    mShopAddressBean.addressId = id
                    mShopViewModel.modifyShopAddress(mShopAddressBean, ApiObserver<String>(this) {
                        toastMessageLong("修改成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
                } else {
                    mShopViewModel.placeOrder(mShopAddressBean, ApiObserver<String>(this) {
                        toastMessageLong("添加成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
                }
            }

            etAddressArea -> {
                // Hides the keyboard before the picker appears.
                Utils.hideSoftInput(this)
                if (mCityOptionsPickerView == null) {
                    // The selection listener maps the three column positions to beans. For
                    // example, (0, 2, 1) picks province 0, city 2 of that province, and area 1 of
                    // that city. The field then shows the three names joined.
                    PickerViewHelper.createProvCityAreaPickerView(this,
                            mOnOptionsSelectListener = { options1, options2, options3 ->
                                mProvBean = PickerViewHelper.getCityOptions1ByPosition(options1)
                                mCityBean = PickerViewHelper.getCityOptions2ByPosition(options1, options2)
                                mCounBean = PickerViewHelper.getCityOptions3ByPosition(options1, options2, options3)
                                etAddressArea.text = mProvBean!!.name.toString() + mCityBean!!.name.toString() + mCounBean!!.name
                            }) {
                        // 创建Picker完成后会回调到这里
                        mCityOptionsPickerView = it
                        // 选择地址
                        mCityOptionsPickerView!!.show()
                    }
                } else {
                    // Reuses the picker built earlier, keeping its last selection.
                    mCityOptionsPickerView!!.show()
                }
            }
        }
    }

    // In add mode nothing is loaded, so the form starts empty.
    override fun initData() = onReload()

    internal fun onReload() {
        if (isEdit) {
            // The ApiObserver gets mLoadService so it can switch away from the loading state when
            // the response arrives.
            mLoadService.showLoadingCallback()
            mShopViewModel.queryShopAddressById(id,
                    ApiObserver<ShopAddressBean>(loadService = mLoadService, success = { result ->
                        result?.let {
                            etConsignee.setText(it.nickName)
                            etPhoneNumber.setText(it.tel)
                            etDetailsAddress.setText(it.address)
                            cbSettingDefault.isChecked = it.defaultAds.toBoolean()
                            // Only codes are restored here, without names; the area field shows
                            // the returned areaStr instead.
                            mProvBean = BaseCityBean()
                            mProvBean!!.code = it.prov
                            mCityBean = BaseCityBean()
                            mCityBean!!.code = it.city
                            mCounBean = BaseCityBean()
                            mCounBean!!.code = it.area
                            etAddressArea.text = it.areaStr
                        }
                    }))
        }
    }
}
