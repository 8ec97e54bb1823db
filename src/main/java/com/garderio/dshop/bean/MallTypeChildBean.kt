/*
 * A child entry under MallTypeGroupBean; its id may be null.
 */
package com.garderio.dshop.bean

data class MallTypeChildBean(val id: Int?, val name: String)
