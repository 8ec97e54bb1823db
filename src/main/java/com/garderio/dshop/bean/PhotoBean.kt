/*
 * Carries a photo record between Android components as a Parcelable. writeToParcel writes the
 * fields, and the nested Creator reads them back, so both must keep the same field order.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

data class PhotoBean(
    val id: Int = 0,
    val accountId: Int = 0,
    val photo: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(accountId)
        out.writeString(photo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoBean> = Creator()
    }

    class Creator : Parcelable.Creator<PhotoBean> {
        override fun createFromParcel(parcel: Parcel): PhotoBean {
            // Reads id, accountId, then photo in write order; the non-null assertion throws if the
            // string read back is null.
            return PhotoBean(parcel.readInt(),parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhotoBean?> {
            return arrayOfNulls(size)
        }
    }
}
