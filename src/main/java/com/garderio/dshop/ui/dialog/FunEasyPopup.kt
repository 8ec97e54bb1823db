/*
 * Wraps an EasyPopup that lists tab entries in a RecyclerView, dropping down below an anchor view.
 * Tapping a row sends that entry to the optional callback and closes the popup. changeTitieByTag
 * edits entries in place by tag and redraws only the rows it changed.
 */
package com.garderio.dshop.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.zyyoona7.popup.EasyPopup

class FunEasyPopup(
    var context: Context,
    funTabEntity: List<TabEntity>,
    listener: ((TabEntity) -> Unit)? = null
) {
    internal val mPopupAdapter by lazy { PopupAdapter() }

    /**
     * Tapping outside or pressing back closes the popup, and the screen behind it is dimmed.
     * apply() must run before the popup's views can be looked up in init.
     */
    internal val easyPopup = EasyPopup.create()
        .setContentView(context, R.layout.pop_fun_comment)
        .setFocusAndOutsideEnable(true)
        .setBackgroundDimEnable(true)
        .apply()

    init {
        easyPopup.findViewById<RecyclerView>(R.id.rvFun).apply {
            // The list is copied into a mutable list, so later edits go to the adapter's copy.
            mPopupAdapter.setDatas(funTabEntity.toMutableList())
            adapter = mPopupAdapter
            layoutManager = FullyLinearLayoutManager(context)
        }

        mPopupAdapter.setOnClickAdapterListenter { view: View, position: Int ->
            listener?.let {
                listener(mPopupAdapter.getItem(position))
            }
            // The popup closes after any tap, even with no callback.
            easyPopup.dismiss()
        }
    }

    fun showAtAnchorView(view: View) {
        easyPopup.showAsDropDown(view)
    }

    fun changeTitieByTag(tag: String, title: String, icon: Int? = null) {
        // Every entry whose tag matches is updated. A tag with no match changes nothing. With no
        // icon, the existing selectedIcon stays.
        mPopupAdapter.datas.forEachIndexed { index, tabEntity ->
            if (tag == tabEntity.tag) {
                tabEntity.title = title
                icon?.let {
                    tabEntity.selectedIcon = it
                }
                mPopupAdapter.notifyItemChanged(index)
            }
        }
    }
}
