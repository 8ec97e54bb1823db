/*
 * Holds one product line of an order (quantity, prices, spec, store and refund details) and makes
 * it Parcelable by hand. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back in that same order straight into the constructor. Because
 * nothing tags the values, adding, removing or reordering a field on one side without the other
 * shifts every later read.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

//订单中商品
data class GoodsOrderProductBean(
    val productCnt: Int = 0//下单时商品数量
    ,
    val productId: Int = 0//商品id
    ,
    val productName: String = ""//商品名称
    ,
    val specification: String = ""//规格
    ,
    val specificationPic: String = ""//规格照片
    ,
    val finallyPrice: Int = 0//售价
    ,
    val bazaarPrice: Int = 0//原价
    ,
    val price: Int = 0//下单时显示原价
    ,

    val spId: Int = 0//规格id
    ,

    val storeId: Int = 0//店铺id
    ,
    val refundStatus: RefundStateEnum = RefundStateEnum.NONE
    , //    退款状态(0:非退款状态,1:退款申请,2:商家接受退货,3:用户发货给商家4:商家退款)
    val refundExplain: String = ""//退款理由
    ,
    val refundCause: String = ""//退款描述
    ,
    val refundMoney: Int = 0//退款金额
    ,
    val orderDetailId: Int = 0//订单详情id 退款用
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GoodsOrderProductBean> {
        override fun createFromParcel(parcel: Parcel): GoodsOrderProductBean {
            // Each read must match the write at the same position, for example the third value is
            // productName and the eleventh is refundStatus. The !! on each string throws if a null
            // was read. valueOf throws IllegalArgumentException when the parceled name matches no
            // RefundStateEnum constant.
            return GoodsOrderProductBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                RefundStateEnum.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<GoodsOrderProductBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productCnt)
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeString(specification)
        parcel.writeString(specificationPic)
        parcel.writeInt(finallyPrice)
        parcel.writeInt(bazaarPrice)
        parcel.writeInt(price)
        parcel.writeInt(spId)
        parcel.writeInt(storeId)
        // refundStatus is written as its constant name rather than as an Int, so createFromParcel
        // can restore it with valueOf.
        parcel.writeString(refundStatus.name)
        parcel.writeString(refundExplain)
        parcel.writeString(refundCause)
        parcel.writeInt(refundMoney)
        parcel.writeInt(orderDetailId)

    }

}
