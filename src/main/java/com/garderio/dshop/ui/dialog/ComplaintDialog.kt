/*
 * Shows a bottom-anchored complaint sheet where the user picks one of four reasons from a list and
 * types extra details. The constructor fills the list adapter, wires the submit button and sizes
 * the window. Submit passes the picked option's text and the typed text to the callback, then
 * closes. Each call to show clears the text box.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garderio.dshop.R
import com.garderio.dshop.bean.CheckBean
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.dialog_complaint.*

class ComplaintDialog(
    context: Context?,
    private val linsnter: ((String, String) -> Unit)? = null
) :
    Dialog(context!!, R.style.dimLoadingdialog) {

    // Built on first use in init. It holds the reason options and reports which one is picked
    // through getCheck().
    private val mComplaintAdapter: ComplaintAdapter by lazy { ComplaintAdapter() }

    init {
        setContentView(R.layout.dialog_complaint)

        // Four options; only the first is built with the extra true flag.
        mComplaintAdapter.setDatas(
            arrayListOf(
                CheckBean("信息虚假违法", true),
                CheckBean("联系不上对方(号码是空号或多次联系拒绝)"),
                CheckBean("不存在或重复发布"),
                CheckBean("其他")
            )
        )
        rvComplaint.adapter = mComplaintAdapter
        rvComplaint.layoutManager = FullyLinearLayoutManager(getContext())
        (rvComplaint.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        buttonSubmit.setOnClickListener {
            // With no callback, submit does nothing and the dialog stays open.
            linsnter?.let {
                linsnter.invoke(mComplaintAdapter.getCheck().text, etContent.text.toString())
                Utils.hideSoftInput(etContent)
                dismiss()
            }
        }
        // The window spans the full screen width, is as tall as its content and sits at the
        // bottom.
        window?.let {
            val params = window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = params
            window!!.setGravity(Gravity.BOTTOM)
        }
    }

    override fun show() {
        super.show()
        // Clears the text box each time the dialog is shown, so a reopened dialog starts empty.
        if (etContent != null) {
            etContent.setText("")
        }
    }
}
