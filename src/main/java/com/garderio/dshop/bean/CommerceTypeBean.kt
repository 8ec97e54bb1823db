/*
 * Holds a product category entry whose name and mutable check flag are exposed through
 * OnCheckBean, so selection lists can toggle it in place.
 */
package com.garderio.dshop.bean

import com.garderio.dshop.ui.listener.OnCheckBean

data class CommerceTypeBean(
	val display: Int = 0,
	val id: Int? = null,
	val name: String = "",
	val productCount: Int = 0,
	val sort: Int = 0,
	var check:Boolean = false
): OnCheckBean {
	override fun showName(): String {
		return name
	}

	override fun check(): Boolean {
		return check
	}

	override fun changeCheck(check: Boolean) {
		this.check = check
	}
}
