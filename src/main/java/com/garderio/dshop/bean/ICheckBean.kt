/*
 * A base for selectable items: a display name plus a mutable checked flag.
 */
package com.garderio.dshop.bean

open class ICheckBean(var showName: String, var check: Boolean)
