/*
 * Holds a picked location, its coordinates plus address parts, and turns it into a Parcel and
 * back. writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @param latitude Double 纬度
 * @param longitude Double 经度
 */
data class LocationSelectBean(
    val latitude: Double,
    val longitude: Double,
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val street: String = "",
    val adcode: String = "",
    val address: String = "",
) : Parcelable {

    /**
     * Writes the two doubles first, then the six strings in constructor order; reordering here
     * without changing createFromParcel would swap fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(street)
        parcel.writeString(adcode)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationSelectBean> {
        /**
         * Reads by position in the write order; each string has a non-null assertion, so a null in
         * the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): LocationSelectBean {
            return LocationSelectBean(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationSelectBean?> {
            return arrayOfNulls(size)
        }
    }

}
