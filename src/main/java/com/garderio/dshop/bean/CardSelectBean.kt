/*
 * Selectable card option that can pass through a Parcel; its OnCheckBean overrides expose the name
 * and the mutable check flag, and the parcel methods write and restore every field.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable
import com.garderio.dshop.ui.listener.OnCheckBean

data class CardSelectBean(
    val id: Int = 1,
    val level: Int = 1,
    val name: String = "",
    val day: Int = 0,
    val money: Int = 0,
    var check: Boolean = false
) : OnCheckBean, Parcelable {
    override fun showName(): String {
        return this.name
    }

    override fun check(): Boolean {
        return this.check
    }

    override fun changeCheck(check: Boolean) {
        this.check = check
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeInt(day)
        parcel.writeInt(money)
        // The Boolean is stored as 1 or 0 because it is written with writeInt.
        parcel.writeInt(if (check) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CardSelectBean> {
        /**
         * Reads in the exact order writeToParcel wrote; any nonzero int means checked, and a null
         * name throws via !!.
         */
        override fun createFromParcel(parcel: Parcel): CardSelectBean = CardSelectBean(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CardSelectBean?> = arrayOfNulls(size)
    }
}
