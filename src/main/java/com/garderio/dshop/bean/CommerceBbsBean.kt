/*
 * A Parcelable entry with a cover, creation time, name and url; each defaults to an empty string.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommerceBbsBean(val cover: String = "",
                           val createDateTime: String = "",
                           val name: String = "",
                           val url: String = "") : Parcelable
