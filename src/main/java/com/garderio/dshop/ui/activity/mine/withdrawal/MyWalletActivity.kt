/*
 * Shows the user's point wallet: a balance header and a paged list of point records. Loading
 * starts in initData, which shows the loading state and calls loadData. loadData asks
 * MineViewModel for the wallet summary, which fills the balance and pending-withdrawal views, and
 * it passes RefreshHelper's observer for the list data. Pull-to-refresh, the LoadSir retry and a
 * successful return from the withdrawal screen all rerun loadData, while RefreshHelper's listener
 * fetches pages through walletDetailList. initView must assign mRefreshHelper before loadData
 * runs, since loadData reads its page.
 */
package com.garderio.dshop.ui.activity.mine.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.WalletCommissionBean
import com.garderio.dshop.bean.WalletPointBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import kotlinx.android.synthetic.main.activity_my_wallet.*

/**
 * 个人钱包
 */
class MyWalletActivity : BaseActivity(), View.OnClickListener {

    private val mMineViewModel by lazy {
        createViewModel(MineViewModel::class.java)
    }

    // Assigned in initView; because it is lateinit, any loadData call before that throws.
    private lateinit var mRefreshHelper: RefreshHelper<WalletPointBean, List<WalletPointBean>>

    /**
     * loading
     */
    private val mLoadService by lazy {
        // Lazy, so the first access in initView registers the loading layer on rvWallet; its retry
        // reloads the whole wallet.
        LoadSirHelper.register(rvWallet) {
            //重新加载数据
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
    }

    override fun initView() {
        bindViewClick(ivWithdrawal)

        rvWallet.addItemDecoration(ADDividerItemDecoration(this))

        mRefreshHelper = RefreshHelper(refreshLayout,rvWallet,mWalletPointAdapter,mLoadService = mLoadService,listener = { walletDetailList() })
        refreshLayout.setOnRefreshListener { loadData() }
        LoadSirHelper.changePosition(mLoadService,100)
    }

    override fun onClick(v: View) {
        when (v) {
            ivWithdrawal -> {
                // The balance is read back from tvTotalPoint: with 9 shown a toast blocks the
                // withdrawal, and with 10 or more WithdrawalActivity opens with that balance.
                if (tvTotalPoint.text.toString().toInt() < MIN_WITHDRAWAL) {
                    toastMessageLong("提现积分不能小于$MIN_WITHDRAWAL")
                    return
                }
                WithdrawalActivity.open(tvTotalPoint.text.toString().toInt(), 2, REQUEST_CODE_WITHDRAWAL, this)
            }
        }
    }

    private val mWalletPointAdapter by lazy {
        WalletPointAdapter()
    }

    override fun initData() {
        mLoadService.showLoadingCallback()
        loadData()
    }

    private fun loadData(){
        mLoadService.showLoadingBeforeSuccessCallback()
        mMineViewModel.loadWallet(mRefreshHelper.page, ApiObserver<WalletCommissionBean>(success = { result ->
            if (result != null) {
                tvTotalPoint.text = result.money.toString()
                // Hidden when nothing is pending: a drawingMoney of 0 gives GONE, and 5 gives
                // VISIBLE with the formatted text.
                tvWithdrawalIn.visibility = if (result.drawingMoney > 0) View.VISIBLE else View.GONE
                tvWithdrawalIn.text = getString(R.string.text_wallet_withdrawal_in,result.drawingMoney)
            }
        }),
            mRefreshHelper.handApiObserver()
        )
    }

    /**
     * 查询用户积分详细信息列表
     */
    private fun walletDetailList() {
        mMineViewModel.walletDetailList(mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    companion object {

        /**
         * 最小提现积分
         */
        const val MIN_WITHDRAWAL = 10

        private const val REQUEST_CODE_WITHDRAWAL = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the withdrawal request reloads, so the balance and list show the
        // new state; a cancelled screen changes nothing.
        if (requestCode == REQUEST_CODE_WITHDRAWAL && Activity.RESULT_OK == resultCode) {
            loadData()
        }
    }

}
