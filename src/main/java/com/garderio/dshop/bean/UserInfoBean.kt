/*
 * Holds one user's profile fields; every property has a default, and only countryCode accepts
 * null.
 */
package com.garderio.dshop.bean

/**
 * Every parameter has a default, so a no-argument instance can be created and then filled through
 * the var fields.
 */
data class UserInfoBean(
    var avatar: String = "",
    var countryCode: String? = "",
    var firstName: String = "",
    var firstNamePinyin: String = "",
    var checkPhoneSetting: String = "",
    var checkUpdateSetting: Int = 0,
    var gender: String = "",
    var lastName: String = "",
    var lastNamePinyin: String = "",
    var phone: String = "",
    var accountId: Int = 0,

    val checkStatus: String = "NOT",//校验状态 默认为NOT

    val checkExplain: String = ""
)
