/*
 * Group row for the expandable adapter; its children live in datas, which callers fill, and every
 * child query reads that list.
 */
package com.garderio.dshop.bean

import com.garderio.dshop.ui.widget.expandablerecyclerView.BaseExpandableRecyclerViewAdapter

data class MallTypeGroupBean(val id: Int, val name: String) : BaseExpandableRecyclerViewAdapter.BaseGroupBean<MallTypeChildBean> {
    var datas: MutableList<MallTypeChildBean> = mutableListOf()
    override fun isExpandable() = true
    override fun getChildCount() = datas.size
    override fun getChildAt(childIndex: Int) = datas[childIndex]
    /**
     * Returns -1 for an absent child; matching uses data-class equality on id and name.
     */
    override fun getPositionByChildBean(childBean: MallTypeChildBean) = datas.indexOf(childBean)
}
