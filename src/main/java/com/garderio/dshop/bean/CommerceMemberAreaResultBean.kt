/*
 * Carries one member area, as an id and a name, in a parcelable value.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommerceMemberAreaResultBean(val id: Int = 0,
                                        val name: String = "") : Parcelable
