/*
 * Makes a trend record passable through Android Parcels: writeToParcel writes the id, two string
 * lists and three strings in declaration order, and CREATOR reads them back in exactly that order,
 * so both sides must change together.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

data class CommerceTrendBean(
	val id: Int = 0,
	val cover: MutableList<String> = mutableListOf(),
	val img: MutableList<String> = mutableListOf(),
	val title: String = "",
	val intro: String = "",
	val addTime: String = ""
):Parcelable{

	override fun describeContents(): Int {
		// Zero, because no file descriptors are written.
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeStringList(cover)
		parcel.writeStringList(img)
		parcel.writeString(title)
		parcel.writeString(intro)
		parcel.writeString(addTime)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CommerceTrendBean> = object: Parcelable.Creator<CommerceTrendBean> {
			override fun createFromParcel(parcel: Parcel): CommerceTrendBean {
				// The non-null assertions hold because every property written is non-nullable.
				return CommerceTrendBean(
					parcel.readInt(),
					parcel.createStringArrayList()!!,
					parcel.createStringArrayList()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<CommerceTrendBean?> {
				return arrayOfNulls(size)
			}
		}
	}
}
