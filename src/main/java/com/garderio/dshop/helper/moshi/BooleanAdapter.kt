/*
 * Converts JSON integers to Booleans and back for Moshi: only 1 reads as true, and writing gives 1
 * or 0.
 */
package com.garderio.dshop.helper.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BooleanAdapter {
    @FromJson
    fun fromJson(value: Int): Boolean {
        return value == 1
    }

    @ToJson
    fun toJson(value: Boolean): Int {
        return if (value) 1 else 0
    }
}
