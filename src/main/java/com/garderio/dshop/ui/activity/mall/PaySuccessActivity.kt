/*
 * Shows the paid amount after a successful payment and offers two buttons. The price and the order
 * id come from intent extras, and both default to 0 when missing. "View order" opens the order
 * details only for a positive id; otherwise it goes to the order center. "Shop around" just closes
 * the screen.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garderio.dshop.R
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.widget.CommonButton

/**
 * 支付成功
 *
 */
class PaySuccessActivity : BaseActivity() {

    companion object {
        const val ORDER_ID = "orderId"
        const val PRICE = "PRICE"
    }

    /**
     * If the extras are missing or have no order id, this is 0, which sends the view-order button
     * to the order center instead of a detail page.
     */
    private val orderId: Int by lazy { intent?.extras?.getInt(ORDER_ID) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)

    }

    override fun initView() {
        this.bindViewClick(findViewById<CommonButton>(R.id.buttonViewOrder), findViewById<CommonButton>(R.id.buttonShopAround))
        findViewById<TextView>(R.id.tvPrice).setText(getString(R.string.text_pay_fee_rmb, (intent?.extras?.getInt(PRICE, 0) ?: 0).toPrice()))
    }

    override fun onClick(v: View) {
        // Each branch looks the button up again with findViewById and compares it to v. This
        // matches because the lookup returns the same view instances that bindViewClick
        // registered.
        when (v) {
            findViewById<CommonButton>(R.id.buttonViewOrder) -> {
                if (orderId > 0) {
                    UserOrderDetailsActivity.open(orderId, this@PaySuccessActivity)
                    finish()
                } else {
                    goActicityFinish(UserOrderCenterActivity::class.java)
                }
            }
            findViewById<CommonButton>(R.id.buttonShopAround) -> {
                finish()
            }
        }
    }
}
