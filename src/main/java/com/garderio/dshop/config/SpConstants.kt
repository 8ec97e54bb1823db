/*
 * Groups shared string keys and fixed values: SPUtils storage keys, keys for extras passed between
 * screens, and code strings for delete flags, gender and verification status, plus a QR-code text
 * prefix.
 */
package com.garderio.dshop.config

/**
 * SP 常量
 */
object SpConstants {
    /***********************************************SP KEY**********************************************/

    const val WX_APPID = "YOUR_WX_APPID"

    /**
     * SP的Host(B端一级页面快捷跳转H5功能)
     */
    const val SP_KEY_H5 = "sp_key_h5"

    /**
     * SP的Host(API端一级页面快捷跳转H5功能)
     */
    const val SP_KEY_API = "sp_key_api"

    /**
     * SP的TotalServiceTag(B端一级页面快捷跳转H5功能)
     */
    const val SP_KEY_TOTAL_SERVICE_TAG = "sp_key_total_service_tag"

    /**
     * SP的ApiServiceTag(API端一级页面快捷跳转H5功能)
     */
    const val SP_KEY_API_SERVICE_TAG = "sp_key_api_service_tag"

    /**
     * SP的ServiceTag(B端二级页面快捷跳转H5功能)
     */
    const val SP_KEY_h5_SERVICE_TAG = "sp_key_h5_service_tag"

    /**
     * SP的SP_KEY_PUSH_TAG
     */
    const val SP_KEY_PUSH_TAG = "sp_key_push_tag"

    /**
     * SP的token(B端-令牌)
     */
    const val SP_KEY_TOKEN = "sp_key_token"

    /**
     * SP的secret(H5二级页面快捷跳转功能)
     */
    const val SP_KEY_SECRET = "sp_key_secret"

    /**
     * SP的CODE
     */
    const val SP_KEY_CODE = "CODE"

    /**
     * SP的用户对象
     */
    const val SP_KEY_USER_INFO = "sp_key_user_info"

    /**
     * SP的用户会员
     */
    const val SP_KEY_USER_MEMEBER = "sp_key_user_memeber"

    /**
     * SP的企业简介
     */
    const val SP_KEY_USER_COMPANY = "sp_key_user_company"

    /**
     * SP的协议
     */
    const val SP_KEY_PROTOCOL = "sp_key_protocol"

    /**
     * SP的VIP协议
     */
    const val SP_KEY_PROTOCOL_VIP = "sp_key_protocol_vip"

    /**
     * SP的工作证协议
     */
    const val SP_KEY_PROTOCOL_VIP_CARD = "sp_key_protocol_vip_card"

    /**
     * SP的融云IM
     */
    const val SP_KEY_USER_RONG_CLOUD = "sp_key_user_rongcloud"

    /**
     * 地图定位使用
     */
    const val SP_KEY_LATITUDE = "latitude"

    /**
     * Works as a pair with SP_KEY_LATITUDE; DataCache writes both together as decimal strings and
     * reads them back together.
     */
    const val SP_KEY_LONGITUDE = "longitude"

    /**
     * UserDataCache uses literal strings equal to the token, user info, member, company and IM
     * keys above instead of these constants. Changing a value here therefore does not move the
     * entry it reads.
     */
    const val SP_KEY_HOME_MODEL = "sp_key_home_model"

    const val SP_KEY_SAVE_LOCA = "sp_key_save_loca"

    const val SP_KEY_DK_COUNT = "sp_key_dk_count"

    const val SP_KEY_DK_SHOW = "sp_key_dk_show"

    /***********************************************KEY**********************************************/
    const val KEY_PROCUREMENT_ID = "procurementId"

    const val KEY_JOB_ID = "jobId"

    const val KEY_IS_EXTERNAL_OPEN = "isExternalOpen"

    const val TAB_INDEX = "TAB_INDEX"

    /***************************************** 删除 **************************************************/

    const val DELETE_YES = "YES"

    /**
     * Delete flags are the strings YES and NO, not booleans.
     */
    const val DELETE_NO = "NO"

    /***************************************** 性别 **************************************************/
    const val GENDER_MALE = "MALE"

    /**
     * Gender is one of three uppercase strings, UNKNOWN included.
     */
    const val GENDER_FEMALE = "FEMALE"

    const val GENDER_UNKNOWN = "UNKNOWN"

    /***************************************** 认证状态 **************************************************/
    const val CHECK_STATUS_NOT = "NOT"
    const val CHECK_STATUS_BE = "BE"
    const val CHECK_STATUS_ING = "ING"
    /**
     * UserDataCache compares check statuses against the literals "PASS", "NOT" and "FAIL" instead
     * of these constants, so editing a value here does not change those checks.
     */
    const val CHECK_STATUS_PASS = "PASS"
    const val CHECK_STATUS_FAIL = "FAIL"
    const val CHECK_STATUS_END = "END"

    const val CHECK_STATUS_NORMAL = "NORMAL"

    /***************************************** 其它 **************************************************/
    /****二维码*****/
    const val QR_CODE_STARTS_WITH = "DQ:"
}
