/*
 * Lets the user pay for a VIP level. The launching bundle supplies the level and an optional card
 * selection, and initView shows the fee and the payment-method list. The confirm button's onClick
 * creates a pay order on the server, then acts on the checked method: points payment goes through
 * a password check and dialog in exchangePay, while WeChat and Alipay go through the pay helper.
 * Success on either path returns RESULT_OK with the order number under KEY_ORDER. onClick assigns
 * mVipOrderBean, and the later steps, including bcCallback, read it, so a confirm click must come
 * first.
 */
package com.garderio.dshop.ui.activity.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.beecloud.BCPay
import cn.beecloud.async.BCCallback
import cn.beecloud.entity.BCPayResult
import cn.beecloud.entity.BCReqParams
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.FirmException
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CardSelectBean
import com.garderio.dshop.bean.InviteCodeBean
import com.garderio.dshop.bean.PayModelBean
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.bean.VipOrderBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.helper.pay
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.adapter.PayModelAdapter
import com.garderio.dshop.ui.dialog.PayPasswrodDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.activity.mine.withdrawal.WithdrawalPasswordActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.viewmodel.VipViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.Logger
import kotlinx.android.synthetic.main.activity_vip_pay.*

class VipPayActivity : BaseActivity(), View.OnClickListener {

  private val mMineViewModel by viewModels<MineViewModel>()

  private val mVipViewModel by lazy { createViewModel(VipViewModel::class.java) }

  private val mPayModelAdapter by lazy { PayModelAdapter() }

  // Built in initData. Its success branch reads mVipOrderBean, so it may only fire after onClick
  // has assigned that field.
  private var bcCallback: BCCallback? = null

  // Falls back to an empty VipLevelBean when the extra is absent, which onCreate then treats as
  // invalid because its name is empty.
  private val mVipLevelBean by lazy { intent?.extras?.getParcelable<VipLevelBean>(KEY_VIP_LEVEL) ?: VipLevelBean() }

  // Optional. When present, its money takes over from the level's yearCost as the shown fee, and
  // its id is sent as levelDetail.
  private var mCardSelectBean: CardSelectBean? = null

  // Reading this before onClick's toData assignment throws UninitializedPropertyAccessException.
  lateinit var mVipOrderBean: VipOrderBean


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mCardSelectBean = intent?.extras?.getParcelable(KEY_CARD_SELECT)

    setContentView(R.layout.activity_vip_pay)
    // An empty level name is treated as bad launch input: the activity finishes and shows a long
    // toast.
    if (mVipLevelBean.name.isEmpty()) {
      finish()
      toastMessageLong("参数有误")
    }
  }

  override fun initView() {
    bindViewClick(this, buttonConfirmPay)
    mPayModelAdapter.run {
      setDatas(PayModelBean.commonTitlePayModel(true))
    }
    rvPayModel.run {
      adapter = mPayModelAdapter
      layoutManager = FullyLinearLayoutManager(this@VipPayActivity)
      addItemDecoration(ADDividerItemDecoration(this@VipPayActivity))
    }
    tvLevelName.text = getString(R.string.text_pay_card_fee, mVipLevelBean.name)
    // The card price wins. For example, a card with money set shows that amount whatever the
    // level's yearCost is, and only a null card or a null money falls back to yearCost.
    tvFee.text = getString(
      R.string.text_pay_card_fee_rmb,
      mCardSelectBean?.money?.toPrice() ?: mVipLevelBean.yearCost.toPrice()
    )
  }

  override fun initData() {

    // Prefills the invite code field from the server; a null result leaves the field unchanged.
    mVipViewModel.getDefaultCode(ApiObserver<InviteCodeBean> { resultData ->
      resultData?.let {
        tvInviteCode.setText(it.code)
      }
    })

    BCPay.initWechatPay(this@VipPayActivity, "YOUR_WECHAT_APP_ID")
    // Re-enables the confirm button for every result before branching. A null result code, or any
    // code other than the three handled ones, does nothing further.
    bcCallback = BCCallback {
      buttonConfirmPay.enable(true)
      val bcResult = it as BCPayResult
      val result = bcResult.result
      if (result != null) {
        when (result) {
          BCPayResult.RESULT_SUCCESS -> {
            val data = Intent().apply {
              // Callers read the order number from the result under KEY_ORDER, as from the
              // points path below.
              putExtra(KEY_ORDER, mVipOrderBean.order)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
            Logger.e("done: SUCCESS")
          }
          BCPayResult.RESULT_CANCEL -> {
            runOnUiThread { toastMessageLong("支付已取消") }
            Logger.e("done: RESULT_CANCEL")
          }
          BCPayResult.RESULT_FAIL -> {
            runOnUiThread { toastMessageLong("支付失败") }
            Logger.e("done: RESULT_FAIL" + bcResult.errMsg + bcResult.detailInfo)

          }
          else -> {
          }
        }
      }
    }
  }

  override fun onClick(v: View) {
    launchUI({
      // Each click creates a new pay order on the server. An empty invite code is replaced by
      // DEFAULT_CODE, and levelDetail is the card id or null.
      val code = SERVICE.createPayOrder(
        level = mVipLevelBean.level.level,
        code = tvInviteCode.text.toString()
          .let { if (it.isEmpty()) DEFAULT_CODE else it },
        levelDetail = mCardSelectBean?.id
      )

      // A null converted result becomes a FirmException, which ends the block before any payment
      // starts.
      mVipOrderBean = toData(code) ?: throw FirmException("支付参数获取失败")

      // Dispatches on the checked method's payTag. With no checked item or any other tag, the
      // order is created but no payment is started.
      when (mPayModelAdapter.getCheck()?.payTag) {
        "EXCHANGE" -> exchangePay()
        "WX" -> this@VipPayActivity.pay(BCReqParams.BCChannelTypes.WX_APP, mVipOrderBean.order)
        "ALI" -> this@VipPayActivity.pay(BCReqParams.BCChannelTypes.ALI_APP, mVipOrderBean.order)
      }
    }, ApiObserver<Unit>(this, commonButton = buttonConfirmPay))
  }

  private fun exchangePay() {
    // Checks the payment password first. On success a PayPasswrodDialog shows the points due
    // (actuallyPoints, or 0 when null), and the entered password submits pointsOrder, after which
    // the result matches the channel path.
    mMineViewModel.checkPassword(object :
      ApiObserver<String>(this, commonButton = buttonConfirmPay, success = {
        PayPasswrodDialog(
          this@VipPayActivity,
          mVipOrderBean.actuallyPoints ?: 0
        ) { password ->
          launchUI(
            { toData(SERVICE.pointsOrder(mVipOrderBean.order, password)) },
            ApiObserver(this@VipPayActivity) {
              setResult(Activity.RESULT_OK, Intent().putExtra(KEY_ORDER, mVipOrderBean.order))
              finish()
            })
        }.show()
      }) {
      // Only code 4104 is intercepted here; every other firm error is passed to super.doFirmError.
      override fun doFirmError(e: FirmException): Boolean {
        // Payment password has not been set yet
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

  private fun doBCPayPay(channelType: BCReqParams.BCChannelTypes) {
    // Copies the order's title, transactionFee and order number into the BeeCloud parameters and
    // reports through bcCallback, so initData must already have set that callback.
    val payParams = BCPay.PayParams()
    payParams.channelType = channelType
    payParams.billTitle = mVipOrderBean.title//订单标题
    payParams.billTotalFee = mVipOrderBean.transactionFee//订单价格
    payParams.billNum = mVipOrderBean.order//商户自定义订单号
    BCPay.getInstance(this@VipPayActivity).reqPaymentAsync(
      payParams,
      bcCallback
    )
  }

  companion object {

    private const val DEFAULT_CODE = "C11550"

    const val KEY_ORDER = "ORDER"

    private const val KEY_CARD_SELECT = "mCardSelectBean"

    private const val KEY_VIP_LEVEL = "VipLevel"

    /**
     * Puts the level, and the card only when it is non-null, into the bundle that onCreate reads
     * back under the same keys. requestCode is passed through so the caller can receive the
     * result.
     */
    fun open(
      vipLevelBean: VipLevelBean,
      cardSelectBean: CardSelectBean? = null,
      requestCode: Int? = null,
      listener: OnStartActivityListener
    ) {

      val bundle = Bundle()
      bundle.putParcelable(KEY_VIP_LEVEL, vipLevelBean)
      cardSelectBean?.let { bundle.putParcelable(KEY_CARD_SELECT, it) }

      listener.goActicity(VipPayActivity::class.java, bundle, requestCode)
    }
  }
}
