/*
 * Holds the mutable name, icon and check state for one selectable item.
 */
package com.garderio.dshop.bean

data class CommonCheckBean(
	var name:String,
	var icon:Int,
	var check:Boolean = false,
	var extend1:String? = null
)
