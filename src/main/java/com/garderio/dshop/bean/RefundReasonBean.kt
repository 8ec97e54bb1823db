/*
 * Holds one refund reason label with a mutable selection flag, and builds the fixed list of five
 * reasons from string resources.
 */
package com.garderio.dshop.bean

import com.garderio.dshop.R
import com.garderio.dshop.common.getString

/**
 * 退款原因
 */
data class RefundReasonBean(val name: String, var check: Boolean = false) {
    companion object {
        fun refundReasonBeans(): List<RefundReasonBean> {
            val list: MutableList<RefundReasonBean> = mutableListOf()
            // The first reason starts checked, so the list opens with a default choice; the other
            // four start unchecked.
            list.add(RefundReasonBean(getString(R.string.text_refund_service_refund_reason_1), true))
            list.add(RefundReasonBean(getString(R.string.text_refund_service_refund_reason_2)))
            list.add(RefundReasonBean(getString(R.string.text_refund_service_refund_reason_3)))
            list.add(RefundReasonBean(getString(R.string.text_refund_service_refund_reason_4)))
            list.add(RefundReasonBean(getString(R.string.text_refund_service_refund_reason_5)))
            return list
        }
    }
}
