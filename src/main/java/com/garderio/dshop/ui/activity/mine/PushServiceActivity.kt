/*
 * Runs a screen for managing push keyword tags and buying more push sends for one service.
 * initData loads the tag list and the push count and switch state. Adding or deleting a tag goes
 * through a dialog and a view-model call, then reloads both. Buying creates an order and keeps it
 * in vipOrderBean, then opens the pay screen with REQUEST_CODE_SERVICE_PAY. onActivityResult then
 * checks that order with the server and refreshes the count.
 */
package com.garderio.dshop.ui.activity.mine

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ServicePropBean
import com.garderio.dshop.bean.VipOrderBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.dialog.InputDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.viewmodel.ServicePropViewModel
import com.garderio.dshop.ui.viewmodel.VipViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import io.rong.imkit.utilities.OptionsPopupDialog
import kotlinx.android.synthetic.main.activity_push_service.*

class PushServiceActivity : BaseActivity(), View.OnClickListener {

    // Holds the order from the latest createPushOrder response. onActivityResult needs its order
    // number to confirm payment, and ignores the result while this is null.
    private var vipOrderBean: VipOrderBean? = null

    private val mServicePropViewModel by lazy {
        createViewModel(ServicePropViewModel::class.java)
    }
    private val mVipViewModel by lazy {
        createViewModel(VipViewModel::class.java)
    }
    val mPushTagAdapter: PushTagAdapter by lazy {
        PushTagAdapter()
    }
    private val pushServiceBean by lazy {
        // Read from the launching intent's extras under PUSH_SERVICE. If it is missing, a
        // default-constructed bean is used, and its id is what gets sent when creating and
        // checking orders.
        intent?.extras?.getParcelable<ServicePropBean>(PUSH_SERVICE) ?: ServicePropBean()
    }

    companion object {
        const val PUSH_SERVICE = "PushService"
        /**
         * Matched in onActivityResult to tell the pay screen's result apart from others.
         */
        const val REQUEST_CODE_SERVICE_PAY = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_service)
    }

    override fun initView() {
        bindViewClick(buttonAddPushTag, buttonBuyCount)
        // Row taps and long presses go to the private overloads that take the adapter position,
        // not to the View.OnClickListener method.
        mPushTagAdapter.setOnClickAdapterListenter { v, position -> onClick(v, position) }
        mPushTagAdapter.setOnLongClickAdapterListener { v, position -> onLongClick(v, position) }
        rvPushTag.adapter = mPushTagAdapter
        rvPushTag.layoutManager = LinearLayoutManager(this)
        rvPushTag.addItemDecoration(ADDividerItemDecoration(this))

        val radius = 15.dp2px().toFloat()
        ViewCompat.setBackground(
            buttonBuyCount, GradientDrawable().apply {
                setColor(R.color.buy_now_gradient_start.toColor())
                // GradientDrawable reads these as x/y radius pairs for the top-left, top-right,
                // bottom-right and bottom-left corners. So only the two left corners are rounded,
                // each by 15dp.
                cornerRadii = floatArrayOf(
                    radius,
                    radius,
                    0f,
                    0f,
                    0f,
                    0f,
                    radius,
                    radius
                )
            })
    }

    override fun initData() {
        pushTagList()
    }

    override fun onClick(v: View) {
        if (v == buttonAddPushTag) {
            // The dialog caps input at 6 characters and passes the entered text to addPushTag.
            InputDialog(
                this,
                getString(R.string.button_add_push_tag),
                getString(R.string.text_push_service_add_push_tag_hint),
                maxlength = 6
            ) { addPushTag(it) }.show()
        } else if (v == buttonBuyCount) {
            // If the response holds an order, it is stored first so onActivityResult can find it.
            // Then the pay screen opens with the fee run through toPrice and converted to a
            // double, plus the order's points.
            mVipViewModel.createPushOrder(
                pushServiceBean.id,
                ApiObserver(this) { vipOrderBean ->
                    this.vipOrderBean = vipOrderBean
                    vipOrderBean?.let {
                        CommonTitlePayActivity.open(
                            vipOrderBean.title,
                            vipOrderBean.order,
                            vipOrderBean.transactionFee.toPrice().toDouble(),
                            REQUEST_CODE_SERVICE_PAY,
                            this.vipOrderBean?.actuallyPoints, this
                        )
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SERVICE_PAY && resultCode == RESULT_OK) {
            val vipOrderBean = vipOrderBean ?: return
            // After the server confirms the order, only the count text is refreshed. The stop
            // checkbox is left as it is.
            mVipViewModel.pushCheckOrder(
                pushServiceBean.id,
                vipOrderBean.order,
                ApiObserver(this) {
                    toastMessageLong("推送购买成功")
                    mServicePropViewModel.pushCount(ApiObserver {
                        if (it != null) {
                            tvPushCount.text = it.num.toString()
                        }
                    })
                })
        }
    }

    private fun onClick(view: View, position: Int) {
        // Looks the tag up by its position at tap time and opens its push list by id.
        PushListByTagActivity.open(mPushTagAdapter.getItem(position).id, this)
    }

    private fun onLongClick(view: View, position: Int) {
        // The popup has a single option, so index 0 is delete. A confirm dialog comes before
        // removal, and its negative button does nothing.
        OptionsPopupDialog.newInstance(this, arrayOf("删除关键字"))
            .setOptionsPopupDialogListener {
                if (it == 0) {
                    this.showAlertDialog {
                        message(R.string.dialog_push_tag_delete)
                        // The position was captured at long-press time, but the item is only
                        // looked up when the user confirms.
                        positiveButton { removePushTag(mPushTagAdapter.getItem(position).id) }
                        negativeButton {}
                    }
                }
            }.show()
    }

    // The argument is a tag id. On success, both the tag list and the count are reloaded.
    private fun removePushTag(i: Int) {
        mServicePropViewModel.removePushTag(i, ApiObserver(this) {
            toastMessageLong("删除成功")
            pushTagList()
        })
    }

    private fun pushTagList() {
        // Sends two requests with no ordering between them. A null list response leaves the
        // adapter untouched. A non-null one replaces its data wholesale.
        mServicePropViewModel.pushTagList(ApiObserver { pushTagList ->
            pushTagList?.let {
                mPushTagAdapter.setDatas(pushTagList.toMutableList())
                mPushTagAdapter.notifyDataSetChanged()
            }
        })
        mServicePropViewModel.pushCount(ApiObserver {
            it?.let {
                tvPushCount.text = it.num.toString()
                // switchPush of 0 means push is off, which shows as checked.
                cbPushServiceStop.isChecked = it.switchPush == 0
            }
            // Checked means push is stopped
            cbPushServiceStop.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The listener is set on every count response, even a null one. On the first
                    // load it is attached only after the initial checked state is set.
                    mServicePropViewModel.closePush(ApiObserver {
                        "关闭推送成功".toastMessageLong()
                    })
                } else {
                    mServicePropViewModel.switchPush(ApiObserver {
                        "开启推送成功".toastMessageLong()
                    })
                }
            }
        })
    }

    private fun addPushTag(tag: String) {
        // On success, the list and count are reloaded so the new tag appears.
        mServicePropViewModel.addPushTag(tag, ApiObserver(this) {
            toastMessageLong("增加成功")
            pushTagList()
        })
    }
}
