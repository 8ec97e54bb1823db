/*
 * Holds one contact group's fields and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the fields in a fixed sequence, with the member list written as a count
 * followed by each UserCardBean's own record. Creator.createFromParcel reads them back in that
 * same sequence to rebuild the object, and CREATOR is where the Parcelable machinery finds that
 * reader.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

data class ContactGroupBean(
    var id: String  = "",
    var groupName: String  = "",
    var avatar: String  = "",
    var groupId: String  = "",
    var name: String  = "",
    var notice: String  = "",
    var noticeDataTime: String  = "",
    val createAccountId: Int = 0,
    var isActivityValid: Int = 1,
    var isDelete: Int = 0,
    var memberList: List<UserCardBean> = ArrayList(),
    var peopleMaxNumber: Int = 0,
    var peopleNumber: Int = 0,
    val isAdmin: Int = 0
    ) :Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactGroupBean> = Creator()
    }

    class Creator : Parcelable.Creator<ContactGroupBean> {
        override fun createFromParcel(parcel: Parcel): ContactGroupBean {
            // The non-null assertion throws if the parcel holds a null string here; writeToParcel
            // writes only the non-null String fields, so a parcel it wrote passes.
            val id = parcel.readString()!!
            val groupName = parcel.readString()!!
            val avatar = parcel.readString()!!
            val groupId = parcel.readString()!!
            val name = parcel.readString()!!
            val notice = parcel.readString()!!
            val noticeDataTime = parcel.readString()!!
            val createAccountId = parcel.readInt()
            val isActivityValid = parcel.readInt()
            val isDelete = parcel.readInt()
            val memberListSize = parcel.readInt()
            // The count written by writeToParcel sets how many records follow; for example, a
            // count of 2 makes the loop read two UserCardBean records, and 0 gives an empty list.
            val memberList = ArrayList<UserCardBean>(memberListSize).apply {
                for (i in 0 until memberListSize) {
                    this.add(UserCardBean.CREATOR.createFromParcel(parcel))
                }
            }
            val peopleMaxNumber = parcel.readInt()
            val peopleNumber = parcel.readInt()
            val isAdmin = parcel.readInt()
            return ContactGroupBean(
                id,
                groupName,
                avatar,
                groupId,
                name,
                notice,
                noticeDataTime,
                createAccountId,
                isActivityValid,
                isDelete,
                memberList,
                peopleMaxNumber,
                peopleNumber,
                isAdmin
            )
        }

        override fun newArray(size: Int): Array<ContactGroupBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write must stay in the same order and type as the reads in createFromParcel; adding,
     * removing or swapping a field on one side only misaligns every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupName)
        parcel.writeString(avatar)
        parcel.writeString(groupId)
        parcel.writeString(name)
        parcel.writeString(notice)
        parcel.writeString(noticeDataTime)
        parcel.writeInt(createAccountId)
        parcel.writeInt(isActivityValid)
        parcel.writeInt(isDelete)
        parcel.writeInt(memberList.size)
        memberList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(peopleMaxNumber)
        parcel.writeInt(peopleNumber)
        parcel.writeInt(isAdmin)
    }

}
