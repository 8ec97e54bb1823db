package com.garderio.dshop.bean

/**
 * 七牛云Token
 */
data class QiniuToken(val token: String? = null)
