/*
 * Supplies a tab's title and its selected and unselected icon resources to the tab layout through
 * CustomTabEntity.
 */
package com.garderio.dshop.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(
    var title: String? = "",
    var selectedIcon: Int = 0,
    var unSelectedIcon: Int = 0,
    var tag: String? = null,
    var extend:String?=null
) : CustomTabEntity {
    override fun getTabTitle(): String? {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
