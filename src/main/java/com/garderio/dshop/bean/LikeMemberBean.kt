/*
 * Carries a liked member's account id and avatar through a Parcel, and writeToParcel and CREATOR
 * must use the same field order.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

data class LikeMemberBean(
    val accountId: Int = 0,
    val avatar: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accountId)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<LikeMemberBean> {
        /**
         * Reads the int before the string to match the write order; a null avatar string makes the
         * non-null assertion throw.
         */
        override fun createFromParcel(parcel: Parcel): LikeMemberBean {
            return LikeMemberBean(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LikeMemberBean?> {
            return arrayOfNulls(size)
        }
    }

}
