/*
 * Carries one goods order through an Android Parcel so it can be passed between components.
 * writeToParcel flattens the order field by field and hands the status and each product to their
 * own parcel writers. The CREATOR companion reads the values back in the same sequence to rebuild
 * the order. A Parcel has no field names, so the write and read orders must match exactly, and any
 * added field needs a matching line in both methods.
 */
package com.garderio.dshop.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an order can be built with no arguments; the status then
 * defaults to ALL and the product list is empty.
 */
data class GoodsOrderBean(
    val productCnt: Int = 0,
    val orderMoney: Int = 0,
    val districtMoney: Int = 0,
    val orderStatus: GoodsOrderStateEnum = GoodsOrderStateEnum.ALL,
    val productList: MutableList<GoodsOrderProductBean> = mutableListOf(),
    val storeId: Int = 0,
    val orderId: Int = 0,
    val storeName: String = "",
    val orderSn: String = "",
    val payTime: String = "",
    val receiveTime: String = "",
    val servicePhone: String = "",
    val outTime: Int = 0,
    val adminId: Int = 0,
    val remark: String = "",
    val createTime: String = "",
    val serviceTime: String = "",
    val shippingTime: String = "",
    val autoErifyTime: Int = 0,
    val validTime: Int = 0,
    val createAccountId: Int = 0,
    val tel: String = "",
    val nickName: String = "",
    val areaStr: String = ""
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(productCnt)
        parcel.writeInt(orderMoney)
        parcel.writeInt(districtMoney)
        // The status writes itself, so the reader must call GoodsOrderStateEnum.CREATOR at exactly
        // this position.
        orderStatus.writeToParcel(parcel, flags)
        // The size goes before the items so the reader knows how many products to read; for two
        // products this writes 2, then each product's fields in turn.
        parcel.writeInt(productList.size)
        productList.forEach { ele ->
            ele.writeToParcel(parcel, flags)
        }
        parcel.writeInt(storeId)
        parcel.writeInt(orderId)
        parcel.writeString(storeName)
        parcel.writeString(orderSn)
        parcel.writeString(payTime)
        parcel.writeString(receiveTime)
        parcel.writeString(servicePhone)
        parcel.writeInt(outTime)
        parcel.writeInt(adminId)
        parcel.writeString(remark)
        parcel.writeString(createTime)
        parcel.writeString(serviceTime)
        parcel.writeString(shippingTime)
        parcel.writeInt(autoErifyTime)
        parcel.writeInt(validTime)
        parcel.writeInt(createAccountId)
        parcel.writeString(tel)
        parcel.writeString(nickName)
        parcel.writeString(areaStr)


    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsOrderBean> {
        override fun createFromParcel(parcel: Parcel): GoodsOrderBean {
            val productCnt = parcel.readInt()
            val orderMoney = parcel.readInt()
            val districtMoney = parcel.readInt()
            val orderStatus = GoodsOrderStateEnum.CREATOR.createFromParcel(parcel)
            val productList = mutableListOf<GoodsOrderProductBean>()
            // This is the count written before the products; with a count of 0, repeat runs no
            // times and the list stays empty.
            val subList = parcel.readInt()
            repeat(subList) {
                productList.add(GoodsOrderProductBean.CREATOR.createFromParcel(parcel))
            }
            val storeId = parcel.readInt()
            val orderId = parcel.readInt()
            val storeName = parcel.readString()
            val orderSn = parcel.readString()
            val payTime = parcel.readString()
            val receiveTime = parcel.readString()
            val servicePhone = parcel.readString()
            val outTime = parcel.readInt()
            val adminId = parcel.readInt()
            val remark = parcel.readString()
            val createTime = parcel.readString()
            val serviceTime = parcel.readString()
            val shippingTime = parcel.readString()
            val autoErifyTime = parcel.readInt()
            val validTime = parcel.readInt()
            val createAccountId = parcel.readInt()
            val tel = parcel.readString()
            val nickName = parcel.readString()
            val areaStr = parcel.readString()

            // Each !! throws a NullPointerException if readString returned null, so a parcel
            // written with a null string cannot be rebuilt here.
            return GoodsOrderBean(
                productCnt, orderMoney, districtMoney, orderStatus,
                productList, storeId, orderId, storeName!!, orderSn!!,
                payTime!!, receiveTime!!, servicePhone!!, outTime, adminId, remark!!,
                createTime!!, serviceTime!!, shippingTime!!, autoErifyTime, validTime,
                createAccountId, tel!!, nickName!!,
                areaStr!!
            )
        }

        /**
         * Returns an array of nulls for the Parcel framework to fill when it reads arrays of
         * orders.
         */
        override fun newArray(size: Int): Array<GoodsOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
