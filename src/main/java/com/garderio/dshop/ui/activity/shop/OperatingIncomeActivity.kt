/*
 * Shows a shop's operating income: a balance header, a two-column grid of four store statistics
 * and a paged, refreshable list of order records. initView wires the views and must run before
 * initData, because initData reads the lateinit RefreshHelper. initData sends one storeTaking
 * request with two observers: one fills the balance and the grid, and the RefreshHelper's observer
 * feeds the list. Later list pages come from orderWater through onReload. A confirmed withdrawal
 * calls initData again so the balance is current.
 */
package com.garderio.dshop.ui.activity.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommonCheckBean
import com.garderio.dshop.bean.OrderWaterBean
import com.garderio.dshop.bean.StoreTakingBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString as getResString
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.mine.withdrawal.WithdrawalActivity
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.DividerGridItemDecoration
import com.garderio.dshop.utils.FullyGridLayoutManager
import kotlinx.android.synthetic.main.activity_operating_income.*

class OperatingIncomeActivity : BaseActivity() {

    companion object {
        private const val REQUEST_CODE_WITHDRAWAL = 1
    }


    private val mShopManagerViewDataAdapter by lazy { ShopManagerViewDataAdapter() }
    private val mOperatingIncomeAdapter by lazy { OperatingIncomeAdapter() }
    private val mShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }
    private val mLoadService by lazy {
        LoadSirHelper.register(this) { }
    }

    // Stays null until the first non-null storeTaking response arrives, so until then a withdrawal
    // click does nothing.
    private var mStoreTakingBean: StoreTakingBean? = null

    // lateinit, so any access before initView assigns it, for example in initData or onReload,
    // throws UninitializedPropertyAccessException.
    private lateinit var mRefreshHelper: RefreshHelper<OrderWaterBean, List<OrderWaterBean>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operating_income)
    }

    override fun initView() {
        bindViewClick(this,buttonWithdrawal)

        rvDataView.adapter = mShopManagerViewDataAdapter
        // Two columns, so the four statistics below fill a 2 by 2 grid.
        rvDataView.layoutManager = FullyGridLayoutManager(this, 2)
        rvDataView.addItemDecoration(DividerGridItemDecoration(this))

        // The trailing lambda gives the helper its way to fetch more records, and it uses the
        // helper's current page.
        mRefreshHelper =
            RefreshHelper(
                refreshLayout,
                recyclerView,
                mOperatingIncomeAdapter
            ) { onReload() }
        recyclerView.addItemDecoration(ADDividerItemDecoration(this))

        // Shows the loading state right away, before initData starts any request.
        mLoadService.showLoadingCallback()
    }

    override fun initData() {
        mLoadService.showLoadingBeforeSuccessCallback()
        // Takes the current page from the helper, so a repeated call after a withdrawal uses
        // whatever page the helper holds at that moment.
        mShopViewModel.storeTaking(
            mRefreshHelper.page,
            ApiObserver<StoreTakingBean>(loadService = mLoadService) { data ->
                data?.let {
                    mStoreTakingBean = it

                    // Builds the label as the "￥" sign followed by the formatted residual.
                    tvMoney.text = "￥" + it.residual.toPrice()

                    // Each tile pairs a string resource label with a view id and a value in
                    // extend1; counts are shown raw, and both money values go through toPrice.
                    mShopManagerViewDataAdapter.setDatas(
                        arrayListOf(
                            CommonCheckBean(
                                getResString(R.string.text_shop_manager_today_flow),
                                R.id.tv_shop_manager_today_flow,
                                extend1 = it.visitorCount.toString()
                            ),
                            CommonCheckBean(
                                getResString(R.string.text_shop_manager_today_order_number),
                                R.id.tv_shop_manager_today_order_number,
                                extend1 = it.orderCount.toString()
                            ),
                            CommonCheckBean(
                                getResString(R.string.text_shop_manager_today_turnover),
                                R.id.tv_shop_manager_today_turnover,
                                extend1 = it.turnover.toPrice()
                            ),
                            CommonCheckBean(
                                getResString(R.string.text_shop_manager_total_money),
                                R.id.tv_shop_manager_total_money,
                                extend1 = it.sumTurnover.toPrice()
                            )
                        )
                    )
                    mShopManagerViewDataAdapter.notifyDataSetChanged()
                }
            },
            mRefreshHelper.handApiObserver()
        )
    }


    // Asks for the list page only, so the balance header and the grid are not refreshed here.
    private fun onReload() {
        mShopViewModel.orderWater(mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    override fun onClick(v: View) {
        when (v) {
            // Passes the last loaded residual as the amount for the withdrawal screen.
            buttonWithdrawal -> mStoreTakingBean?.let {
                WithdrawalActivity.open(it.residual, 1, 1, this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the request code and RESULT_OK both match; a cancelled withdrawal
        // keeps the displayed data.
        if (requestCode == REQUEST_CODE_WITHDRAWAL && Activity.RESULT_OK == resultCode) {
            initData()
        }
    }

    override fun isInvasionStatusBar() = true

}
