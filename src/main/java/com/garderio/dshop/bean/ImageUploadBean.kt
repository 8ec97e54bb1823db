/*
 * A mutable record of one image's resource id, url, file path, upload name and position.
 */
package com.garderio.dshop.bean

data class ImageUploadBean(
    var resId: Int = 0,
    var url: String? = null,
    var filePath: String? = null,
    var uploadFileName: String? = null,
    var position: Int = 0
)
