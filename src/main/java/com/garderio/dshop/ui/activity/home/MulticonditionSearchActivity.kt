/*
 * Filter screen with three tabs and two pickers, one for address and one for industry. Each picker
 * is built through PickerViewHelper on its first tap and kept in a field, so later taps only show
 * it again. The pick is stored in mBaseCityBean or mClassifyBean, and the text view that was
 * tapped shows its name in the main colour. The soft keyboard is hidden before either picker
 * opens, so it does not cover the picker.
 */
package com.garderio.dshop.ui.activity.home

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.BaseCityBean
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.tabData
import com.garderio.dshop.common.toColor
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.activity_multicondition_search.*

/**
 * @Description 更多条件筛选分页
 */
class MulticonditionSearchActivity : BaseActivity() {

    // Each cached picker stays null until the helper's success callback hands it over.
    private var mOptionsPickerView: OptionsPickerView<ClassifyBean>? = null
    private var mCityOptionsPickerView: OptionsPickerView<BaseCityBean>? = null

    // Both selections stay null until the user confirms a choice in the matching picker.
    private var mClassifyBean: ClassifyBean? = null//筛选的类别
    private var mBaseCityBean: BaseCityBean? = null//筛选的地址

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set here with setContentView rather than passed to the BaseActivity
        // constructor.
        setContentView(R.layout.activity_multicondition_search)

    }

    override fun initView() {
        bindViewClick(tvAddress, tvIndustry)
        // Tabs are added in the order personal card, company card, society screen.
        ctlFun.tabData {
            tab(com.garderio.dshop.common.getString(R.string.text_home_personal_card))
            tab(com.garderio.dshop.common.getString(R.string.text_home_company_card))
            tab(com.garderio.dshop.common.getString(R.string.text_home_society_screen))
        }
    }

    override fun onClick(v: View) {
        when (v) {
            tvAddress -> {
                Utils.hideSoftInput(this@MulticonditionSearchActivity)
                // A tap while the field is still null starts a build, and the picker is shown from
                // the success callback once it arrives.
                if (mCityOptionsPickerView == null) {
                    PickerViewHelper.createProvCityPickerView(
                        this@MulticonditionSearchActivity,
                        mOnOptionsSelectListener = { options1: Int, options2: Int ->
                            mBaseCityBean =
                                PickerViewHelper.getCityOptions2ByPosition(options1, options2)
                            tvAddress.text = mBaseCityBean?.name
                            tvAddress.setTextColor(R.color.main_color.toColor())
                        },
                        success = {
                            mCityOptionsPickerView = it
                            mCityOptionsPickerView?.show()
                        }
                    )
                } else if (mCityOptionsPickerView != null) {
                    // Later taps reuse the cached picker, so it is not rebuilt.
                    mCityOptionsPickerView?.show()
                }
            }
            tvIndustry -> {
                Utils.hideSoftInput(this@MulticonditionSearchActivity)
                if (mOptionsPickerView == null) {
                    PickerViewHelper.createClassifyPickerView(
                        this@MulticonditionSearchActivity,
                        mOnOptionsSelectListener = { options1: Int ->
                            mClassifyBean =
                                PickerViewHelper.getClassifyOptions1ByPosition(options1)
                            tvIndustry.text = mClassifyBean?.name
                            tvIndustry.setTextColor(R.color.main_color.toColor())
                        },
                        success = {
                            mOptionsPickerView = it
                            mOptionsPickerView?.show()
                        }
                    )
                } else if (mOptionsPickerView != null) {
                    // The cached industry picker is shown again without being rebuilt.
                    mOptionsPickerView?.show()
                }
            }
        }
    }
}
