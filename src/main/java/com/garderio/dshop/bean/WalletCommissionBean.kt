/*
 * Holds two integer amounts as a Parcelable, written and read back as two ints in a fixed order.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

data class WalletCommissionBean(
    val money: Int = 0,
    val drawingMoney: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(money)
        parcel.writeInt(drawingMoney)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletCommissionBean> {
        override fun createFromParcel(parcel: Parcel): WalletCommissionBean {
            // Arguments are evaluated left to right, so the first int read fills money, matching
            // the write order.
            return WalletCommissionBean(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<WalletCommissionBean?> {
            return arrayOfNulls(size)
        }

    }

}
