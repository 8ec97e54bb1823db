/*
 * Pairs display text with a mutable selection flag that starts unchecked.
 */
package com.garderio.dshop.bean

data class CheckBean(var text: String,
                     var check: Boolean = false)
