/*
 * Adapts Material TabLayout's three tab events to optional no-argument lambdas. The Tab itself is
 * not passed on, so callers must read the selection from the TabLayout if they need it.
 */
package com.garderio.dshop.ui.listener

import com.google.android.material.tabs.TabLayout

/**
 * @Description: Tab 监听器
 */
class OnTabSelectedListener(
    private val onTabReselected: (() -> Unit)? = null,
    private val onTabUnselected: (() -> Unit)? = null,
    private val onTabSelect: (() -> Unit)? = null
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabReselected?.invoke()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        onTabUnselected?.invoke()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabSelect?.invoke()
    }


}
