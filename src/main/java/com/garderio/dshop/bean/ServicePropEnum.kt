package com.garderio.dshop.bean

/**
 * @describe 店铺里面的功能
 */

enum class ServicePropEnum {
    /**
     * ServicePropBean parcels these constants by name, so renaming one breaks unparcelling.
     */
    PUSH, //推送
    COMPANY_AUTH //企业认证
}
