/*
 * Hosts two ShopAttentionFragment pages, ATTENTION_MY and MY_ATTENTION, behind a two-tab
 * CommonTabLayout, and swaps them into R.id.vpContent through FragmentChangeManager. Tab index 0
 * maps to ATTENTION_MY and index 1 to MY_ATTENTION, both in the fragment list and in changeNum.
 * Both tab titles start with a count of 0 until changeNum rewrites them. When the search view is
 * cleared, its current text is written into MineViewModel.searchLiveData.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.fragment.mine.ShopAttentionFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.widget.SearchView
import com.garderio.dshop.utils.FragmentChangeManager

/**
 * 收藏关注
 */

class ShopAttentionActivity : BaseActivity(), View.OnClickListener {


    /**
     * Created on first access, once the activity is able to build view models.
     */
    private val mMineViewModel by lazy { createViewModel(MineViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_attention)
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        // The hint text comes from the app's common getString helper rather than from the Activity
        // method.
        findViewById<SearchView>(R.id.searchView).hint = com.garderio.dshop.common.getString(R.string.text_search_keyword)
        // On clear, the search view's remaining text is published, so anything observing
        // searchLiveData sees the new value.
        findViewById<SearchView>(R.id.searchView).clearListener = {
            mMineViewModel.searchLiveData.value = findViewById<SearchView>(R.id.searchView).getText()
        }
        // This is the first access to the lazy manager, so it builds the manager here even though
        // the field is declared further down. The first page is shown before the tabs are set up.
        mFragmentChangeManager.setFragments(0)
        findViewById<CommonTabLayout>(R.id.ctlFun).setTabData(arrayListOf<CustomTabEntity>().apply {
            // Each title is formatted with a count of 0 as a placeholder.
            add(TabEntity(getString(R.string.text_mine_company_attention_my, 0)))
            add(TabEntity(getString(R.string.text_mine_company_my_attention, 0)))
        })
        findViewById<CommonTabLayout>(R.id.ctlFun)
                .setOnTabSelectListener(OnBlockTabSelectListener { mFragmentChangeManager.setFragments(it) })
    }


    /**
     * Any model value other than the two fragment constants leaves both titles unchanged.
     */
    fun changeNum(model: Int, num: Int) {
        if (model == ShopAttentionFragment.ATTENTION_MY) {
            findViewById<CommonTabLayout>(R.id.ctlFun).getTitleView(0).text =
                getString(R.string.text_mine_company_attention_my, num)
        } else if (model == ShopAttentionFragment.MY_ATTENTION) {
            findViewById<CommonTabLayout>(R.id.ctlFun).getTitleView(1).text =
                getString(R.string.text_mine_company_my_attention, num)
        }
    }

    /**
     * The order of the list must match the tab order, because setFragments receives the selected
     * tab index.
     */
    private val mFragmentChangeManager: FragmentChangeManager by lazy {
        FragmentChangeManager(
            supportFragmentManager,
            R.id.vpContent,//容器组件的id
            arrayListOf<Fragment>().apply {
                add(ShopAttentionFragment.newInstance(ShopAttentionFragment.ATTENTION_MY))
                add(ShopAttentionFragment.newInstance(ShopAttentionFragment.MY_ATTENTION))
            }
        )
    }
}
