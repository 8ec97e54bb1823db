package com.garderio.dshop.utils

import android.content.Context
import android.content.SharedPreferences
import com.garderio.dshop.App

/**
 * Description:SP工具类
 *
 */
object SPUtils {
    private const val SP_NAME = "spUtils"

    /**
     * Every call opens the same private file by name; the platform caches the instance per name,
     * so repeated calls are cheap.
     */
    private fun getInstance(): SharedPreferences {
        return App.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Indicates whether [key] exists in the preferences.
     */
    fun contains(key: String): Boolean {
        return getInstance().contains(key)
    }

    /**
     * 从SP中移除该key所对应的value
     *
     * @param key    键
     * @param commit 是否同步提交
     */
    fun remove(key: String, commit: Boolean = false) {
        // commit writes synchronously on the calling thread and its result is ignored; apply
        // updates memory at once and writes to disk in the background. The put methods below make
        // the same choice.
        getInstance().edit().apply {
            remove(key)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }
    }

    /**
     * 保存String类型的值
     *
     * @param key    键
     * @param value  值
     * @param commit 是否同步提交
     */
    fun put(key: String, value: String, commit: Boolean = false) {
        getInstance().edit().apply {
            putString(key, value)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }

    }

    /**
     * 保存Int类型的值
     *
     * @param key    键
     * @param value  值
     * @param commit 是否同步提交
     */
    fun put(key: String, value: Int, commit: Boolean = false) {
        getInstance().edit().apply {
            putInt(key, value)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }
    }

    /**
     * 保存Boolean类型的值
     *
     * @param key    键
     * @param value  值
     * @param commit 是否同步提交
     */
    fun put(key: String, value: Boolean, commit: Boolean = false) {
        getInstance().edit().apply {
            putBoolean(key, value)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }
    }

    /**
     * 保存Float类型的值
     *
     * @param key    键
     * @param value  值
     * @param commit 是否同步提交
     */
    fun put(key: String, value: Float, commit: Boolean = false) {
        getInstance().edit().apply {
            putFloat(key, value)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }
    }

    /**
     * 保存Long类型的值
     *
     * @param key    键
     * @param value  值
     * @param commit 是否同步提交
     */
    fun put(key: String, value: Long, commit: Boolean = false) {
        getInstance().edit().apply {
            putLong(key, value)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }
    }

    /**
     * StringSet
     */
    fun put(key: String, value: Set<String>, commit: Boolean = false) {
        getInstance().edit().apply {
            putStringSet(key, value)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }
    }

    /**
     * 读取String类型的值
     *
     * @param key          key
     * @param defValue     默认值
     * @return 储存的值
     */
    fun getString(key: String, defValue: String = ""): String {
        // Never null: a missing key gives defValue, and a null result falls back to "".
        return getInstance().getString(key, defValue) ?: ""
    }

    /**
     * 读取Int类型的值
     *
     * @param key          key
     * @param defValue     默认值
     * @return 储存的值
     */
    fun getInt(key: String, defValue: Int = -1): Int {
        // A missing key returns -1 by default, which can't be told apart from a stored -1; use
        // contains to check.
        return getInstance().getInt(key, defValue)
    }

    /**
     * 读取Boolean类型的值
     *
     * @param key          key
     * @param defValue     默认值
     * @return 储存的值
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        // Reading a key stored under another type throws ClassCastException instead of returning
        // the default.
        return getInstance().getBoolean(key, defValue)
    }

    /**
     * 读取Float类型的值
     *
     * @param key          key
     * @param defValue     默认值
     * @return 储存的值
     */
    fun getFloat(key: String, defValue: Float = -1F): Float {
        return getInstance().getFloat(key, defValue)
    }

    /**
     * 读取Long类型的值
     *
     * @param key          key
     * @param defValue     默认值
     * @return 储存的值
     */
    fun getLong(key: String, defValue: Long = -1L): Long {
        return getInstance().getLong(key, defValue)
    }

    /**
     * 获取一个StringSet
     */
    fun getStringSet(key: String, defValue: Set<String> = mutableSetOf()): Set<String> {
        // Copy before changing the result: the set given back may be the one held in memory by the
        // preferences.
        return getInstance().getStringSet(key, defValue) ?: mutableSetOf()
    }
}
