/*
 * Pairs a review level with a mutable count and passes the level's name and false to ICheckBean.
 */
package com.garderio.dshop.bean

data class EvaluateLevelBean(
    var count: Int,
    val evaluate: EvaluateLevelEnum
) : ICheckBean(evaluate.levelName, false)
