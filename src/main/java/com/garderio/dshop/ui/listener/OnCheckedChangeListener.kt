/*
 * Wraps CompoundButton's checked-change callback in an optional lambda, passing the button and its
 * new state unchanged.
 */
package com.garderio.dshop.ui.listener

import android.widget.CompoundButton

class OnCheckedChangeListener(
    private val onCheckedChanged: ((buttonView: CompoundButton, isChecked: Boolean) -> Unit)? = null
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onCheckedChanged?.invoke(buttonView, isChecked)
    }

}
