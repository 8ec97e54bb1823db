/*
 * Shows the user's collected cards as two tabbed lists, each held by a CollectCardFragment in
 * flContent, one in COLLECT_MY mode and one in MY_COLLECT mode. Search text is passed to the
 * fragments through searchLiveData on MineViewModel. Each fragment reports its item count back
 * through changeNum, which rewrites the matching tab title.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.utils.FragmentChangeManager
import kotlinx.android.synthetic.main.activity_collect_card.*

/**
 * 名片收藏
 */
class CollectCardActivity : BaseActivity(), View.OnClickListener {
    // Fragments build their MineViewModel with requireActivity(), so search values set here reach
    // them.
    private val mMineViewModel by lazy { createViewModel(MineViewModel::class.java) }

    //fragment 管理切换
    private val mFragmentChangeManager by lazy {
        // List order is the tab order: index 0 is COLLECT_MY and index 1 is MY_COLLECT, which
        // matches the title indexes used in changeNum.
        FragmentChangeManager(supportFragmentManager, R.id.flContent, arrayListOf(
            CollectCardFragment.newInstance(CollectCardFragment.COLLECT_MY),
            CollectCardFragment.newInstance(CollectCardFragment.MY_COLLECT)
        ))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_card)
    }



    override fun initView() {
        searchView.hint = com.garderio.dshop.common.getString(R.string.text_collect_card_search_hint)
        // Search text is published only when the clear listener fires.
        searchView.clearListener = {
            mMineViewModel.searchLiveData.value = searchView.getText()
        }

        mFragmentChangeManager.setFragments(0)
        // Titles start formatted with a count of 0 until a fragment reports its real count.
        ctlFun.setTabData(arrayListOf(
            TabEntity(getString(R.string.text_collect_card_nav_collect_my, 0)),
            TabEntity(getString(R.string.text_collect_card_nav_my_collect, 0))
        ))
        ctlFun.setOnTabSelectListener(OnBlockTabSelectListener {
            mFragmentChangeManager.setFragments(it)
        })
    }


    // For example, changeNum(MY_COLLECT, 5) sets tab 1's title to its format filled with 5; a
    // model value other than the two constants is ignored.
    fun changeNum(model: Int, num: Int) {
        when (model) {
            CollectCardFragment.COLLECT_MY -> {
                ctlFun.getTitleView(0).text = getString(R.string.text_collect_card_nav_collect_my, num)
            }

            CollectCardFragment.MY_COLLECT -> {
                ctlFun.getTitleView(1).text = getString(R.string.text_collect_card_nav_my_collect, num)
            }
        }
    }


    override fun isInvasionStatusBar() = true

}
