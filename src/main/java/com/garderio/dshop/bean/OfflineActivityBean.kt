/*
 * Holds one offline activity's details in a data class where every field has a default, so it can
 * be built with no arguments. Most fields are var and can be changed after construction. id,
 * soldOut, isDelete and show are val.
 */
package com.garderio.dshop.bean

/**
 * applyCost and applyCount are strings that default to "0". checkStatus defaults to "NOT" and
 * isDelete to "NO".
 */
data class OfflineActivityBean(
    var activityStatus:String = "",
    var address:String = "",
    var applyCost:String = "0",
    var applyCount:String = "0",
    var distance:Double = 0.0,
    val id:Int = 0,
    var latitude:Double = 0.0,
    var longitude:Double = 0.0,
    var areaCode:String = "",
    var startDateTime:String = "",
    var endDateTime:String = "",
    var peopleMaxNumber:String = "",
    var checkStatus: String = "NOT",
    var checkStatusExplain: String = "",
    var content:String = "",
    var addressDetail:String = "",
    var tag:String = "",
    var createDateTime:String = "",
    var cover:List<String> = ArrayList(),
    var title:String = "",
    val soldOut: Int = 0,
    val isDelete: String = "NO",
    val show: Int = 1
    ){
        /**
         * Returns the first entry of cover, or an empty string when cover is empty, so indexing
         * never fails on an empty list.
         */
        fun getCover_2(): String = if(cover.isNotEmpty())cover[0] else ""
}
