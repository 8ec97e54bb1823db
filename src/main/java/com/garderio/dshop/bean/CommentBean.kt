/*
 * A comment record, made Parcelable by @Parcelize; advertAccountId stays null unless it is given.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentBean(val accountId: Int = 0,
                       val avatar: String = "",
                       val content: String = "",
                       val dateTime: String = "",
                       val name: String = "",
                       val advertAccountId: Int? = null) : Parcelable
