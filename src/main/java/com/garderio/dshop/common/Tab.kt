/*
 * Collects tab names with optional custom views, in call order, for TabLayout.tabData to turn into
 * tabs.
 */
package com.garderio.dshop.common

import android.view.View

class Tab {
    val tabs = ArrayList<TabItem>()
    /**
     * 添加选项卡
     * @param  tabName 标题
     * @param customView 自定义View
     */
    fun tab(
        tabName:String,
        customView: View? = null
    ) {
        tabs.add(TabItem(tabName,customView))
    }

    inner class TabItem(val tabName: String,val customView: View? = null)
}
