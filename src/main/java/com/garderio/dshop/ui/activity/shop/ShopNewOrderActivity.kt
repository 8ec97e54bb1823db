/*
 * Shows the new-order screen by setting its layout on creation; it holds no other logic.
 */
package com.garderio.dshop.ui.activity.shop

import android.os.Bundle
import com.garderio.dshop.R
import com.garderio.dshop.ui.activity.BaseActivity

class ShopNewOrderActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_new_order)
    }
}
