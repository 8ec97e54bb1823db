/*
 * Holds a mutable action string, empty by default, alongside a typed payload.
 */
package com.garderio.dshop.ui.viewmodel

class LiveDataAction<T>(
    var action: String = "",
    var data: T
) {
}
