/*
 * Passes productAmount, productId and productSpId, in that order, to the service and returns
 * toData's String.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun addCart(productAmount: Int, productId: Int, productSpId: Int): String = ApiHelper.getService().addCart(
    productAmount, productId, productSpId
).toData()
