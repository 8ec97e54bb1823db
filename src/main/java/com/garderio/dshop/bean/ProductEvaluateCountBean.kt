/*
 * Wraps a list of evaluations with a count that defaults to zero.
 */
package com.garderio.dshop.bean

data class ProductEvaluateCountBean (
    val maxCount: Int = 0,
    /**
     * 评价列表
     */
    val productEvaluates: List<ProductEvaluateBean> = ArrayList()
)
