/*
 * An immutable wrapper for a single code string, which defaults to empty.
 */
package com.garderio.dshop.bean

data class InviteCodeBean(
    val code: String = ""
)
