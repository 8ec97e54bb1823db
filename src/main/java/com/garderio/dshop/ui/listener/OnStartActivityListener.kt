package com.garderio.dshop.ui.listener

import android.os.Bundle

/**
 * Declares two navigation methods that take a target class, an optional Bundle and an optional
 * request code.
 */
interface OnStartActivityListener {
    fun goActicity(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null)
    fun goActicityFinish(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null)
}
