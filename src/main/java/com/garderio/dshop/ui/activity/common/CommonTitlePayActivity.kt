/*
 * Shows a payment screen for an order the caller describes, lets the user pick a pay method from a
 * list, and sets RESULT_OK before closing once a payment is handed off or a points order succeeds.
 * Callers go through the companion open(), which packs the description, order id, fee, theme and
 * optional points into a Bundle, and the activity reads these back from its intent. onClick
 * branches on the tag of the checked pay method. The points exchange first calls checkPassword on
 * the view model, then asks for the password and submits the points order. WX and ALI pass the
 * order to pay() with a channel type and close at once.
 */
package com.garderio.dshop.ui.activity.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import cn.beecloud.entity.BCReqParams
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.FirmException
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.PayModelBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.formatPrice
import com.garderio.dshop.common.getColorPrimary
import com.garderio.dshop.helper.pay
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.activity.mine.withdrawal.WithdrawalPasswordActivity
import com.garderio.dshop.ui.adapter.PayModelAdapter
import com.garderio.dshop.ui.dialog.PayPasswrodDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyLinearLayoutManager
import kotlinx.android.synthetic.main.activity_common_title_pay.*

/**
 * @description 通用支付页面，展示你本次在干嘛
 */
class CommonTitlePayActivity : BaseActivity(), View.OnClickListener {

    private val mMineViewModel by viewModels<MineViewModel>()

    private val mPayModelAdapter: PayModelAdapter by lazy {
        PayModelAdapter()
    }

    private val buyContent: String by lazy {
        intent?.extras?.getString(KEY_BUY_CONTENT) ?: ""
    }
    private val order: String by lazy {
        intent?.extras?.getString(KEY_ORDER) ?: ""
    }
    // Bundle.getDouble returns 0.0 when the key is absent, so a missing fee shows as zero rather
    // than failing.
    private val fee: Double by lazy {
        intent?.extras?.getDouble(KEY_FEE) ?: 0.0
    }
    // Stays public and mutable; it is assigned once in onCreate and read when building the
    // pay-method list and the password dialog price.
    var actuallyPoints: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up; STYLE_MAIN is used only when there is no intent or no extras.
        setTheme(intent?.extras?.getInt(KEY_THEME) ?: STYLE_MAIN)
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so when open() is called without points this becomes
        // 0, not null; it is null only when extras are absent.
        actuallyPoints = intent?.extras?.getInt(KEY_ACTUALLY_POINTS)
        setContentView(R.layout.activity_common_title_pay)
        buttonConfirmPay.changeColor(theme.getColorPrimary())
    }

    override fun initView() {
        bindViewClick(buttonConfirmPay)
        // The points option is requested only for a positive points value, e.g. open() called with
        // actuallyPoints = null gives 0 here, so the flag is false.
        mPayModelAdapter.setDatas(PayModelBean.commonTitlePayModel((actuallyPoints?:0) > 0))
        rvPayModel.adapter = mPayModelAdapter
        rvPayModel.layoutManager = FullyLinearLayoutManager(this)
        rvPayModel.addItemDecoration(ADDividerItemDecoration(this))
        (rvPayModel.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        tvBuyContent.text = buyContent
        tvFee.text =
            getString(R.string.text_pay_fee_rmb, fee.formatPrice())
    }

    override fun onClick(v: View) {
        launchUI({
            val check = mPayModelAdapter.getCheck()
            // WX and ALI disable the confirm button before dispatching; the exchange branch leaves
            // it as is and hands the button to its ApiObserver instead.
            if (check.payTag != "EXCHANGE") {
                buttonConfirmPay.enable(false)
            }
            when (check.payTag) {
                "EXCHANGE" -> {
                    // On success a password dialog shows a price of actuallyPoints if non-null,
                    // otherwise the fee truncated to Int, e.g. a fee of 12.9 shows 12.
                    mMineViewModel.checkPassword(object : ApiObserver<String>(
                        this@CommonTitlePayActivity,
                        commonButton = buttonConfirmPay,
                        success = {
                            val price = actuallyPoints ?: fee.toInt()
                            PayPasswrodDialog(
                                this@CommonTitlePayActivity,
                                price
                            ) { password ->
                                launchUI({
                                    // Submits the points order with the entered password; only a
                                    // successful response sets RESULT_OK and closes the screen.
                                    toData(SERVICE.pointsOrder(order, password))
                                }, ApiObserver<String>(
                                    this@CommonTitlePayActivity
                                ) {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                })
                            }.show()
                        }
                    ) {
                        // Error code 4104 is handled here by offering to open
                        // WithdrawalPasswordActivity, and returning true marks it handled; any
                        // other code goes to the default handling.
                        override fun doFirmError(e: FirmException): Boolean {
                            // 4104：引导去设置支付密码
                            if (e.code == 4104) {
                                showAlertDialog {
                                    title(R.string.dialog_title_password)
                                    message(R.string.dialog_passwrod_tips)
                                    positiveButton(R.string.button_go_setting) {
                                        goActicity(WithdrawalPasswordActivity::class.java)
                                    }
                                    negativeButton {}
                                }
                                return true
                            }
                            return super.doFirmError(e)
                        }
                    })
                }
                "WX" -> {
                    pay(
                        BCReqParams.BCChannelTypes.WX_APP,
                        order
                    )
                    // The result is set as soon as pay() returns, so it reflects that payment was
                    // started, not its outcome.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                "ALI" -> {
                    pay(
                        BCReqParams.BCChannelTypes.ALI_APP,
                        order
                    )
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }, ApiObserver<Unit>(
            this@CommonTitlePayActivity,
            commonButton = buttonConfirmPay
        ))
    }

    // Back does not leave directly: the continue button just closes the dialog, and only the
    // abandon button calls the default back handling.
    override fun onBackPressed() {
        showAlertDialog {
            message(R.string.dialog_cancel_pay)
            positiveButton(R.string.button_continue_pay) {}
            negativeButton(R.string.button_abandon_pay) {
                super.onBackPressed()
            }
        }
    }

    companion object {
        const val KEY_BUY_CONTENT = "KEY_BUY_CONTENT"
        const val KEY_ORDER = "KEY_ORDER"
        const val KEY_FEE = "KEY_FEE"
        const val KEY_THEME = "KEY_THEME"
        const val KEY_ACTUALLY_POINTS = "KEY_ACTUALLY_POINTS"

        const val STYLE_MAIN = R.style.AppTheme
        const val STYLE_MALL = R.style.MallAppTheme
        /**
         * actuallyPoints is written to the bundle only when non-null, and requestCode is passed on
         * so the caller can receive the RESULT_OK set by this activity.
         */
        fun open(
            buyContent: String,
            order: String,
            fee: Double,
            requestCode: Int,
            actuallyPoints: Int? = null,
            listener: OnStartActivityListener,
            theme: Int = STYLE_MAIN
        ) {
            val bundle = Bundle()
            bundle.putString(KEY_BUY_CONTENT, buyContent)
            bundle.putString(KEY_ORDER, order)
            bundle.putDouble(KEY_FEE, fee)
            bundle.putInt(KEY_THEME, theme)
            actuallyPoints?.run {
                bundle.putInt(KEY_ACTUALLY_POINTS, this)
            }
            listener.goActicity(
                CommonTitlePayActivity::class.java,
                bundle,
                requestCode
            )
        }
    }

}
