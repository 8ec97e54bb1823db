/*
 * Lists the offline activities the user joined or collected, depending on showModel ("JOIN" by
 * default, or "COLLECT"). initView wires the search box, the RefreshHelper and the adapter's
 * button callback. initData starts the first load through onHiddenChanged, and isLoad keeps that
 * first load to a single run. Every load goes through onReload, which passes the search text, the
 * helper's page and the helper's observer to the view model.
 */
package com.garderio.dshop.ui.fragment.action

import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.adapter.OfflineActivityAdapter
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import kotlinx.android.synthetic.main.fragment_my_off_line_activity.*

class MyJoinActivityFragment : BaseFragment() {

    companion object {

        private const val SHOW_MODEL = "showModel"
        fun newInstance(
            showModel: String = "JOIN",
        ): MyJoinActivityFragment {
            val fragment = MyJoinActivityFragment()
            val bundle = Bundle()
            bundle.putString(SHOW_MODEL, showModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val showModel by lazy {
        // Missing arguments fall back to "JOIN", matching the newInstance default.
        arguments?.getString(SHOW_MODEL) ?: "JOIN"
    }

    private val mOfflineActivityViewModel by lazy {
        createViewModel(requireActivity(), OfflineActivityViewModel::class.java)
    }
    private val mOfflineActivityAdapter by lazy {
        OfflineActivityAdapter(showModel, requireActivity(), mOfflineActivityViewModel, this)
    }
    // Becomes true at the first visible load, so later show/hide toggles do not reload by
    // themselves.
    private var isLoad = false

    private lateinit var mRefreshHelper: RefreshHelper<OfflineActivityBean, List<OfflineActivityBean>>

    override fun tellMeLayout(): Int = R.layout.fragment_my_off_line_activity

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // A fragment added already shown gets no onHiddenChanged call, so its first load starts here.
        onHiddenChanged(isHidden)
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {

        searchView.hint = com.garderio.dshop.common.getString(R.string.text_activity_search)
        // Clearing the search text triggers a refresh, which reaches onReload through the helper
        // callback.
        searchView.clearListener = {
            mRefreshHelper.onRefresh()
        }

        // onReload reads page and handApiObserver from this helper, so it must be assigned before
        // any load runs.
        mRefreshHelper = RefreshHelper(
            refreshLayout,
            recyclerView,
            mOfflineActivityAdapter
        ) {
            onReload()
        }

        // Button actions in the adapter refresh the whole list.
        mOfflineActivityAdapter.buttonListener = {
            mRefreshHelper.onRefresh()
        }


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && !isLoad) {
            isLoad = true
            onReload()
        }
    }

    private fun onReload() {
        // A showModel other than "JOIN" or "COLLECT" issues no request at all.
        if (showModel == "JOIN") {
            mOfflineActivityViewModel.activityJoin(
                searchView.getText(),
                mRefreshHelper.page,
                mRefreshHelper.handApiObserver()
            )
        } else if (showModel == "COLLECT") {
            mOfflineActivityViewModel.activityCollectList(
                searchView.getText(),
                mRefreshHelper.page,
                mRefreshHelper.handApiObserver()
            )
        }
    }

}
