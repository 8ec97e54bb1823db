/*
 * Bottom sheet that lists refund reasons from RefundReasonBean.refundReasonBeans() through a
 * RefundReasonAdapter and returns the selected bean to linsnter on confirm. The lazy adapter is
 * first touched in init while the RecyclerView is configured, so later check(text) calls reach
 * that same instance. Confirm dismisses and then reports getCheck(), which yields the first reason
 * when none is checked.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.RefundReasonBean
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyLinearLayoutManager

class RefundReasonDialog(
    context: Context,
    var linsnter: ((refundReasonBean: RefundReasonBean) -> Unit)? = null
) :
    Dialog(context, R.style.bottomDimLoadingdialog) {

    /**
     * toMutableList gives the adapter its own list container.
     */
    private val mRefundReasonAdapter: RefundReasonAdapter by lazy { RefundReasonAdapter(RefundReasonBean.refundReasonBeans().toMutableList()) }

    init {
        setContentView(R.layout.dialog_refund_reason)
        findViewById<CommonButton>(R.id.buttonConfirm).setOnClickListener {
            dismiss()
            linsnter?.invoke(mRefundReasonAdapter.getCheck())
        }
        // Change animations are switched off so that toggling check flags redraws rows in place
        // without a cross-fade.
        findViewById<RecyclerView>(R.id.rvPayModel).apply {
            adapter = mRefundReasonAdapter
            layoutManager = FullyLinearLayoutManager(context)
            addItemDecoration(ADDividerItemDecoration(context))
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }

        window?.apply {
            val lp = attributes
            lp.width = context.resources.displayMetrics.widthPixels
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Call this after construction to preselect a reason by its name.
     */
    fun check(text: String) {
        mRefundReasonAdapter.check(text)
    }
}
