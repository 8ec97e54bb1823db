/*
 * Address record that can be passed between Android components, with every field defaulted so it
 * can be built without arguments.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopAddressBean(
    var id: Int = 0,
    var addressId: Int = 0,
    var nickName: String = "",
    var tel: String = "",
    var prov: String = "",
    var city: String = "",
    var area: String = "",
    var address: String = "",
    var areaStr: String = "",
    var defaultAds: Int = 0
) : Parcelable
