/*
 * Cancels the bean's order through the view model when invoked, reporting back through an observer
 * bound to the activity.
 */
package com.garderio.dshop.ui.viewmodel

import android.app.Activity
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsOrderBean

internal class CancelOrderLambda(private val viewModel: ShopViewModel, private val bean: GoodsOrderBean, private val activity: Activity, val success: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        // On success the observer toasts, then runs the caller's callback.
        viewModel.cancelOrder(bean.orderId, ApiObserver<String>(context = activity, success = CancelOrderToastLambda(success)))
    }
}
