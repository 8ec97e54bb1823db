/*
 * Holds one user or store card as an Android Parcelable and builds a display line from its name
 * and main-business text. Creator rebuilds an instance by reading a Parcel in exactly the order
 * writeToParcel writes it, so both must change together. Nested CommerceBean and UserTagBean lists
 * are written as a count followed by each element, and booleans travel as ints 1 or 0.
 */
package com.garderio.dshop.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an instance can be built with no arguments; storeType defaults
 * to the same value as STORE_TYPE_PERSION.
 */
data class UserCardBean(
        val address: String = "",
        var avatar: String = "",
        val storeType: String = "PERSON",
        val commerce: List<CommerceBean> = ArrayList(),
        val companyCheckStatus: String = "NOT",
        var companyName: String = "",
        val distance: Double = 0.0,
        val id: Int = 0,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val memberCheckStatus: String? = "",
        val phone: String = "",
        var userName: String = "",
        val companyTel: String = "",
        val logo: String = "",
        var main: String = "",
        val homePage: String = "",
        val companyIntro: String = "",
        var friend: Boolean = false,
        var collect: Boolean = false,
        var displayList: List<String> = ArrayList(),
        var productDisplayList: List<String> = ArrayList(),
        var tagList: List<UserTagBean> = ArrayList(),
        val isVip: Int = 0,
        val storeId: Int = 0,
        val storeLogo: String = "",
        val storeName: String = "",
        val companyNameStore: String = "",
        val addressDetail: String = "",
        val commerceName: String = "",
        val duty: String = "",
        var isShareThis: Boolean = false,
        var remark: String = "",
        val checkAuthentication: Int = 0,
        val rongCloudUserId: Int = 0,
        val lastName: String = "",
        val firstName: String = "",
        var isAdmin: Int = 0
) : Parcelable {

    companion object {
        const val STORE_TYPE_PERSION = "PERSON"
        const val STORE_TYPE_COMPANY = "COMPANY"
        const val STORE_TYPE_COMMERCE = "COMMERCE"
        const val STORE_TYPE_UNION = "UNION"

        // 地址常量分隔符
        const val ADDRESS_SEPARATOR = "SEPARATOR"

        @JvmField
        val CREATOR: Parcelable.Creator<UserCardBean> = Creator()
    }

    // 企业认证是否成功
    fun isCompanyCheckPass(): Boolean {
        // Only the exact value "PASS" counts, so the default "NOT", or any other status, gives
        // false.
        return companyCheckStatus == "PASS"
    }

    // 获取主营的字符串
    fun getMainStr(addUserName: Boolean = true): String {
        // With addUserName true and an empty userName, the name is lastName followed by firstName;
        // for example, "Li" and "Ming" give "LiMing".
        val sb = StringBuilder(if (addUserName) (if (userName.isEmpty()) lastName + firstName else userName) else "")
        try {
            if (main.isNotEmpty()) {
                // The "|" separator is added only when a name is already present, so addUserName
                // false never yields a leading bar.
                if (sb.isNotEmpty()) {
                    sb.append("|")
                }
                sb.append("主营：")
                // Commas become the Chinese enumeration mark. For example, name "LiMing" and main
                // "tea,rice" give "LiMing|主营：tea、rice"; an empty main returns just the name, or ""
                // if that is empty too.
                sb.append(main.replace(',', '、'))
            }
        } catch (e: Exception) {

        }
        return sb.toString()
    }

    // Reads the fields in the same order as writeToParcel writes them
    class Creator : Parcelable.Creator<UserCardBean> {
        override fun createFromParcel(source: Parcel): UserCardBean = UserCardBean(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                ArrayList<CommerceBean>().apply {
                    // The count written at the start of the list controls how many CommerceBean
                    // objects are read; a count of 0 reads none and leaves the list empty.
                    repeat(source.readInt()) { add(parcelableCreator<CommerceBean>().createFromParcel(source)) }
                },
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readInt(),
                source.readDouble(),
                source.readDouble(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                ArrayList<UserTagBean>().apply {
                    // UserTagBean elements are rebuilt through that class's own CREATOR, matching
                    // the tag.writeToParcel calls in writeToParcel.
                    repeat(source.readInt()) { add(UserTagBean.CREATOR.createFromParcel(source)) }
                },
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt()
        )

        override fun newArray(size: Int): Array<UserCardBean?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Each write here has a matching read in Creator at the same position. Inserting, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(avatar)
        writeString(storeType)
        // The size goes first so the reader knows how many CommerceBean records follow.
        writeInt(commerce.size)
        for (commerceBean: CommerceBean in commerce) {
            commerceBean.writeToParcel(this, flags)
        }
        writeString(companyCheckStatus)
        writeString(companyName)
        writeDouble(distance)
        writeInt(id)
        writeDouble(latitude)
        writeDouble(longitude)
        // memberCheckStatus is the only nullable String, and Creator reads it back without a
        // non-null assertion, so null survives the round trip.
        writeString(memberCheckStatus)
        writeString(phone)
        writeString(userName)
        writeString(companyTel)
        writeString(logo)
        writeString(main)
        writeString(homePage)
        writeString(companyIntro)
        // Booleans are stored as 1 or 0, and Creator turns any nonzero int back into true.
        writeInt((if (friend) 1 else 0))
        writeInt((if (collect) 1 else 0))
        // writeStringList is paired with createStringArrayList when reading, and the Parcel stores
        // the list length itself.
        writeStringList(displayList)
        writeStringList(productDisplayList)
        writeInt(tagList.size)
        for (tag : UserTagBean in tagList) {
            tag.writeToParcel(this, flags)
        }
        writeInt(isVip)
        writeInt(storeId)
        writeString(storeLogo)
        writeString(storeName)
        writeString(companyNameStore)
        writeString(addressDetail)
        writeString(commerceName)
        writeString(duty)
        writeInt((if (isShareThis) 1 else 0))
        writeString(remark)
        writeInt(checkAuthentication)
        writeInt(rongCloudUserId)
        writeString(lastName)
        writeString(firstName)
        writeInt(isAdmin)

    }
}
