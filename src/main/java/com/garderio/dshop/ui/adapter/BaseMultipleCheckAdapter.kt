/*
 * Adds multi-selection to the base adapter. Each tap on a position-tagged view flips that bean's
 * check flag and redraws only that row, and getCheck collects every checked bean in list order.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.ui.listener.OnCheckBean

abstract class BaseMultipleCheckAdapter<VH : RecyclerView.ViewHolder, B : OnCheckBean> : BaseRecyclerAdapter<VH, B>() {
    fun getCheck(): List<B> {
        val result = ArrayList<B>()
        getDatas().forEach { bean ->
            if (bean.check()) {
                result.add(bean)
            }
        }
        return result
    }

    fun chengeCheck(position: Int) {
        getItem(position).apply {
            changeCheck(!check())
            notifyItemChanged(position)
        }
    }

    /**
     * Toggling here runs before the adapter listener, so the listener already sees the new check
     * state.
     */
    override fun subOnClickAdapter(v: View, position: Int) {
        super.subOnClickAdapter(v, position)
        chengeCheck(position)
    }
}
