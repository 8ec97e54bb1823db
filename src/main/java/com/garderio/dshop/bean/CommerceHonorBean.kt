/*
 * Describes one honor entry, with its text, images and add time, as a parcelable value.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * img starts as an empty list, and its non-null type keeps it from being null.
 */
@Parcelize
data class CommerceHonorBean(val content: String = "",
                               val id: Int = 0,
                               val img: List<String> = ArrayList(),
                               val title: String = "",
                               val addTime: String = "") : Parcelable
