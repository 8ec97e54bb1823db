/*
 * Store record whose getMainStr builds a display line from the name and the main field.
 */
package com.garderio.dshop.bean

data class ShopAttentionBean(
    val checkAuthentication: Int = 0,
    val logo: String = "",
    val main: String = "",
    val storeId: Int = 0,
    val storeName: String = "",
    val companyName: String = "",
    val name: String = "",
    val accountId: Int = 0
) {

    /**
     * If main is empty, the result is just name.
     */
    fun getMainStr(): String {
        val sb = StringBuilder()
        sb.append(name)
        if (main.isNotEmpty())
            try {
                // The bar is added only after a non-empty name, e.g. name "A" and main "x,y" give
                // "A|主营：x、y", but an empty name gives "主营：x、y".
                if (sb.isNotEmpty())
                    sb.append("|")

                sb.append("主营：")

                sb.append(main.replace(',', '、'))
            } catch (e: Exception) {
            }
        return sb.toString()
    }

}
