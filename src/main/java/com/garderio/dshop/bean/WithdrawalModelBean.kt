/*
 * Describes one withdrawal method: account details, a WithdrawalModelEnum status and a mutable
 * check flag. As OnCheckBean it shows the status name and reads or sets the flag; as Parcelable it
 * writes three strings, the enum name and the flag, which Creator reads back in that order.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable
import com.garderio.dshop.ui.listener.OnCheckBean

data class WithdrawalModelBean(
    var accountName: String = "", //開設者
    var accountNo: String = "", //支払い口座番号
    var bank: String = "", //開設銀行
    val status: WithdrawalModelEnum = WithdrawalModelEnum.BANK,
    var check: Boolean = false
) : OnCheckBean, Parcelable {

    override fun showName(): String {
        return status.stateName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(accountNo)
        parcel.writeString(bank)
        // Written by constant name; Creator restores it with valueOf, which throws on an unknown
        // name.
        parcel.writeString(status.name)
        parcel.writeInt(if (check) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun check(): Boolean {
        return check
    }

    override fun changeCheck(myCheck: Boolean) {
        check = myCheck
    }

    class Creator : Parcelable.Creator<WithdrawalModelBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawalModelBean {
            return WithdrawalModelBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                WithdrawalModelEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WithdrawalModelBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalModelBean> = Creator()

        /**
         * Fresh list each call: ALI starts checked, BANK unchecked, both with empty account
         * fields.
         */
        fun getWithdrawalModels() = arrayListOf(
            WithdrawalModelBean(status = WithdrawalModelEnum.ALI, check = true),
            WithdrawalModelBean(status = WithdrawalModelEnum.BANK)
        )
    }

}
