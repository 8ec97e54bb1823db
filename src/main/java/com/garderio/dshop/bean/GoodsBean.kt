package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品bean
 */
@Parcelize
data class GoodsBean(
        var storeId: Int = 0,//所属店铺ID
        val adminId: Int = 0,//后台用户id
        val isAdmin: Int = 0,//是否是后台商品
        val productId: Int = 0,//商品id
        val productName: String = "",//商品名称
        val recommend: Int = 0,//是否商家推荐
        val sales: Int = 0,//销量
        val onlinePay: Int = 0,//是否支持在线支付
        val price: Int = 0,//销售价
        val bazaarPrice: Int = 0,//市场价
        val subhead: String = "",//副标题
        val detailDescribe: String = "",//详细描述
        val minShop: Int = 0,//最小起购量
        val maxShop: Int = 0,//最大起购量
        val productPics: List<String> = ArrayList(),//商品展示图
        val productPic: List<String> = ArrayList(),//商品列表展示图
        val specificationList: List<GoodsSpecBean> = ArrayList(),//商品规格
        var specification: GoodsSpecBean = GoodsSpecBean(),//商品默认规格
        val productDetailPic: List<String> = ArrayList()//商品详细图
) : Parcelable
