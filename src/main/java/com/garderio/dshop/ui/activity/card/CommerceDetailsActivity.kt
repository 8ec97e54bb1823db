/*
 * Shows a detail screen for one commerce entry, reached through open(), which puts the id into a
 * Bundle and hands it to the caller's OnStartActivityListener. onCreate copies that id into a
 * CommerceViewModel and fills a three-item CommonTabLayout. It then builds a FragmentChangeManager
 * over three fragments listed in the same order as the tabs. Each tab selection is forwarded to
 * the manager, so a tab's position and its fragment's position in the list must stay aligned.
 */
package com.garderio.dshop.ui.activity.card

import android.os.Bundle

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.fragment.commerce.CommerceDynamicFragment
import com.garderio.dshop.ui.fragment.commerce.CommerceMallFragment
import com.garderio.dshop.ui.fragment.commerce.CommerceMemberFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.Logger

/*
 *   comment: 商界详情
 */
class CommerceDetailsActivity : BaseActivity() {

    companion object {
        const val COMMERCE_ID = "commerceId"
        /**
         * @param   commerceId  商界Id
         */
        fun open(commerceId:Int, listener: OnStartActivityListener?){
            Logger.e("commerceId===>" + commerceId)
            // With a null listener nothing is launched; only the log line runs.
            if (listener != null) {
                val bundle = Bundle()
                bundle.putInt(COMMERCE_ID, commerceId)
                listener.goActicity(CommerceDetailsActivity::class.java,bundle)
            }
        }
    }

    private var mFragmentChangeManager:FragmentChangeManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commerce_details)

        createViewModel(CommerceViewModel::class.java).also {
            // getInt yields 0 when the key is missing, and the elvis gives 0 when there is no
            // intent or extras, so a missing id reaches the view model as 0.
            it.commerceId = intent?.extras?.getInt(COMMERCE_ID) ?: 0
        }

        //数据
        val mTabEntities: ArrayList<CustomTabEntity> = arrayListOf(
            TabEntity(
                getString(R.string.nav_commerce_dynamic),
                R.mipmap.icon_nav_commerce_dynamic,
                R.mipmap.icon_nav_commerce_dynamic_pre
            ),
            TabEntity(
                getString(R.string.nav_commerce_member_companies),
                R.mipmap.icon_nav_commerce_member_companies,
                R.mipmap.icon_nav_commerce_member_companies_pre
            ),
            TabEntity(
                getString(R.string.nav_commerce_mall),
                R.mipmap.icon_nav_commerce_mall,
                R.mipmap.icon_nav_commerce_mall_pre
            )
        )
        findViewById<CommonTabLayout>(R.id.commonTabLayout).setTabData(mTabEntities)

        // The listener is attached before mFragmentChangeManager is assigned, hence the safe call:
        // a selection arriving while the manager is still null is dropped.
        findViewById<CommonTabLayout>(R.id.commonTabLayout).setOnTabSelectListener(OnBlockTabSelectListener {
            mFragmentChangeManager?.setFragments(it)
        })

        mFragmentChangeManager = FragmentChangeManager(
            supportFragmentManager,
            R.id.mFragmentContainerView,
            arrayListOf(
                CommerceDynamicFragment.newInstance(), //商界动态
                CommerceMemberFragment.newInstance(), //成员公司
                CommerceMallFragment.newInstance(), //商城
            )
        )
    }

}
