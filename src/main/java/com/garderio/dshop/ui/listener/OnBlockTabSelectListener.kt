/*
 * Sends both tab selection and reselection to the same lambda with the tab position, so tapping
 * the current tab again also fires it.
 */
package com.garderio.dshop.ui.listener

import com.flyco.tablayout.listener.OnTabSelectListener

class OnBlockTabSelectListener(
    private val onTabSelect: ((position: Int) -> Unit)? = null
) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        onTabSelect?.invoke(position)
    }

    override fun onTabReselect(position: Int) {
        onTabSelect?.invoke(position)
    }
}
