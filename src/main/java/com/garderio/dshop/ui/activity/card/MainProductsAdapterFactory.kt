/*
 * Creates a new UserTagAdapter, built with the argument 2, on each call.
 */
package com.garderio.dshop.ui.activity.card

import com.garderio.dshop.ui.adapter.UserTagAdapter

internal object MainProductsAdapterFactory : () -> UserTagAdapter {
    override fun invoke(): UserTagAdapter = UserTagAdapter(2)
}
