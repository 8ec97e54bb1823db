/*
 * Mutable record of strings whose first four fields accept null while the two idCard image fields
 * do not; all fields default to empty.
 */
package com.garderio.dshop.bean

data class PrivacyBean(
    var businessLicenseImg: String? = "",
    var checkStatus: String? = "",
    var checkStatusExplain: String? = "",
    var chmod: String? = "",
    var idCardContraryImg: String = "",
    var idCardFrontImg: String = ""
)
