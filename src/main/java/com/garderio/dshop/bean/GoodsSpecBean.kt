/*
 * Holds one product specification as a cart or order line, together with its refund details, and
 * can travel through an Android Parcel. The constructor passes the specification text to
 * ICheckBean as the display name, with the checked flag starting false. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back by position only.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * showName is copied from specification once, at construction, so assigning specification later
 * leaves showName unchanged.
 */
data class GoodsSpecBean(
    /** id */
    var spId: Int = 0,
    var cartId: Int = 0,
    var productId: Int = 0,
    var storeId: Int = 0,
    /** 规格名称 */
    var specification: String = "",
    var ku: Int = 0,
    var price: Int = 0,
    var bazaarPrice: Int = 0,

    var specificationPic: String = "", //规格图片
    var productAmount: Int = 0, //规格数量
    var onlinePay: Int = 0,
    var productName: String = "", //商品名称

    val refundStatus: RefundStateEnum = RefundStateEnum.NONE,//退款状态
    val refundExplain: String = "", // 拒绝原因
    val refundCause: String = "", //退货原因
    val refundMoney: Int = 0, //退货金额
    val addTime: String = "", //申请时间
    val img: MutableList<String> = mutableListOf(), //图片列表
    val refundSn: String = "",

    ) : ICheckBean(specification, false), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every constructor property in declaration order, but not the inherited showName and
     * check, so a rebuilt copy always starts unchecked.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(spId)
            writeInt(cartId)
            writeInt(productId)
            writeInt(storeId)
            writeString(specification)
            writeInt(ku)
            writeInt(price)
            writeInt(bazaarPrice)
            writeString(specificationPic)
            writeInt(productAmount)
            writeInt(onlinePay)
            writeString(productName)

            // The enum is stored as its name; reading it back through valueOf throws
            // IllegalArgumentException if the name matches no constant.
            writeString(refundStatus.name)
            writeString(refundExplain)
            writeString(refundCause)
            writeInt(refundMoney)
            writeString(addTime)
            writeStringList(img)
            writeString(refundSn)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsSpecBean> {
        /**
         * The reads are passed positionally in write order. A null string becomes "" and a null
         * list becomes an empty mutable list.
         */
        override fun createFromParcel(parcel: Parcel): GoodsSpecBean {
            with(parcel) {
                return GoodsSpecBean(
                    readInt(),  readInt(),
                    readInt(), readInt(),
                    readString()?:"", readInt(),
                    readInt(),  readInt(),
                    readString()?: "", readInt(),
                    readInt(),  readString()?:"",

                    RefundStateEnum.valueOf(readString()?:""),
                    readString()?:"",  readString()?:"",
                    readInt(),  readString()?:"",
                    createStringArrayList()?: mutableListOf(),
                    readString()?:""

                )
            }
        }

        /**
         * Parcelable.Creator uses this to size arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<GoodsSpecBean?> {
            return arrayOfNulls(size)
        }
    }
}
