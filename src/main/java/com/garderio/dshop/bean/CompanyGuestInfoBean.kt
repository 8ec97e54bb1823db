/*
 * Carries one store's profile (ids, contact and address text, intro, name, two status flags and
 * three image lists) as a value that can be put in a Parcel.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyGuestInfoBean(val storeId: Int = 0,
                                val adminId: Int = 0,
                                val logo: String = "",
                                val servicePhone: String = "",
                                val address: String = "",
                                val addressDetail: String = "",
                                val intro: String = "",
                                val establishDate: String = "",
                                val name: String = "",
                                val main: String = "",
                                var checkAuthentication: Int = 0,
                                var checkAttention: Int = 0,                //是否关注了店铺
                                val cover: List<String> = mutableListOf(),//店铺轮播图
                                val img: List<String> = mutableListOf(),//店铺实景图
                                val companyHonor:List<String> = mutableListOf()

) :Parcelable
