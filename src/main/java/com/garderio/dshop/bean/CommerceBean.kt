/*
 * Holds one commerce record as an immutable value that Android can pass between components inside
 * a Parcel or Bundle.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so instances can be built with no arguments; the lists start
 * empty, and intro alone starts with non-empty placeholder text.
 */
@Parcelize
data class CommerceBean(val commerceId: Int = 0,
                        val id: Int = 0,
                        val name: String = "",
                        val logo: String = "",
                        val cover: List<String> = ArrayList(),
                        val addressDetail: String = "",
                        val intro: String = "暂无简介",
                        val img: List<String> = ArrayList(),
                        val type: String = "",
                        val oneself: Boolean = false,
                        val join: Boolean = false,
                        val joining: Boolean = false,
                        val memberCount: Int = 0) : Parcelable
