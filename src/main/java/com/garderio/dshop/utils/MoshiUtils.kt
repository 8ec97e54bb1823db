/*
 * Converts objects to and from JSON through the shared MOSHI instance.
 */
package com.garderio.dshop.utils

import com.garderio.dshop.helper.moshi.MOSHI
import com.squareup.moshi.Types
import java.io.IOException

object MoshiUtils {

    /**
     * 转成JSON字符串
     */
    @JvmStatic
    fun toJSONString(any: Any?): String {
        // A null object yields an empty string rather than the JSON text null.
        var jsonStr = ""
        if (any == null) {
            return jsonStr
        }
        // The adapter is chosen by the runtime class of any, so generic type arguments are not
        // visible to it.
        MOSHI.adapter(any.javaClass).toJson(any)?.let {
            jsonStr = it
        }
        return jsonStr
    }

    /**
     * 解析JSON对象
     */
    @JvmStatic
    fun <T> parseObject(text: String, clz: Class<T>): T? {
        return MOSHI.adapter(clz).fromJson(text)
    }

    /**
     * 解析JSON数组
     */
    @Throws(IOException::class)
    @JvmStatic
    fun <T> parseArray(text: String, clz: Class<T>): ArrayList<T>? {
        // Builds ArrayList<clz> as the target type, so each element is decoded as clz.
        val listType = Types.newParameterizedType(ArrayList::class.java, clz)
        return MOSHI.adapter<List<T>>(listType).fromJson(text) as ArrayList<T>?
    }

}
