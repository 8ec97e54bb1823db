/*
 * Lists the order states, each with a numeric state code, a short label and a status text; ALL has
 * an empty status text. Only the constant's name goes into a parcel, and valueOf restores it.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

enum class GoodsOrderStateEnum(val state: Int, val stateName: String, val stateShow: String) :
    Parcelable {
    ALL(0, "全部", ""),
    OBLIGATION(1, "待付款", "等待买家付款"),
    BACK_ORDERS(2, "待发货", "等待发货"),
    RECEIVED(3, "待收货", "等待收货"),
    EVALUATED(4, "待评价", "交易成功"),
    COMPLETE(5, "交易完成", "交易成功"),
    CLOSE(6, "交易关闭", "交易关闭"),


    ;

    companion object CREATOR : Parcelable.Creator<GoodsOrderStateEnum> {
        override fun createFromParcel(parcel: Parcel): GoodsOrderStateEnum {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoodsOrderStateEnum?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * state, stateName and stateShow are not written, because they come back with the constant
     * that valueOf looks up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
