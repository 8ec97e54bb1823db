/*
 * Holds fixed web addresses: a CDN base address and pages for member rights, activity, tutorial,
 * job-grab and purchase rules, and the privacy and user agreements.
 */
package com.garderio.dshop.config

/**
 * URL 常量
 */
object UrlConstants {

    /**
     * Ends with a slash, so a relative path can be appended directly.
     */
    const val LOGO = "http://cdn.shop.example/"

    /***********************************************集成自H5的URL**********************************************/
    /** 会员权益 */
    const val URL_MEMBER_RULES = "http://admin.shop.example/readme/vip_readme.html"

    /** 活动规则 */
    const val URL_ACTIVITY_RULES = "http://admin.shop.example/readme/activity_readme.html"

    /** 教程 */
    const val URL_TEACHING = "http://www.shop.example/shopphone/list_teaching.html"

    /** 抢单规则 */
    const val URL_REQUEST_JOB_RULES = "http://admin.shop.example/readme/job_readme.html"

    /** 采购规则 */
    const val URL_PURCHASE_RULES = "http://admin.shop.example/readme/procurement_readme.html"

    /** 隐私协议 */
    const val URL_PRIVACY_PROTOCOL = "https://www.shop.example/readme/privacy_protocol.html"

    /** 用户协议 */
    const val URL_USER_PROTOCOL = "https://www.shop.example/readme/user_protocol.html"
}
