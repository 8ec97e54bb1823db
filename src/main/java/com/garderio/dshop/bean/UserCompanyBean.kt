package com.garderio.dshop.bean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and each
 * instance gets its own new lists. A latitude or longitude of 0.0 cannot be told apart from an
 * unset one.
 */
data class UserCompanyBean(
    //地址
    var address: String = "",
    //详细地址
    var addressDetail: String = "",
    //区
    var areaCode: String = "",
    //区域名
    var areaName: String = "",
    //市
    var cityCode: String = "",
    //市名
    var cityName: String = "",
    //电话
    var companyTel: String = "",
    //国家
    var countryCode: String = "",
    //展示图片
    var displayList: MutableList<Display> = ArrayList(),
    var productDisplayList: MutableList<ProductDisplay> = ArrayList(),
    //主页地址
    var homePage: String = "",
    //公司介绍
    var intro: String = "",
    //纬度
    var latitude: Double = 0.0,
    //图标logo
    var logo: String? = "",
    //经度
    var longitude: Double = 0.0,
    //名字
    var name: String = "",
    //产品标签集合
    var productTagList: MutableList<ProductTag> = ArrayList(),
    //省
    var provinceCode: String = "",
    //省名
    var provinceName: String = "",
    //街道
    var street: String = "",
    //行业
    var industryId: Int? = null,

    var checkCompanyName: Int = 0,

    var industryName: String? = "",
    //是否审核
    var checkSetting: String? = "",
    //我的角色
    var duty: String = ""
)
