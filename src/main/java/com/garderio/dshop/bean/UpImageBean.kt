/*
 * Mutable pair of an image path and id; either may be null.
 */
package com.garderio.dshop.bean

data class UpImageBean(
    var imagePath:String?=null,
    var imageId:Int?=0
)
