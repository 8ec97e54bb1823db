/*
 * Holds nine visibility flags for privacy settings; every flag defaults to false, so a new
 * instance shows nothing until set.
 */
package com.garderio.dshop.bean

data class PrivacySettingBean(
    var phoneShow: Boolean = false,

    var companyTelShow: Boolean = false,

    var firstNameShow: Boolean = false,

    var lastNameShow: Boolean = false,

    var generalInfoToActivityShow: Boolean = false,

    var generalInfoToCommerceShow: Boolean = false,

    var generalInfoToUnionShow: Boolean = false,

    var collectShow: Boolean = false,

    var friendShow: Boolean = false,
)
