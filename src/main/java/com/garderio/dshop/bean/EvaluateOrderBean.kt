/*
 * Holds one order item's review input: content, level and images are var, with the level starting
 * at FAVOURABLE and the text and image list empty.
 */
package com.garderio.dshop.bean

data class EvaluateOrderBean(
    val spId: Int = 0,
    val orderDetailId: Int = 0,
    val productName: String = "",
    val specification: String = "",
    val specificationPic: String = "",
    var content: String = "", //评论
    var evaluate: EvaluateLevelEnum = EvaluateLevelEnum.FAVOURABLE,
    var img: List<String> = arrayListOf()
)
