/*
 * Holds one recruitment listing as mutable fields with defaults and makes it Parcelable by hand.
 * writeToParcel flattens every field in a fixed order, the secondary constructor reads them back
 * in that same order, and the CREATOR companion calls that constructor when the platform rebuilds
 * an instance. Nested comments travel as a count followed by each CommentBean's own parcel data.
 */
package com.garderio.dshop.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class RecruitBean(
    var checkStatus: String = "NOT",
    var city: String = "",
    var address: String = "",
    var collect: Boolean = false,
    var companyName: String = "",
    var contactName: String = "",
    var contactPhone: String = "",
    var cover: MutableList<String> = mutableListOf(),
    var distance: Int = 0,
    var id: Int = 0,
    var isDelete: String = "0",
    var jobName: String = "",
    var reward: String = "",
    var signatureType: String = "",
    var startDateTime: String? = null,
    var status: String = "NORMAL",
    var viewCnt: Int = 0,
    var jobDescription: String = "",
    var contactEmail: String = "",
    var createName: String = "",
    var createAccountId: Int = 0,
    var storeId: Int = 0,
    var commerceId: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var industryId:Int = 0,
    var industryName:String = "",
    var province:String = "",
    var companyIntro:String = "",
    var environmentImage:MutableList<String> = mutableListOf(),
    var commentCount:Int = 0,
    val commentList: MutableList<CommentBean> = mutableListOf()
):Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field
     * needs the same change on both sides or every later value lands in the wrong property. Each
     * non-null assertion throws if that string or list was written as null; only startDateTime is
     * read as nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt()
    ) {
        // Comments are written as a count followed by each item
        val commentSize = parcel.readInt()
        // commentList starts as the default empty list, so the loop only appends the comments that
        // were parceled.
        for (i in 0 until commentSize) {
            // Reading must consume exactly the bytes that CommentBean.writeToParcel produced, or
            // the next comment starts at the wrong position.
            commentList.add(parcelableCreator<CommentBean>().createFromParcel(parcel))
        }
    }

    fun getCover_2():String{
        // For cover [a, b] this returns a; for an empty list it returns an empty string instead of
        // throwing.
        return if(cover.isNullOrEmpty()) "" else cover[0]
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkStatus)
        parcel.writeString(city)
        parcel.writeString(address)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if(collect) 1 else 0)
        parcel.writeString(companyName)
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeStringList(cover)
        parcel.writeInt(distance)
        parcel.writeInt(id)
        parcel.writeString(isDelete)
        parcel.writeString(jobName)
        parcel.writeString(reward)
        parcel.writeString(signatureType)
        // writeString accepts null, which matches the nullable readString on the reading side.
        parcel.writeString(startDateTime)
        parcel.writeString(status)
        parcel.writeInt(viewCnt)
        parcel.writeString(jobDescription)
        parcel.writeString(contactEmail)
        parcel.writeString(createName)
        parcel.writeInt(createAccountId)
        parcel.writeInt(storeId)
        parcel.writeInt(commerceId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(industryId)
        parcel.writeString(industryName)
        parcel.writeString(province)
        parcel.writeString(companyIntro)
        parcel.writeStringList(environmentImage)
        parcel.writeInt(commentCount)
        // The size goes first so the reader knows how many comments follow; commentCount is a
        // separate stored value and does not control the loop.
        parcel.writeInt(commentList.size)
        for(i in 0 until commentList.size){
            commentList[i].writeToParcel(parcel,flags)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Android Parcelable mechanism looks up that static
     * field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RecruitBean> {
        override fun createFromParcel(parcel: Parcel): RecruitBean {
            return RecruitBean(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<RecruitBean?> {
            return arrayOfNulls(size)
        }
    }


}
