/*
 * Describes one shop feature entry and makes it Parcelable by hand: writeToParcel writes the ten
 * fields in a fixed order, and Creator reads them back in that same order. The tag enum travels as
 * its name and booleans as 0 or 1.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class ServicePropBean(
    val id: Int = 0,
    val tag: ServicePropEnum = ServicePropEnum.PUSH,
    val name: String = "",
    @DrawableRes val icon: Int = 0,
    val title: String = "",
    val descs: String = "",
    var disable: Boolean = false,
    var check: Boolean = false,
    var num: Int = 0,
    var checkStatus: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Read back with ServicePropEnum.valueOf, so the string must match a constant name
        // exactly.
        parcel.writeString(tag.name)
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(descs)
        parcel.writeInt(if (disable) 1 else 0)
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeInt(num)
        parcel.writeString(checkStatus)
    }

    class Creator : Parcelable.Creator<ServicePropBean> {
        /**
         * Reads in the same order writeToParcel writes; any change to one must be mirrored in the
         * other.
         */
        override fun createFromParcel(parcel: Parcel): ServicePropBean {
            return ServicePropBean(
                id = parcel.readInt(),
                tag = ServicePropEnum.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                icon = parcel.readInt(),
                title = parcel.readString()!!,
                descs = parcel.readString()!!,
                disable = parcel.readInt() != 0,
                check = parcel.readInt() != 0,
                num = parcel.readInt(),
                checkStatus = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServicePropBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePropBean> = Creator()
    }
}
