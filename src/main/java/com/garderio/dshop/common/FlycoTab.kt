package com.garderio.dshop.common

import com.flyco.tablayout.listener.CustomTabEntity
import com.garderio.dshop.bean.TabEntity

class FlycoTab {
    val tabs = ArrayList<CustomTabEntity>()
    /**
     * 添加选项卡
     * @param  title 标题
     * @param selectedIcon 选中的图标
     * @param unSelectedIcon 未选中的图标
     * @param tag 标志
     * @param extend 扩展标记
     */
    fun tab(
        title: String = "",
        selectedIcon: Int = 0,
        unSelectedIcon: Int = 0,
        tag: String? = null,
        extend:String? = null
    ) {
        // Tabs keep insertion order, and CommonTabLayout shows them in that order. An empty title
        // and icon id 0 are passed to TabEntity unchanged.
        tabs.add(TabEntity(title, selectedIcon, unSelectedIcon, tag, extend))
    }
}
