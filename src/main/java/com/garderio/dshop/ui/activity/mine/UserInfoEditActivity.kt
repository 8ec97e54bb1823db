/*
 * Provides a three-tab editor for personal info, company info and certification, and swaps the
 * matching fragment into R.id.vpContent. Every tab switch first writes an empty string to the
 * auto-save LiveData of the tab being left, so that page's save logic is triggered. It then
 * records the new tab and shows its fragment. onCreate builds the tabs and the
 * FragmentChangeManager before initData subscribes to changeFragmentLiveData. That LiveData lets
 * other code switch tabs: setting it moves the tab indicator and runs the same save-and-switch
 * path.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.fragment.user.EditCertificationFragment
import com.garderio.dshop.ui.fragment.user.EditCompanyInfoFragment
import com.garderio.dshop.ui.fragment.user.EditPersonalInfoFragment
import com.garderio.dshop.ui.viewmodel.UserViewModel
import com.garderio.dshop.utils.FragmentChangeManager

class UserInfoEditActivity : BaseActivity(), View.OnClickListener, OnTabSelectListener {
    companion object {
        /**
         * These constants equal the tab indexes, which is why onTabSelect can compare them with a
         * position.
         */
        const val EDIT_PERSONAL_INFO_FRAGMENT = 0//编辑个人信息
        const val EDIT_COMPANY_INFO_FRAGMENT = 1//编辑企业信息
    }

    /**
     * Nullable because it is only assigned in onCreate, so callers use safe calls.
     */
    private var mFragmentChangeManager: FragmentChangeManager? = null

    private val mUserViewModel by lazy {
        createViewModel(UserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info_edit)
        findViewById<CommonTabLayout>(R.id.ctlFun).setTabData(arrayListOf<CustomTabEntity>().apply {
            add(TabEntity(getString(R.string.text_user_edit_info)))
            add(TabEntity(getString(R.string.text_user_edit_company)))
            add(TabEntity(getString(R.string.text_user_edit_certification)))
        })
        findViewById<CommonTabLayout>(R.id.ctlFun).setOnTabSelectListener(this@UserInfoEditActivity)
        mFragmentChangeManager = FragmentChangeManager(
            supportFragmentManager,
            R.id.vpContent,//容器组件的id
            arrayListOf<Fragment>().apply {
                add(EditPersonalInfoFragment.newInstance())
                add(EditCompanyInfoFragment.newInstance())
                add(EditCertificationFragment.newInstance())
            }
        )

    }

    /**
     * Holds the tab that was showing before the current selection, so the right page is auto-saved
     * when the user leaves it.
     */
    private var lastTab = EDIT_PERSONAL_INFO_FRAGMENT
    override fun initData() {
        mUserViewModel.changeFragmentLiveData.observe(this, {
            findViewById<CommonTabLayout>(R.id.ctlFun).currentTab = it
            // Called explicitly so that programmatic switches also run the auto-save and the
            // fragment swap.
            onTabSelect(it)
        })
    }

    /**
     * For example, going from tab 1 to tab 2 sets companyInfoAutoSaveLiveData, sets lastTab to 2
     * and shows the certification fragment.
     */
    override fun onTabSelect(position: Int) {
        //离开页面，执行自动保存数据逻辑
        when (lastTab) {
            // Only the act of setting the value matters; the empty string carries no data.
            EDIT_PERSONAL_INFO_FRAGMENT -> mUserViewModel.personalAutoSaveLiveData.value = ""
            EDIT_COMPANY_INFO_FRAGMENT -> mUserViewModel.companyInfoAutoSaveLiveData.value = ""
            // EDIT_PERSONAL_INFO_FRAGMENT + 2 equals 2, the index of the certification tab.
            EDIT_PERSONAL_INFO_FRAGMENT+2 -> mUserViewModel.certificationAutoSaveLiveData.value = ""
        }
        lastTab = position
        mFragmentChangeManager?.setFragments(position)
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onClick(v: View) {

    }
}
