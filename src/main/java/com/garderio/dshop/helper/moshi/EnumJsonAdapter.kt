/*
 * Builds one shared Moshi with the Kotlin reflection factory, the ArrayList factory and each enum
 * adapter, consulted in the order added, and exposes it to Retrofit.
 */
package com.garderio.dshop.helper.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

val MOSHI= Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .add(MoshiArrayListJsonAdapter.FACTORY)
    .add(VipLevelTypeAdapter())
    .add(EvaluateLevelAdapter())
    .add(LogisticsStateAdapter())
    .add(GoodsOrderStateAdapter())
    .add(RefundStateAdapter())
    .add(WithdrawalModelAdapter())
    .add(ProcurementModelAdapter())
    .add(ProcurementClassifybModelAdapter())
    .add(ActivityStatusAdapter())
    .build()

/**
 * This is a getter, so each read creates a new MoshiConverterFactory, and all of them share MOSHI.
 */
val moshiConverterFactory: MoshiConverterFactory
    get() = MoshiConverterFactory.create(MOSHI)
