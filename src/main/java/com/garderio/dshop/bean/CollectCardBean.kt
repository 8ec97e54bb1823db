/*
 * Holds a saved contact card and builds a one-line summary from the user name and main fields.
 */
package com.garderio.dshop.bean

data class CollectCardBean(val avatar: String = "",
                           val companyName: String = "",
                           val id: Int = 0,
                           val phone: String = "",
                           val userName: String = "",
                           val main: String = "",
                           var checkAuthentication: Int = 0) {

    /**
     * The separator appears only if a name came first; commas in main become 、, so userName "x"
     * and main "a,b" give "x|主营：a、b". An empty main returns userName alone.
     */
    fun getMainStr(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(userName)
        val size = main.length
        if (size > 0) {
            try {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("|")
                }
                stringBuilder.append("主营：")
                stringBuilder.append(main.replace(',', '、'))
            } catch (e: Exception) {
            }
        }
        return stringBuilder.toString()
    }
}
