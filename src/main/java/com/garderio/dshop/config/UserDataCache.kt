package com.garderio.dshop.config

/**
 * 检查登录
 */
fun checkLogin(success: (() -> Unit)? = null) {
    UserDataCache.checkLogin(success)
}

/**
 * 登录后检查权限
 */
fun checkPermission(success: (() -> Unit)? = null) {
    // The permission check runs only as the login check's success callback.
    checkLogin { UserDataCache.checkPermission(success) }
}
