/*
 * Builds the lists of payment options offered when paying: each entry carries an icon, a tag
 * constant, a localized name and a pair of checked and unchecked images. Both factory functions
 * return a fresh mutable list whose first entry, WX, starts checked, so there is always a default
 * selection. Every field is a var, so callers can toggle check on an entry in place.
 */
package com.garderio.dshop.bean

import com.garderio.dshop.R
import com.garderio.dshop.common.getString

/**
 * 付款模式
 *
 * @property payIcon      付款方式图标
 * @property payTag       付款方式标记
 * @property payName      付款方式描述
 * @property payCheckImage        选中状态图片
 * @property payUnCheckImage      未选状态图片
 * @property check        是否选中
 */
data class PayModelBean(
    var payIcon: Int,
    var payTag: String,
    var payName: String,
    var payCheckImage: Int,
    var payUnCheckImage: Int,
    var check: Boolean = false
) {
    companion object{

        /**
         * Entries are always ordered WX, ALI, then EXCHANGE only when it is included, so the tag
         * identifies an option more reliably than its list index.
         */
        const val WX = "WX"
        const val ALI = "ALI"
        const val EXCHANGE = "EXCHANGE"

        /**
         * 普通支付模式，isExchange 为 true 时追加兑换支付
         */
        fun commonTitlePayModel(isExchange:Boolean = true ): MutableList<PayModelBean> {
            return mutableListOf<PayModelBean>().apply {
                add(PayModelBean(R.mipmap.icon_pay_wx, WX,getString(R.string.text_confirm_order_pay_wx),R.mipmap.icon_main_check,R.mipmap.icon_main_uncheck,check = true))
                add(PayModelBean(R.mipmap.icon_pay_ali, ALI,getString(R.string.text_confirm_order_pay_ali),R.mipmap.icon_main_check,R.mipmap.icon_main_uncheck))
                // With isExchange false the list holds just WX and ALI; the default true gives
                // three entries.
                if (isExchange){
                    add(PayModelBean(R.mipmap.icon_pay_exchange, EXCHANGE,getString(R.string.text_confirm_order_pay_exchange),R.mipmap.icon_main_check,R.mipmap.icon_main_uncheck))
                }
            }
        }


        /**
         * mall支付三种模式
         */
        fun mallPayModel():MutableList<PayModelBean>{
            return mutableListOf<PayModelBean>().apply {
                // These are the same three options commonTitlePayModel gives by default, but they
                // use the cart check images instead of the main ones.
                add(PayModelBean(R.mipmap.icon_pay_wx, WX,getString(R.string.text_confirm_order_pay_wx),R.mipmap.icon_cart_check,R.mipmap.icon_cart_uncheck,check = true))
                add(PayModelBean(R.mipmap.icon_pay_ali, ALI,getString(R.string.text_confirm_order_pay_ali),R.mipmap.icon_cart_check,R.mipmap.icon_cart_uncheck))
                add(PayModelBean(R.mipmap.icon_pay_exchange, EXCHANGE,getString(R.string.text_confirm_order_pay_exchange),R.mipmap.icon_cart_check,R.mipmap.icon_cart_uncheck))
            }
        }

    }
}
