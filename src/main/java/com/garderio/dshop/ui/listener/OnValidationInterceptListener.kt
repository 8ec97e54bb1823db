package com.garderio.dshop.ui.listener

import android.view.View

/**
 * Validation hook for a View whose nullable Boolean allows a third, null result.
 */
interface OnValidationInterceptListener {
    fun validator(view: View):Boolean?
}
