/*
 * Pairs a comment list with an advert list; either may be null.
 */
package com.garderio.dshop.bean

data class ProcurementCommentList(
    val commentList: List<CommentBean>?,
    val advertList: MutableList<CommentBean>?,
)
