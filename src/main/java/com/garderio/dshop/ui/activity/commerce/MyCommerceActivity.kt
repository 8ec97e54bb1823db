/*
 * Loads the user's commerce info through CommerceViewModel, then shows a commerce header and a tab
 * bar that switches between fragments. initData shows the loading state and calls onReload, which
 * is also the load service's retry action. On success the result is stored and lazyInitView builds
 * the header, tabs and fragments. Tabs and fragments are added in the same order, so a tab's
 * position is also its fragment's index. Tapping the header opens the details for the stored
 * commerce id.
 */
package com.garderio.dshop.ui.activity.commerce

import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommerceBean
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.getString as getStringRes
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.card.CommerceDetailsActivity
import com.garderio.dshop.ui.fragment.commerce.CommerceMemberApplyFragment
import com.garderio.dshop.ui.fragment.commerce.MyCommerceFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.GlideUtils
import kotlinx.android.synthetic.main.activity_my_commerce.*

class MyCommerceActivity : BaseActivity(R.layout.activity_my_commerce) {

    private val mCommerceViewModel by lazy { createViewModel(CommerceViewModel::class.java) }
    private var mCommerceBean: CommerceBean? = null
    // Wraps rootView; its reload callback reruns onReload, so a failed request can be retried from
    // the error view.
    private val mLoadService by lazy { LoadSirHelper.register(rootView, listener = { onReload() }) }

    private var mFragmentChangeManager: FragmentChangeManager? = null

    override fun initView() {
        searchView.hint = getStringRes(R.string.text_search_keyword)
        // When the search box is cleared, its current text is posted to the view model's
        // searchLiveData.
        searchView.clearListener = {
            mCommerceViewModel.searchLiveData.value = searchView.getText()
        }

        bindViewClick(clCommerce)
    }

    override fun initData() {
        mLoadService.showLoadingCallback()

        onReload()
    }

    private fun onReload() {
        // The load service is handed to ApiObserver; the result may be null, and lazyInitView
        // handles that case.
        mCommerceViewModel.myCommerceInfo(ApiObserver<CommerceBean?>(this, loadService = mLoadService, success = { result ->
            mCommerceBean = result
            lazyInitView()
        }))
    }

    private fun lazyInitView() {
        // With no commerce, the header is hidden and the member-apply tab and fragment are
        // skipped.
        clCommerce.isGone = mCommerceBean == null

        val fragments = arrayListOf<Fragment>()
        val tabEntities = arrayListOf<TabEntity>()
        // Only a commerce owner gets the member-apply tab
        mCommerceBean?.run {
            GlideUtils.intoCircle(this@MyCommerceActivity, logo, ivCommerceIcon, R.mipmap.icon_mine_my_chamber, R.mipmap.icon_mine_my_chamber)
            tvCommerceName.text = name
            tvCommerceNum.text = getString(R.string.text_commerce_members, memberCount)

            tabEntities.add(TabEntity(getStringRes(R.string.text_my_commerce_user_apply)))
            fragments.add(CommerceMemberApplyFragment.newInstance())
        }

        // For example, with a commerce the fragments are member apply, apply and join, and the
        // tabs follow in that order, giving indices 0 to 2. Without one, there are only apply and
        // join at 0 and 1.
        fragments.add(MyCommerceFragment.newInstance(MyCommerceFragment.MY_COMMERCE_APPLY))
        fragments.add(MyCommerceFragment.newInstance(MyCommerceFragment.MY_COMMERCE_JOIN))

        // The manager gets its own copy of the fragment list.
        mFragmentChangeManager = FragmentChangeManager(supportFragmentManager, R.id.rlFun, arrayListOf<Fragment>().apply { addAll(fragments) })

        tabEntities.add(TabEntity(getStringRes(R.string.text_my_commerce_apply)))
        tabEntities.add(TabEntity(getStringRes(R.string.text_my_commerce_join)))
        ctlFun.setTabData(arrayListOf<CustomTabEntity>().apply { addAll(tabEntities) })
        // The selected tab position is passed straight to setFragments, which relies on the
        // matching order above.
        ctlFun.setOnTabSelectListener(OnBlockTabSelectListener { position ->
            mFragmentChangeManager?.setFragments(position)
        })
    }

    override fun onClick(v: View) {
        // Does nothing until a commerce has loaded.
        mCommerceBean?.run { CommerceDetailsActivity.open(id, this@MyCommerceActivity) }
    }

    override fun isInvasionStatusBar() = true
}
