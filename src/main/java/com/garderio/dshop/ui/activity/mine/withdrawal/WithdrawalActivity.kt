/*
 * Lets the user withdraw either a shop balance or points to one of a fixed set of payout methods.
 * The screen is started through open, which puts the balance and the source in the extras. It
 * loads the user's bound accounts with MineViewModel.getCard and merges them into the list shown
 * by the inner adapter. Tapping a row's account text starts a binding flow, and its result is
 * copied into the matching list item. The withdraw button checks the amount and calls
 * checkPassword, then asks for the password in a dialog and submits the request, finishing with
 * RESULT_OK on success.
 */
package com.garderio.dshop.ui.activity.mine.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.FirmException
import com.garderio.dshop.bean.WithdrawalModelBean
import com.garderio.dshop.bean.WithdrawalModelEnum
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.databinding.ItemWithdrawalModelBinding
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.BaseSignCheckAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.PayPasswrodDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.listener.UMAuthListener
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.VariableViewUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_withdrawal.*

/**
 * 提现
 */
class WithdrawalActivity : BaseActivity(), View.OnClickListener {
    // Holds the extra keys, the two source values and the request code used for binding screens.
    companion object {
        /**
         * 需要使用返回值返回选中的数据
         */
        const val WITHDRAWAL_MODEL = "WITHDRAWAL_MODEL"
        private const val WITHDRAWAL_SOURCE = "WITHDRAWAL_SOURCE"
        private const val TOTAL_POINT = "TotalPoint"
        /**
         * Every check in this class compares against WITHDRAWAL_SOURCE_SHOP only, so any other
         * value, 0 included, behaves as a points withdrawal.
         */
        const val WITHDRAWAL_SOURCE_SHOP = 1
        const val WITHDRAWAL_SOURCE_POINT = 2
        /**
         * Starts through the listener with requestCode, so the caller receives the RESULT_OK that
         * is set after a successful submit.
         */
        fun open(
            totalPoint: Int,
            withdrawalSource: Int,
            requestCode: Int,
            mOnStartActivityListener: OnStartActivityListener
        ) {
            val bundle = Bundle()
            bundle.putInt(TOTAL_POINT, totalPoint)
            bundle.putInt(WITHDRAWAL_SOURCE, withdrawalSource)
            mOnStartActivityListener.goActicity(WithdrawalActivity::class.java, bundle, requestCode)
        }

        /**
         * Both the bank and the ALI binding screens use this one code, so a result is told apart
         * only by the status of the bean it carries.
         */
        private const val REQUEST_CODE_BIND = 1
    }

    private val mMineViewModel by lazy {
        createViewModel(MineViewModel::class.java)
    }
    private val mWithdrawalModelAdapter: WithdrawalModelAdapter by lazy {
        WithdrawalModelAdapter()
    }

    // Built on first use inside getCard, and its retry callback calls getCard again.
    private val mLoadService by lazy {
        LoadSirHelper.register(rootView) {
            getCard()
        }
    }
    // Falls back to 0 when there are no extras; Bundle.getInt also returns 0 for a missing key.
    private val totalPoint by lazy {
        intent?.extras?.getInt(TOTAL_POINT) ?: 0
    }

    // The fallback applies only when extras are null; extras without this key give 0, which is
    // then treated as points.
    private val withdrawalSource by lazy {
        intent?.extras?.getInt(WITHDRAWAL_SOURCE) ?: WITHDRAWAL_SOURCE_POINT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal)
    }

    // The VariableViewUtils block links the withdraw button's validation state to the amount
    // field.
    override fun initView() {
        bindViewClick(this, buttonWithdrawal)
        VariableViewUtils().run {
            addTextView(etWalletJifen)
            addOnValidationResultListener(buttonWithdrawal)
            validator()
        }
        // A shop balance is shown through toPrice, while points are shown as the raw integer.
        if (WITHDRAWAL_SOURCE_SHOP == withdrawalSource) {
            viewTips.text = com.garderio.dshop.common.getString(R.string.text_wallet_shop_tips)
            etWalletJifen.hint =
                getString(R.string.text_wallet_money_hint, totalPoint.toPrice())
        } else {
            etWalletJifen.hint = getString(R.string.text_wallet_jifen_hint, totalPoint)
        }
        // Only taps on tvAccount act here. Each status opens its own binding flow, and any other
        // status does nothing.
        mWithdrawalModelAdapter.setOnClickAdapterListenter { view, position ->
            if (view.id == R.id.tvAccount) {
                val item = mWithdrawalModelAdapter.getItem(position)
                when (item.status) {
                    WithdrawalModelEnum.BANK -> {
                        WithdrawalBankActivity.open(item, REQUEST_CODE_BIND, this)
                    }
                    WithdrawalModelEnum.ALI -> {
                        WithdrawalAliActivity.open(item, REQUEST_CODE_BIND, this)
                    }
                    WithdrawalModelEnum.WX -> {
                        // Asks for the WeChat user info. Its name and openid become accountName
                        // and accountNo, and a missing key becomes an empty string.
                        UMShareAPI.get(this).getPlatformInfo(
                            this,
                            SHARE_MEDIA.WEIXIN,
                            UMAuthListener { platform: SHARE_MEDIA, param: Map<String, String> ->
                                Logger.e("param==>$param")
                                val mWithdrawalModelBean = WithdrawalModelBean(
                                    param["name"] ?: "",
                                    param["openid"] ?: "",
                                    status = WithdrawalModelEnum.WX
                                )
                                // The list row changes only after the server accepts the WeChat
                                // account, through the success callback.
                                mMineViewModel.addWxCard(
                                    mWithdrawalModelBean.accountName,
                                    mWithdrawalModelBean.accountNo,
                                    ApiObserver<String>(this@WithdrawalActivity) {
                                        changeWithdrawalModelBean(
                                            mWithdrawalModelBean
                                        )
                                        toastMessageLong("微信绑定成功")
                                    }
                                )
                            }
                        )
                    }
                    else -> {
                    }
                }
            }
        }
        rvModel.layoutManager = FullyLinearLayoutManager(this)
        (rvModel.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        rvModel.addItemDecoration(ADDividerItemDecoration(this))
    }

    override fun initData() {
        getCard()
    }

    // Shows the loading state, then merges the server's bound accounts into the local template
    // list of methods.
    private fun getCard() {
        mLoadService.showLoadingCallback()
        mMineViewModel.getCard(ApiObserver<List<WithdrawalModelBean>>(
            loadService = mLoadService
        ) { t ->
            val withdrawalModels = WithdrawalModelBean.getWithdrawalModels()
            // For each template, every server entry with the same status overwrites its account
            // fields, so the last duplicate wins. A null list leaves all templates unbound.
            withdrawalModels.forEach { mWithdrawalModelBean ->
                t?.forEach {
                    if (mWithdrawalModelBean.status == it.status) {
                        mWithdrawalModelBean.run {
                            accountName = it.accountName
                            accountNo = it.accountNo
                            bank = it.bank
                        }
                    }
                }
            }
            mWithdrawalModelAdapter.setDatas(withdrawalModels)
            // The adapter is attached only once the first load has succeeded.
            rvModel.adapter = mWithdrawalModelAdapter
        })
    }

    override fun onClick(v: View) {
        // The word used in the toast messages: amount for a shop, points otherwise.
        val tips = if (WITHDRAWAL_SOURCE_SHOP == withdrawalSource) {
            "金额"
        } else {
            "积分"
        }
        if (v == buttonWithdrawal) {
            // Empty, non-numeric or overflowing input becomes Int.MAX_VALUE, so it fails the
            // upper-limit check and is not sent.
            val withdrawal = etWalletJifen.text.toString().toIntOrNull() ?: Int.MAX_VALUE
            // A shop's balance comes in fen, while the amount is typed in yuan.
            val limit = if (WITHDRAWAL_SOURCE_SHOP == withdrawalSource) totalPoint / 100 else totalPoint
            // The lower limit of 10 is checked before the balance, so a limit under 10 can
            // never pass both checks.
            if (withdrawal < 10) {
                toastMessageLong("提现${tips}不能小于10")
                return
            } else if (withdrawal > limit) {
                toastMessageLong("提现${tips}不能大于$limit")
                return
            } else {
                // An empty accountName means the selected method has not been bound yet.
                val mWithdrawalModelBean = mWithdrawalModelAdapter.getCheck()
                if (mWithdrawalModelBean.accountName.isEmpty()) {
                    toastMessageLong("请先绑定${mWithdrawalModelBean.status.stateName}")
                    return
                }
                // The password dialog opens only after checkPassword succeeds. commonButton passes
                // buttonWithdrawal to each observer.
                mMineViewModel.checkPassword(
                    object :
                        ApiObserver<String>(
                            this@WithdrawalActivity,
                            commonButton = buttonWithdrawal,
                            success = {
                                PayPasswrodDialog(this@WithdrawalActivity, withdrawal) {
                                    // it is the password entered in the dialog, and it is sent
                                    // with the request.
                                    val model = mMineViewModel
                                    val status = mWithdrawalModelBean.status.state
                                    if (WITHDRAWAL_SOURCE_SHOP == withdrawalSource) {
                                        // The yuan amount goes back to fen, so 50 is sent as 5000.
                                        model.submitStoreDrawApply(
                                            it,
                                            status,
                                            withdrawal * 100,
                                            ApiObserver<String>(
                                                this@WithdrawalActivity,
                                                commonButton = buttonWithdrawal
                                            ) {
                                                toastMessageLong("提现申请成，请等待审核")
                                                // On success the screen sets RESULT_OK so the opener
                                                // can react, then closes.
                                                setResult(Activity.RESULT_OK)
                                                finish()
                                            }
                                        )
                                    } else {
                                        // Points are sent exactly as typed.
                                        model.submitDrawApply(
                                            it,
                                            status,
                                            withdrawal,
                                            ApiObserver<String>(
                                                this@WithdrawalActivity,
                                                commonButton = buttonWithdrawal
                                            ) {
                                                toastMessageLong("提现申请成，请等待审核")
                                                setResult(Activity.RESULT_OK)
                                                finish()
                                            }
                                        )
                                    }
                                }.show()
                                etWalletJifen.clearFocus()
                            }
                        ) {
                        override fun doFirmError(e: FirmException): Boolean {
                            // For code 4104 it shows a dialog that leads to
                            // WithdrawalPasswordActivity and returns true, which skips the default
                            // error handling. Any other code goes to the base class.
                            if (e.code == 4104) {
                                showAlertDialog(this@WithdrawalActivity) {
                                    title(R.string.dialog_title_password)
                                    message(R.string.dialog_passwrod_tips)
                                    positiveButton(R.string.button_go_setting) {
                                        goActicity(WithdrawalPasswordActivity::class.java)
                                    }
                                    negativeButton {
                                    }
                                }
                                return true
                            }
                            return super.doFirmError(e)
                        }
                    }
                )
            }
        }
    }

    // Handles the results of the bank and ALI binding screens started with REQUEST_CODE_BIND.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_BIND -> {
                if (Activity.RESULT_OK == resultCode && null != data) {
                    changeWithdrawalModelBean(data.getParcelableExtra(WITHDRAWAL_MODEL))
                }
            }
        }
    }

    // Copies a bound account into the adapter's own item that has the same status, then redraws
    // that row. A null bean, or no item with that status, changes nothing.
    private fun changeWithdrawalModelBean(mWithdrawalModelBean: WithdrawalModelBean?) {
        mWithdrawalModelBean?.apply {
            mWithdrawalModelAdapter.getWithdrawalModelBeanByType(mWithdrawalModelBean.status)
                ?.let { m ->
                    m.accountName = accountName
                    m.accountNo = accountNo
                    m.bank = bank
                    mWithdrawalModelAdapter.notifyItemChanged(m)
                }
        }
    }

    // Shows one row per withdrawal method, each with its icon, name, account text and check mark
    // from the bean's check flag.
    internal inner class WithdrawalModelAdapter :
        BaseSignCheckAdapter<BaseViewHolder<ItemWithdrawalModelBinding>, WithdrawalModelBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemWithdrawalModelBinding> {
            return BaseViewHolder(
                ItemWithdrawalModelBinding.inflate(
                    parent.context.getLayoutInflate(),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemWithdrawalModelBinding>,
            bean: WithdrawalModelBean,
            position: Int
        ) {
            val mViewBinding = holder.mViewBinding
            mViewBinding.ivIcon.setImageResource(bean.status.icon)
            mViewBinding.tvModelName.text = bean.status.stateName
            // A bound bank row shows the bank and the last four characters of accountNo, so
            // "62220000001234" is shown as "(1234)" after the bank name.
            if (WithdrawalModelEnum.BANK == bean.status && bean.accountName.isNotEmpty()) {
                mViewBinding.tvAccount.text =
                    bean.bank + "(" + bean.accountNo.substring(
                        bean.accountNo.length - 4,
                        bean.accountNo.length
                    ) + ")"
            } else {
                mViewBinding.tvAccount.text = bean.accountName
            }
            mViewBinding.ivCheck.setImageResource(
                if (bean.check) {
                    R.mipmap.icon_main_check
                } else {
                    R.mipmap.icon_main_uncheck
                }
            )
            // Registers the root and tvAccount for clicks, and these are passed on to
            // subOnClickAdapter.
            setViewClick(position, mViewBinding.root, mViewBinding.tvAccount)
        }

        /**
         * A tvAccount tap returns before super.subOnClickAdapter, so only a tap on the row's root
         * reaches the base class handling.
         */
        override fun subOnClickAdapter(v: View, position: Int) {
            if (v.id == R.id.tvAccount) {
                return
            }
            super.subOnClickAdapter(v, position)
        }

        /**
         * Returns the first item with the given status, or null if none is loaded.
         */
        fun getWithdrawalModelBeanByType(status: WithdrawalModelEnum): WithdrawalModelBean? {
            return datas.firstOrNull {
                it.status == status
            }
        }

        /**
         * Redraws every position whose status matches the bean, rather than looking for that exact
         * instance.
         */
        fun notifyItemChanged(mWithdrawalModelBean: WithdrawalModelBean) {
            datas.forEachIndexed { index, bean ->
                if (bean.status == mWithdrawalModelBean.status) {
                    notifyItemChanged(index)
                }
            }
        }
    }
}
