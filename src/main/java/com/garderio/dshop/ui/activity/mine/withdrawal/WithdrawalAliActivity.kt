/*
 * Lets the user enter or edit an Alipay payee name and account. The WithdrawalModelBean arrives
 * under the WITHDRAWAL_MODEL key that open sets, and it prefills both fields. On submit the bean
 * is updated, sent through MineViewModel.addAliCard, and returned to the caller under the same key
 * with RESULT_OK.
 */
package com.garderio.dshop.ui.activity.mine.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.WithdrawalModelBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.utils.VariableViewUtils
import kotlinx.android.synthetic.main.activity_withdrawal_ali.*

/**
 * 添加支付宝收款信息
 */
class WithdrawalAliActivity : BaseActivity() {

    private val mMineViewModel by lazy {
        createViewModel(MineViewModel::class.java)
    }

    private val mWithdrawalModelBean by lazy {
        // Falls back to a new bean when no extra is passed, so the screen still opens without one.
        intent?.extras?.getParcelable<WithdrawalModelBean>("WITHDRAWAL_MODEL") ?: WithdrawalModelBean()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal_ali)
    }

    override fun initView() {
        bindViewClick(buttonSubmit)

        with(mWithdrawalModelBean){
            etAliName.setText(accountName)
            etAliAccount.setText(accountNo)
        }

        // The fields are filled before validator runs, so the check sees the prefilled text;
        // buttonSubmit is the view that receives the validation result.
        VariableViewUtils().apply {
            addTextView(etAliName)
            addTextView(etAliAccount)
            addOnValidationResultListener(buttonSubmit)
            validator()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            buttonSubmit -> {
                // The bean is updated before the request, so the same entered values go both to
                // the server and back to the caller.
                mWithdrawalModelBean.apply {
                    accountName = etAliName.text.toString()
                    accountNo = etAliAccount.text.toString()
                }
                mMineViewModel.addAliCard(mWithdrawalModelBean.accountName,mWithdrawalModelBean.accountNo,
                    ApiObserver<String>(this, commonButton = buttonSubmit, success = {
                        setResult(Activity.RESULT_OK,Intent().apply {
                            putExtra("WITHDRAWAL_MODEL",mWithdrawalModelBean)
                        })
                        finish()
                    })
                )
            }
        }
    }

    companion object {

        fun open(mWithdrawalModelBean: WithdrawalModelBean,
                    requestCode: Int,mOnStartActivityListener: OnStartActivityListener) {
            val bundle = Bundle()
            bundle.putParcelable("WITHDRAWAL_MODEL", mWithdrawalModelBean)
            // The caller's listener starts the screen with requestCode, which is how the caller
            // tells this result apart from others.
            mOnStartActivityListener.goActicity(
                WithdrawalAliActivity::class.java, bundle,
                requestCode
            )
        }

    }

}
