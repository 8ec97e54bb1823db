/*
 * Carries a tag's name, id and count across Android Parcels; writeToParcel and the Parcel
 * constructor must keep the same order (string, int, int) or values land in the wrong fields.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

data class UserTagBean(
        val tagName: String = "",
        val id: Int = 0,
        var num: Int = 1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagName)
        dest.writeInt(id)
        dest.writeInt(num)
    }

    companion object CREATOR : Parcelable.Creator<UserTagBean> {
        override fun createFromParcel(parcel: Parcel): UserTagBean {
            return UserTagBean(parcel)
        }

        override fun newArray(size: Int): Array<UserTagBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a null string throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
    )
}
