/*
 * Sends an activity's details through an Android Parcel using a hand-written format rather than a
 * generated one. writeToParcel writes each property in a fixed order, and the CREATOR's
 * createFromParcel reads them back in that same order to rebuild the object through the primary
 * constructor. Nested lists are written as a count followed by each element's own parcel data. The
 * status enum is stored as its name, and each Boolean as a 0/1 int. Any property that is added,
 * removed or moved must change in both methods the same way, or every later read shifts and yields
 * wrong values or an exception.
 */
package com.garderio.dshop.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * The var properties can be changed in place. Because this is a data class, equals and hashCode
 * include them, so changing one after the object is stored as a map key or set member breaks
 * lookups.
 */
data class ActivityInfoBean(
    val address: String = "",
    val addressDetail: String = "",
    val activityStatus: ActivityStatusEnum = ActivityStatusEnum.BE,
    val applyCost: Int = 0,
    var applyCount: Int = 0,
    var joinTo: Int = 0,
    var collect: Boolean = false,
    var commentCount: Int = 0,
    val commentList: MutableList<CommentBean> = mutableListOf(),
    val content: String = "",
    val cover: MutableList<String> = mutableListOf(),
    val createAccountId: Int = 0,
    // 创建者用户头像
    val createAvatar: String = "",
    val createName: String = "",
    // 结束时间
    val endDateTime: String = "",
    // 开始时间
    val startDateTime: String = "",
    val createDateTime: String = "",
    val id: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    var like: Boolean = false,
    var likeCount: Int = 0,
    // 点赞名单
    val likeMemberList: MutableList<LikeMemberBean> = mutableListOf(),
    val peopleMaxNumber: Int = 0,
    var photoCount: Int = 0,
    val soldOut: Int = 0,
    val photoList: MutableList<String> = mutableListOf(),
    val tag: String = "",
    val title: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityInfoBean> = object : Parcelable.Creator<ActivityInfoBean> {
            override fun createFromParcel(parcel: Parcel): ActivityInfoBean {
                // The !! calls hold because writeToParcel only ever writes the non-null String
                // properties.
                val address = parcel.readString()!!
                val addressDetail: String = parcel.readString()!!
                // valueOf throws IllegalArgumentException if the written name no longer matches an
                // ActivityStatusEnum constant.
                val activityStatus = ActivityStatusEnum.valueOf(parcel.readString()!!)
                val applyCost = parcel.readInt()
                val applyCount = parcel.readInt()
                val joinTo = parcel.readInt()
                // Any non-zero int reads back as true, matching the 1/0 written for collect.
                val collect = parcel.readInt() != 0
                val commentCount = parcel.readInt()
                val commentList = mutableListOf<CommentBean>()

                // The count is read once, before any element, when the range is built. For
                // example, a count of 2 reads two CommentBean records stored right after it. They
                // are rebuilt with the parcelize creator because the writer stored them without a
                // class-name marker.
                for (i in 0 until parcel.readInt()){
                    commentList.add(parcelableCreator<CommentBean>().createFromParcel(parcel))
                }

                val content = parcel.readString()!!
                val cover = parcel.createStringArrayList()!!
                val createAccountId = parcel.readInt()
                val createAvatar = parcel.readString()!!
                val createName = parcel.readString()!!
                val endDateTime = parcel.readString()!!
                val startDateTime = parcel.readString()!!
                val createDateTime = parcel.readString()!!
                val id = parcel.readInt()
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                val like = parcel.readInt() != 0
                val likeCount = parcel.readInt()
                val likeMemberList = mutableListOf<LikeMemberBean>()
                for (i in 0 until parcel.readInt()) {
                    // LikeMemberBean records follow their count the same way, without a class-name
                    // marker, so its CREATOR is called directly.
                    likeMemberList.add(LikeMemberBean.CREATOR.createFromParcel(parcel))
                }
                val peopleMaxNumber = parcel.readInt()
                val photoCount = parcel.readInt()
                val soldOut = parcel.readInt()
                val photoList = parcel.createStringArrayList()!!
                val tag = parcel.readString()!!
                val title = parcel.readString()!!
                // Arguments are positional and must follow the constructor's property order. Many
                // neighbouring properties share a type, so a swap would still compile but assign
                // values to the wrong properties.
                return ActivityInfoBean(
                    address,
                    addressDetail,
                    activityStatus,
                    applyCost,
                    applyCount,
                    joinTo,
                    collect,
                    commentCount,
                    commentList,
                    content,
                    cover,
                    createAccountId,
                    createAvatar,
                    createName,
                    endDateTime,
                    startDateTime,
                    createDateTime,
                    id,
                    latitude,
                    longitude,
                    like,
                    likeCount,
                    likeMemberList,
                    peopleMaxNumber,
                    photoCount,
                    soldOut,
                    photoList,
                    tag,
                    title
                )
            }

            // The framework calls this to allocate arrays of this type, and every slot starts as
            // null.
            override fun newArray(size: Int): Array<ActivityInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // First cover image, or an empty string when there is none
    fun getCover_2(): String {
        if (cover.isNotEmpty()) {
            return cover[0]
        }
        return ""
    }

    /**
     * A value of 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(addressDetail)
        dest.writeString(activityStatus.name)

        dest.writeInt(applyCost)
        dest.writeInt(applyCount)
        dest.writeInt(joinTo)
        dest.writeInt(if (collect) 1 else 0)
        dest.writeInt(commentCount)
        // commentCount and the list size are written as separate values, so a list shorter than
        // commentCount still round-trips unchanged.
        dest.writeInt(commentList.size)
        commentList.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(content)
        // The reader's createStringArrayList pairs with this call, and an empty list comes back as
        // an empty list.
        dest.writeStringList(cover)

        dest.writeInt(createAccountId)
        dest.writeString(createAvatar)
        dest.writeString(createName)

        dest.writeString(endDateTime)
        dest.writeString(startDateTime)
        dest.writeString(createDateTime)

        dest.writeInt(id)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(if (like) 1 else 0)
        dest.writeInt(likeCount)
        dest.writeInt(likeMemberList.size)
        likeMemberList.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(peopleMaxNumber)
        dest.writeInt(photoCount)
        dest.writeInt(soldOut)
        dest.writeStringList(photoList)
        dest.writeString(tag)
        dest.writeString(title)

    }
}
