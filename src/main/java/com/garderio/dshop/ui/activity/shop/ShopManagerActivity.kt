/*
 * Shows a shop owner's dashboard. initView may open a company-membership dialog, wires click
 * handling, and sets up two three-column grids. initData fetches store figures through
 * ShopViewModel and fills the header, the pending-order button and both adapters. Pull-to-refresh
 * and the LoadSir retry both re-run initData. The fetched StoreDataBean is kept in mStoreDataBean
 * for onClick, so the income area opens the mall with a null store id until a load succeeds.
 */
package com.garderio.dshop.ui.activity.shop

import android.os.Bundle
import android.view.View

import com.kingja.loadsir.callback.SuccessCallback
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CommonCheckBean
import com.garderio.dshop.bean.StoreDataBean
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.getString as getResString
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.mine.MyPrivilegeActivity
import com.garderio.dshop.ui.dialog.VIPUpSuccessDialog
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.DividerGridItemDecoration
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideUtils
import kotlinx.android.synthetic.main.activity_shop_manager.*

/**
 * @Describe: 店铺管理
 */
class ShopManagerActivity : BaseActivity(), View.OnClickListener {


  // Only the layout is set here, and the synthetic view references used by initView and initData
  // resolve against it, so it must be set before they run.
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shop_manager)
  }

  private val mShopManagerOrderStatusAdapter by lazy {
    ShopManagerOrderStatusAdapter()
  }
  private val mShopManagerViewDataAdapter by lazy {
    ShopManagerViewDataAdapter()
  }
  // Null before the first successful fetch. After one it is never null, because a null response is
  // replaced by an empty StoreDataBean.
  private var mStoreDataBean: StoreDataBean? = null

  override fun initView() {

    //公司会员审核未通过时弹出开通提示
    val userMemeberBean = UserDataCache.userMemeberBean
    // Any status other than exactly "PASS", including null, shows the dialog, and its callback
    // opens MyPrivilegeActivity.
    if ("PASS" != userMemeberBean.level2CheckStatus) {
      VIPUpSuccessDialog(
        this,
        VipLevelBean.companyVipLevelBean,
        userMemeberBean.level2endDateTime
      ) {
        goActicity(MyPrivilegeActivity::class.java)
      }.show()
    }

    bindViewClick(this@ShopManagerActivity, viewIncomeClick, buttonTodoOrder);
    // Paging is turned off, and each pull-to-refresh re-runs the whole initData fetch.
    refreshLayout.setEnableLoadMore(false)
    refreshLayout.setOnRefreshListener {
      initData()
    }
    rvOrder.adapter = mShopManagerOrderStatusAdapter
    // Three columns, so the six order-status cells built in initData form two rows.
    rvOrder.layoutManager =
      FullyGridLayoutManager(this@ShopManagerActivity, 3)
    rvOrder.addItemDecoration(DividerGridItemDecoration(this@ShopManagerActivity))
    // Every data cell opens OperatingIncomeActivity; the position and item passed to the listener
    // are ignored.
    mShopManagerViewDataAdapter.setOnClickAdapterListenter { _, _ ->
      goActicity(OperatingIncomeActivity::class.java);
    }
    // Order-status cells only show a toast and open nothing.
    mShopManagerOrderStatusAdapter.setOnClickAdapterListenter { _, _ ->
      toastMessageLong("具体的客户订单数据请登录企业商铺后台查看")
    }

    rvDataView.adapter = mShopManagerViewDataAdapter
    rvDataView.layoutManager =
      FullyGridLayoutManager(this@ShopManagerActivity, 3)

    // This is a placeholder count of 0 until the success handler in initData writes the real
    // pending count.
    buttonTodoOrder.text = getString(R.string.text_shop_manager_todo_order, 0)
  }

  override fun onClick(v: View) {
    if (v == viewIncomeClick) {
      ShopDetailsActivity.openMall(mStoreDataBean?.storeId, this)
    } else if (v == buttonTodoOrder) {
      // The response is ignored, and the button is hidden and the toast shown at once without
      // waiting for it.
      mShopViewModel.treatedOrder(ApiObserver<String>(success = {}))
      buttonTodoOrder.gone()
      toastMessageLong("请登录企业商铺后台处理您的订单")
    }
  }

  override fun isInvasionStatusBar(): Boolean {
    return true;
  }

  private val mShopViewModel by lazy {
    createViewModel(ShopViewModel::class.java)
  }
  // The first access registers this activity with LoadSir, and that first access happens in
  // initData. Its retry callback calls initData again.
  private val mLoadService by lazy {
    LoadSirHelper.register(this@ShopManagerActivity) {
      initData()
    }
  }

  override fun initData() {
    // The loading page is skipped once content has succeeded, for example on pull-to-refresh, so
    // existing data stays visible under the refresh indicator.
    if (mLoadService.currentCallback != SuccessCallback::class.java) {
      mLoadService.showCallback(LoadingCallback::class.java)
    }
    // A null result becomes an empty bean. pendingOrderCount decides the button: 3 shows it with
    // the text formatted with 3, while 0 hides it. An empty storeName falls back to a placeholder.
    // Three data cells and six order-status cells are rebuilt in a fixed order, each count stored
    // as a string in extend1, and turnover is formatted through toPrice. The icon field carries
    // view id resources.
    mShopViewModel.storeData(ApiObserver<StoreDataBean>(
      loadService = mLoadService,
      success = {
        mStoreDataBean = it ?: StoreDataBean()
        //待处理订单数
        setChangeVisibility(buttonTodoOrder, mStoreDataBean!!.pendingOrderCount > 0)
        buttonTodoOrder.text =
          getString(
            R.string.text_shop_manager_todo_order,
            mStoreDataBean!!.pendingOrderCount
          )

        //设置店铺信息
        GlideUtils.intoCircle(
          this@ShopManagerActivity,
          mStoreDataBean!!.storeCover,
          ivLogo,
          R.mipmap.icon_user_card_shop_default,
          R.mipmap.icon_user_card_shop_default
        )
        tvShopName.text =
          mStoreDataBean!!.storeName.ifEmpty { "店铺名称" }

        //关注量
        tvFollowNumber.text = getString(
          R.string.text_shop_manager_follow_number,
          mStoreDataBean!!.collectCount
        )

        //设置数据
        mShopManagerViewDataAdapter.setDatas(
          arrayListOf(
            CommonCheckBean(
              name = getResString(R.string.text_shop_manager_today_flow),
              icon = R.id.tv_shop_manager_today_flow,
              extend1 = mStoreDataBean!!.visitorCount.toString()
            ), CommonCheckBean(
              name = getResString(R.string.text_shop_manager_today_order_number),
              icon = R.id.tv_shop_manager_today_order_number,
              extend1 = mStoreDataBean!!.orderCount.toString()
            ), CommonCheckBean(
              name = getResString(R.string.text_shop_manager_today_turnover),
              icon = R.id.tv_shop_manager_today_turnover,
              extend1 = mStoreDataBean!!.turnover.toPrice()
            )
          )
        )
        mShopManagerViewDataAdapter.notifyDataSetChanged()
        mShopManagerOrderStatusAdapter.setDatas(
          arrayListOf(
            CommonCheckBean(
              name = getResString(R.string.text_shop_manager_today_order),
              icon = R.id.tv_shop_manager_today_order,
              extend1 = mStoreDataBean!!.orderCount.toString()
            ), CommonCheckBean(
              name = getResString(R.string.text_shop_manager_wait_pay),
              icon = R.id.tv_shop_manager_wait_pay,
              extend1 = mStoreDataBean!!.obligationCount.toString()
            ), CommonCheckBean(
              name = getResString(R.string.text_shop_manager_wait_deliver),
              icon = R.id.tv_shop_manager_wait_deliver,
              extend1 = mStoreDataBean!!.shipmentsCount.toString()
            ), CommonCheckBean(
              name = getResString(R.string.text_shop_manager_already_deliver),
              icon = R.id.tv_shop_manager_already_deliver,
              extend1 = mStoreDataBean!!.shippedCount.toString()
            ), CommonCheckBean(
              name = getResString(R.string.text_shop_manager_after_sales),
              icon = R.id.tv_shop_manager_after_sales,
              extend1 = mStoreDataBean!!.refundCount.toString()
            ), CommonCheckBean(
              name = getResString(R.string.text_shop_manager_customer_evaluation),
              icon = R.id.tv_shop_manager_customer_evaluation,
              extend1 = mStoreDataBean!!.commentCount.toString()
            )
          )
        )
        mShopManagerOrderStatusAdapter.notifyDataSetChanged()
      }, refreshLayout = refreshLayout))
  }
}
