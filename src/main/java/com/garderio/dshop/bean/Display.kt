/*
 * Pairs a display image string with an id that defaults to empty.
 */
package com.garderio.dshop.bean

data class Display(
    val displayImg: String,
    val id: String = ""
)
