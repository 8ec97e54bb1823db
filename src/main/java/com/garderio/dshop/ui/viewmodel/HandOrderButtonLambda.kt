/*
 * A callback that takes an order bean and opens the payment screen, passing the request code and
 * listener it holds.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.R
import com.garderio.dshop.bean.VipOrderBean
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener

internal class HandOrderButtonLambda(val requestCode: Int, val listener: OnStartActivityListener) : Function1<VipOrderBean?, Unit> {
    override fun invoke(bean: VipOrderBean?) {
        // With a null bean, nothing opens.
        if (bean != null) {
            CommonTitlePayActivity.open(bean.title, bean.order, bean.transactionFee.toPrice().toDouble(), requestCode, bean.actuallyPoints, listener, R.style.MallAppTheme)
        }
    }
}
