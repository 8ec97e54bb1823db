package com.garderio.dshop.ui.activity.mall

import com.garderio.dshop.ui.activity.BaseActivity

/**
 * 购物相关的界面
 *
 */
class OldShopMallActivity : BaseActivity() {

}
