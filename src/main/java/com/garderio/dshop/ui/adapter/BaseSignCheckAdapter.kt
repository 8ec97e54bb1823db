/*
 * Adds single selection to the base adapter. A tap on a position-tagged view unchecks every other
 * bean and checks the tapped one, and getCheck returns the selected bean.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.ui.listener.OnCheckBean

abstract class BaseSignCheckAdapter<VH : RecyclerView.ViewHolder, B : OnCheckBean> : BaseRecyclerAdapter<VH, B>() {
    /**
     * Returns the first checked bean. With none checked it falls back to index 0, and an empty
     * list makes getItem(0) throw.
     */
    fun getCheck(): B {
        getDatas().forEach {
            if (it.check()) {
                return it
            }
        }
        // 没有选中项时返回第一个
        return getItem(0)
    }

    /**
     * Other rows are cleared first, and only rows whose flag changes are redrawn. Tapping the
     * already checked row leaves it checked.
     */
    fun chengeCheck(position: Int) {
        getDatas().forEachIndexed { index, bean ->
            if (position != index) {
                if (bean.check()) {
                    bean.changeCheck(false)
                    notifyItemChanged(index)
                }
            }
        }
        if (position in 0 until itemCount) {
            getItem(position).apply {
                if (!check()) {
                    changeCheck(true)
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        super.subOnClickAdapter(v, position)
        chengeCheck(position)
    }
}
