/*
 * Lets the user edit the bank account used for withdrawals and submit it. A caller starts it
 * through open, which passes a WithdrawalModelBean under the "WITHDRAWAL_MODEL" key. The activity
 * reads that bean back, fills three text fields from it, and registers the fields and the submit
 * button with a VariableViewUtils. On submit, the edited text is copied into the same bean and
 * sent through addCard. The ApiObserver callback then returns the bean to the caller under the
 * same key with RESULT_OK.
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
import kotlinx.android.synthetic.main.activity_withdrawal_bank.*

class WithdrawalBankActivity : BaseActivity() {

    companion object{
        fun open(mWithdrawalModelBean:WithdrawalModelBean,requestCode:Int,mOnStartActivityListener: OnStartActivityListener){
            val bundle=Bundle()
            // This key must match the one read in mWithdrawalModelBean and the result extra, so
            // the caller can read the returned bean with it.
            bundle.putParcelable("WITHDRAWAL_MODEL",mWithdrawalModelBean)
            mOnStartActivityListener.goActicity(WithdrawalBankActivity::class.java,bundle,requestCode)
        }
    }

    private val mMineViewModel by lazy {createViewModel(MineViewModel::class.java)}
    // Falls back to an empty WithdrawalModelBean when started without the extra. Because it is
    // lazy, the one instance filled in here is the one later edited and returned.
    private val mWithdrawalModelBean by lazy { intent?.extras?.getParcelable<WithdrawalModelBean>("WITHDRAWAL_MODEL")?:WithdrawalModelBean() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal_bank)
    }

    override fun initView() {
        bindViewClick(this,buttonSubmit)
        etBankUserName.setText(mWithdrawalModelBean.accountName)
        etBankNo.setText(mWithdrawalModelBean.accountNo)
        etBankOpen.setText(mWithdrawalModelBean.bank)
        val mVariableViewUtils= VariableViewUtils()
        mVariableViewUtils.addTextView(etBankNo)
        mVariableViewUtils.addTextView(etBankUserName)
        mVariableViewUtils.addTextView(etBankOpen)
        mVariableViewUtils.addOnValidationResultListener(buttonSubmit)
        mVariableViewUtils.validator()
    }

    override fun onClick(v: View) {
        when(v){
            buttonSubmit->{
                // The bean is updated before the request so the result intent carries exactly the
                // submitted values.
                mWithdrawalModelBean.accountName=etBankUserName.text.toString()
                mWithdrawalModelBean.accountNo=etBankNo.text.toString()
                mWithdrawalModelBean.bank=etBankOpen.text.toString()
                mMineViewModel.addCard(mWithdrawalModelBean.accountName,mWithdrawalModelBean.accountNo,mWithdrawalModelBean.bank,ApiObserver<String>(this,commonButton = buttonSubmit){
                    setResult(Activity.RESULT_OK, Intent().apply { this.putExtra("WITHDRAWAL_MODEL",mWithdrawalModelBean) })
                    finish()
                })
            }
        }
    }
}
