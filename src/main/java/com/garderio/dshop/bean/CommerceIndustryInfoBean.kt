/*
 * Pairs an industry id with its name so the pair can travel in a Parcel.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommerceIndustryInfoBean(val id: Int = 0,
                                    val name: String = "") : Parcelable
