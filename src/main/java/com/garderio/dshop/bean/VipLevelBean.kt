/*
 * Holds one VIP level's display and status data and moves it across Android Parcels. writeToParcel
 * and the Parcel constructor share a fixed field order and must stay in step. Booleans travel as 1
 * or 0 and the level travels as its constant name. getPrivilegeText and getEndTimeText derive
 * display text from stored fields, and the companion supplies a preset company-level bean.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

data class VipLevelBean(

        var name: String = "",
        var priceText: String = "",
        var yearCost: Int = 0,
        var level: VipLevelEnum = VipLevelEnum.PERSONAL,
        var check: Boolean = false,
        var isOpen: Boolean = false,
        var renew: Int = 0,
        var privilege: List<String> = mutableListOf(),
        var level5CheckStatus: String = "",
        var endTime: String = "",
        val title: String = "",
        var checkStatus: String = "NOT",
        /** 认证未通过原因 */
        val checkStatusExplain: String = "",

        val index: Int = 0

) : Parcelable {

    /**
     * Puts a newline after every privilege, e.g. ["A","B"] gives "A\nB\n"; an empty list gives "".
     */
    fun getPrivilegeText(): String {
        val builder = StringBuilder()
        for (i in privilege) {
            builder.append(i).append("\n")
        }
        return builder.toString()
    }

    /**
     * Keeps the text before the first space, e.g. "X Y" gives "X"; with no space the whole string
     * comes back, since split returns it as the only element.
     */
    fun getEndTimeText(): String {
        return try {
            endTime.split(" ")[0]
        } catch (e: Exception) {
            endTime
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(priceText)
        dest.writeInt(yearCost)
        // Written by name so the Parcel constructor can restore it with valueOf; renaming a
        // constant makes that read throw.
        dest.writeString(level.name)
        dest.writeInt(if (check) 1 else 0)
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeInt(renew)
        dest.writeStringList(privilege)
        dest.writeString(level5CheckStatus)
        dest.writeString(endTime)
        dest.writeString(title)
        dest.writeString(checkStatus)
        dest.writeString(checkStatusExplain)
        dest.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<VipLevelBean> {
        /**
         * Builds a new bean on each access, named with COMPANY's vardName and set to the COMPANY
         * level, other fields at their defaults.
         */
        val companyVipLevelBean: VipLevelBean
            get() {
                return VipLevelBean(VipLevelEnum.COMPANY.vardName, level = VipLevelEnum.COMPANY)
            }

        override fun createFromParcel(parcel: Parcel): VipLevelBean {
            return VipLevelBean(parcel)
        }

        override fun newArray(size: Int): Array<VipLevelBean?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            VipLevelEnum.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    ) {
    }

}
