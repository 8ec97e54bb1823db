/*
 * Holds a factory's authentication record as one data class, with every field mutable and given a
 * default.
 */
package com.garderio.dshop.bean

/**
 * Every string defaults to empty and authImg to an empty list, so an instance can be built with no
 * arguments.
 */
data class FactoryAuthInfoBean(
    var checkStatus: String = "",
    var logo: String = "",
    var storeName: String = "",
    var address: String = "",
    var authImg: List<String> = ArrayList(),
    var businessTerm: String = "",
    var companyName: String = "",
    var companyType: String = "",
    var img: String = "",
    var legalPerson: String = "",
    var phone: String = "",
    var registerAddress: String = "",
    var registerCode: String = "",
    var registerDate: String = "",
    var registration: String = "",
    var username: String = "",
)
