/*
 * Callable action that deletes one order through the view model when invoked.
 */
package com.garderio.dshop.ui.viewmodel

import android.app.Activity
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsOrderBean

internal class HandOrderDeleteAction(
    private val model: ShopViewModel,
    private val bean: GoodsOrderBean,
    private val activity: Activity,
    private val success: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The success callback is wrapped as the ApiObserver's success handler.
        model.deleteOrder(bean.orderId, ApiObserver(activity , success = { success() }))
    }
}
