/*
 * Holds the permissions to request and the granted and denied callbacks, which a builder lambda
 * fills in before andPermission reads them.
 */
package com.garderio.dshop.common

class DQPermissionRequest {
    val permissions = mutableListOf<String>()
    var granted: ((permissions: List<String>) -> Unit)? = null
    var denied: ((permissions: List<String>) -> Unit)? = null

    fun permission(permission: String) {
        permissions.add(permission)
    }

    fun onGranted(granted: ((permissions: List<String>) -> Unit)?) {
        this.granted = granted
    }

    fun onDenied(denied: ((permissions: List<String>) -> Unit)?) {
        this.denied = denied
    }

}
