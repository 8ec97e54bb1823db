/*
 * Holds one product review with its reviewer, text, images, level and the bought specification;
 * every field has a default except productId and storeId, so callers must always supply those two.
 */
package com.garderio.dshop.bean

data class EvaluateBean(
    val addTime: String = "",
    val avatar: String = "",
    val content: String = "",
    val finallyPrice: Int = 0,
    val image: List<String> = arrayListOf(),
    val name: String = "",
    val evaluate: EvaluateLevelEnum = EvaluateLevelEnum.ALL,
    val productName: String = "",
    val specificationPic: String = "",
    val specification: String = "",
    val productId: Int,
    val storeId: Int
)
