/*
 * Holds one cooperation project listing, with its contact, company, location, view and comment
 * data, and passes it between Android components by writing each field to a Parcel by hand.
 * writeToParcel and Creator.createFromParcel must stay in step: fields are written and read back
 * in constructor order. Adding, removing or reordering a property therefore means editing both
 * methods. Nested comments travel as a count followed by each CommentBean's own parcel data.
 */
package com.garderio.dshop.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the no-argument form gives an empty bean with checkStatus
 * "NOT", isDelete "0" and status "NORMAL".
 */
data class ProjectCooperationBean(
    val checkStatus: String = "NOT",
    val checkStatusExplain: String = "",
    var contactName: String = "",
    var contactPhone: String = "",
    var contactEmail: String = "",
    val id: Int = 0,
    val accountId: Int = 0,
    var storeId: Int = 0,
    var commerceId: Int = 0,
    val isDelete: String = "0",
    var projectImg: List<String> = ArrayList(),
    var projectName: String = "",
    var projectDescription: String = "",
    val startDateTime: String = "",
    var companyName: String = "",
    var industryId: Int = 0,
    var industryName: String = "",
    val distance: Double = 0.0,
    val status: String = "NORMAL",
    var viewCnt: Int = 0,
    val createName: String = "",
    var collect: Boolean = false,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var commentCount: Int = 0,
    val commentList: List<CommentBean> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkStatus)
        parcel.writeString(checkStatusExplain)
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeString(contactEmail)
        parcel.writeInt(id)
        parcel.writeInt(accountId)
        parcel.writeInt(storeId)
        parcel.writeInt(commerceId)
        parcel.writeString(isDelete)
        parcel.writeStringList(projectImg)
        parcel.writeString(projectName)
        parcel.writeString(projectDescription)
        parcel.writeString(startDateTime)
        parcel.writeString(companyName)
        parcel.writeInt(industryId)
        parcel.writeString(industryName)
        parcel.writeDouble(distance)
        parcel.writeString(status)
        parcel.writeInt(viewCnt)
        parcel.writeString(createName)
        // The Boolean travels as an Int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (collect) 1 else 0)
        // A presence flag precedes each nullable coordinate
        parcel.writeInt(if (latitude != null) 1 else 0)
        // With latitude null, only a 0 is written and no double follows; the reader sees 0, takeIf
        // yields null, and readDouble is skipped, so later fields stay aligned.
        latitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (longitude != null) 1 else 0)
        longitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(commentCount)
        // The count goes first so the reader knows how many records follow: two comments write 2
        // and then two CommentBean records.
        parcel.writeInt(commentList.size)
        commentList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the first image as the cover: ["a.jpg", "b.jpg"] gives "a.jpg", and an empty list
     * gives "".
     */
    fun getCover(): String {
        return if (projectImg.isNotEmpty())
            projectImg[0]
        else
            ""
    }

    class Creator : Parcelable.Creator<ProjectCooperationBean> {
        override fun createFromParcel(parcel: Parcel): ProjectCooperationBean {
            // Arguments are positional, so their order must match both the constructor and
            // writeToParcel. Each !! throws NullPointerException if the parcel holds a null string
            // or list at that slot.
            return ProjectCooperationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt(),
                ArrayList<CommentBean>().apply { repeat(parcel.readInt()) { add(parcelableCreator<CommentBean>().createFromParcel(parcel)) } }
            )
        }

        override fun newArray(size: Int): Array<ProjectCooperationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectCooperationBean> = Creator()
    }

}
