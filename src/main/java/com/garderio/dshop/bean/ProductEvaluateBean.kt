/*
 * Carries one product evaluation; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.garderio.dshop.bean

data class ProductEvaluateBean (
    /**
     * 添加时间
     */
    val addTime: String = "",

    /**
     * 商品规格
     */
    val specification: String = "",

    /**
     * 用户头像
     */
    val avatar: String = "",

    /**
     * 用户昵称
     */
    val name: String = "",

    /**
     * 评价内容
     */
    val content: String = "",

    /**
     * 评价等级
     */
    val evaluate: EvaluateLevelEnum = EvaluateLevelEnum.FAVOURABLE,

    /**
     * 图片
     */
    val image: List<String> = ArrayList()
)
