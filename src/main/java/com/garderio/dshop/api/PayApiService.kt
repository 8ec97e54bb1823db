package com.garderio.dshop.api

import com.garderio.dshop.bean.ResultBean
import com.garderio.dshop.bean.WeChatPayParamsBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 支付相关
 */
interface PayApiService {
    //微信支付app 预支付接口
    @GET("/wxPay/app/apy")
    suspend fun wxPayApy(@Query("order") order: String): ResultBean<WeChatPayParamsBean>

    //支付宝支付app 预支付接口
    @GET("/alipay/app/apy")
    suspend fun alipayApy(@Query("order") order: String): ResultBean<String>
}
