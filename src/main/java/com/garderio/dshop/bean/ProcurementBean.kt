/*
 * Holds one procurement listing and copies it across Android parcels by hand. writeToParcel writes
 * every constructor field in declaration order, and Creator.createFromParcel reads them back in
 * that same order as positional constructor arguments, so both sides must change together. Enums
 * travel as their constant names, and comments travel as a count followed by each comment's own
 * parcel data.
 */
package com.garderio.dshop.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 采购信息
 */
data class ProcurementBean(
    var buyNumber: String = "", // 求购数量
    var checkStatus: String = "NOT", // 审核状态
    var checkStatusExplain: String = "", // 审核说明
    var collect: Boolean = false, // 是否收藏
    var companyName: String = "", // 公司名称
    var contactName: String = "", // 联系人名称
    var contactPhone: String = "", // 联系电话
    var displayImg: MutableList<String?> = ArrayList(), // 展示图片
    var distance: Int = 0, // 发布的商品距离
    var id: Int = 0,
    var isDelete: String = "0", // 是否删除
    var productName: String = "", // 商品名称
    var signatureType: String = "", // 签名方式
    var startDateTime: String = "", // 生效时间
    var viewCnt: Int = 0, // 浏览量
    var productDescription: String = "", // 商品描述
    var city: String = "", // 商品所在地 - 市
    var province: String = "", // 商品所在地 - 省
    var address: String = "", // 详细地址
    var status: String = "NORMAL", // 状态
    var contactEmail: String = "", // 联系人邮箱
    var createName: String = "", // 创建人
    var createAccountId: Int = 0, // 创建账号id
    var storeId: Int = 0, // 创建者所在门店id
    var commerceId: Int = 0, // 创建者所在企业id
    var industryId: Int = 0, // 行业分类id
    var industryName: String = "", // 行业名称
    var type: ProcurementModelEnum = ProcurementModelEnum.PURCHASE, // 采购类型
    var category: ProcurementClassifybModelEnum = ProcurementClassifybModelEnum.FINISHED, // 采购分类
    var latitude: Double = 0.0, // 纬度
    var longitude: Double = 0.0, // 经度
    var commentCount: Int = 0,  // 评论数
    val commentList: List<CommentBean> = ArrayList(), // 评论
    ) : Parcelable {

    // Gives the first display image, or an empty string when there are no images; the first entry
    // can itself be null because the list holds String?.
    val cover: String?
        get() = if (displayImg.isNotEmpty()) displayImg[0] else ""

    // The write order here is the only record of the format, since the parcel stores no field
    // names and createFromParcel reads by position alone.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(buyNumber)
            writeString(checkStatus)
            writeString(checkStatusExplain)
            // Stored as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (collect) 1 else 0)
            writeString(companyName)
            writeString(contactName)
            writeString(contactPhone)
            // Writes the list size, then each string, which createStringArrayList reads back as a
            // new list.
            writeStringList(displayImg)
            writeInt(distance)
            writeInt(id)
            writeString(isDelete)
            writeString(productName)
            writeString(signatureType)
            writeString(startDateTime)
            writeInt(viewCnt)
            writeString(productDescription)
            writeString(city)
            writeString(province)
            writeString(address)
            writeString(status)
            writeString(contactEmail)
            writeString(createName)
            writeInt(createAccountId)
            writeInt(storeId)
            writeInt(commerceId)
            writeInt(industryId)
            writeString(industryName)
            // Only the constant name is written, so valueOf on read throws
            // IllegalArgumentException if the name matches no constant of the enum.
            writeString(type.name)
            writeString(category.name)
            writeDouble(latitude)
            writeDouble(longitude)
            writeInt(commentCount)
            // The size goes first so the reader knows how many comments follow; for example, 2
            // here means two comment records are read next.
            writeInt(commentList.size)
            for (comment in commentList) {
                comment.writeToParcel(parcel, flags)
            }
        }
    }

    // Returning 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcurementBean> = Creator()
    }

    class Creator : Parcelable.Creator<ProcurementBean> {
        override fun createFromParcel(parcel: Parcel): ProcurementBean {
            return with(parcel) {
                // Arguments are positional, so swapping two writeString calls would silently swap
                // those fields rather than fail.
                ProcurementBean(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    parcel.createStringArrayList()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readString()!!,
                    ProcurementModelEnum.valueOf(readString()!!),
                    ProcurementClassifybModelEnum.valueOf(readString()!!),
                    readDouble(),
                    readDouble(),
                    readInt(),
                    List(readInt()) {
                        // Reads one comment per step from the same parcel position, using the
                        // creator that kotlinx.parcelize resolves for CommentBean.
                        parcelableCreator<CommentBean>().createFromParcel(parcel)
                    }
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProcurementBean?> {
            return arrayOfNulls(size)
        }
    }
}
