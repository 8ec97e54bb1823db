/*
 * Shows the details of one refund, identified by an order-detail id taken from the launching
 * intent's extras, and lets the user cancel, edit or re-submit that refund. onReload puts the
 * LoadSir wrapper into its loading state and asks ShopViewModel for the refund record. Its success
 * callback stores the record and then, based on the refund state, shows or hides sections and
 * buttons and fills in the text fields and the one-item goods list. Clicks are handled only after
 * a record has loaded, and a successful cancel notifies OrderLiveData before the screen closes.
 */
package com.garderio.dshop.ui.activity.mall

import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.bean.RefundStateEnum
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ConfirmOrderShopAdapter
import com.garderio.dshop.ui.adapter.ConfirmOrderShopSpecAdapter
import com.garderio.dshop.ui.dialog.RefundMailingInfoDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.OrderLiveData
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_refund_details.*

class RefundDetailsActivity : BaseActivity(), View.OnClickListener {



    // Holds the last refund record returned by getRefundInfo. It stays null until the first
    // successful load, and onClick ignores every click while it is null.
    private var mGoodsSpecBean: GoodsSpecBean? = null

    // Registers the load-state wrapper on rootView the first time onReload uses it. Its reload
    // callback runs onReload again, so a retry fetches the same order-detail id.
    private val mLoadService by lazy {
        LoadSirHelper.register(rootView) {
            onReload()
        }
    }

    private val mShopViewModel: ShopViewModel by lazy {
        createViewModel(ShopViewModel::class.java)
    }

    // Built in order-detail mode. onReload always fills it with a single item, the loaded refund
    // record.
    private val mConfirmOrderShopSpecAdapter by lazy {
        ConfirmOrderShopSpecAdapter(
            ConfirmOrderShopAdapter.MODEL_ORDER_DETAIL,
            this
        )
    }

    // Read once from the extras. If there are no extras, it falls back to 0, and every request and
    // launched screen then uses 0 as the id.
    private val orderDetailId by lazy {
        intent?.extras?.getInt(ORDER_DETAIL_ID) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_details)
    }

    override fun initView() {

        // Makes this activity the click listener for the three refund buttons and the mailing-info
        // button, so onClick matches the views by identity.
        bindViewClick(
            this,
                textOrderButtonCancelApply,
                textOrderButtonReApply,
                textOrderButtonEditApply,
                buttonModifyMailing
        )

        rvGoods.adapter = mConfirmOrderShopSpecAdapter
        rvGoods.layoutManager = FullyLinearLayoutManager(this)
    }

    override fun onClick(v: View) {
        // Returns without action until a refund record has loaded, so no button can work from
        // stale or missing data.
        mGoodsSpecBean?.let {
            when (v) {
                buttonModifyMailing -> {
                    //送货信息更改
                    mRefundMailingInfoDialog.show()
                }
                textOrderButtonCancelApply -> {
                    showAlertDialog {
                        message(R.string.dialog_revocation_refund_order)

                        positiveButton {
                            // Passes the cancel button to the observer as commonButton. On success
                            // it shows a toast, calls OrderLiveData.changeOrder so observers of
                            // order changes are told, and closes this screen.
                            val observer = ApiObserver<String>(
                                this@RefundDetailsActivity,
                                commonButton = textOrderButtonCancelApply,
                                success = {
                                    toastMessageLong("撤销成功")
                                    OrderLiveData.changeOrder()
                                    finish()
                                }
                            )
                            mShopViewModel.revocationRefund(orderDetailId, observer)

                        }

                        negativeButton { }
                    }
                }
                // Both apply branches open RefundApplytActivity with this screen's order-detail
                // id; only the edit branch passes isEdit = true.
                textOrderButtonEditApply -> {
                    //修改申请
                    RefundApplytActivity.open(orderDetailId, this, isEdit = true)
                }
                textOrderButtonReApply -> {
                    //重新申请
                    RefundApplytActivity.open(orderDetailId, this)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        // The first load goes through the same path as a retry from the load-state wrapper.
        onReload()
    }

    private fun refundMailingInfo(
        courier_company: String,
        courier_number: String
    ) {

    }

    // Created only when the mailing button is first clicked. It receives refundMailingInfo as its
    // callback, which takes a courier company and a courier number.
    private val mRefundMailingInfoDialog by lazy {
        RefundMailingInfoDialog(this, ::refundMailingInfo)
    }


    // Sets the load service to loading, then fetches the refund info. The observer is given
    // mLoadService, so the result of the request is reported through that wrapper.
    private fun onReload() {
        mLoadService.showLoadingCallback()
        mShopViewModel.getRefundInfo(
            orderDetailId, ApiObserver(loadService = mLoadService, success = {
                mGoodsSpecBean = it
                it?.let {
                    tvStatus.text = it.refundStatus.stateShow

                    // SUCCESS shows only the success section. IN shows the in-progress section and
                    // bottom bar with the cancel and edit buttons. REFUSE shows the same section
                    // with the reapply button and the refusal texts. Any other state changes no
                    // visibility, and only the status text and the fields below are updated.
                    when (it.refundStatus) {

                        RefundStateEnum.SUCCESS -> {
                            ViewUtils.setVisibility(
                                View.VISIBLE,
                                llRefundSuccess
                            )
                            ViewUtils.setVisibility(
                                View.GONE,
                                llRefundIn, llBottom
                            )
                        }
                        RefundStateEnum.IN -> {
                            ViewUtils.setVisibility(
                                View.VISIBLE,
                                llRefundIn, llBottom,
                                textOrderButtonCancelApply,
                                textOrderButtonEditApply
                            )
                            ViewUtils.setVisibility(
                                View.GONE,
                                llRefundSuccess
                            )
                            tvRefundDetailsIn.text =
                                com.garderio.dshop.common.getString(R.string.text_refund_details_in)
                            tvRefundDetailsInTips.text =
                                com.garderio.dshop.common.getString(R.string.text_refund_details_in_tips)
                        }
                        RefundStateEnum.REFUSE -> {
                            ViewUtils.setVisibility(
                                View.VISIBLE,
                                llRefundIn, llBottom, textOrderButtonReApply
                            )
                            ViewUtils.setVisibility(
                                View.GONE,
                                llRefundSuccess
                            )
                            tvRefundDetailsIn.text =
                                com.garderio.dshop.common.getString(R.string.text_refund_details_refuse)
                            tvRefundDetailsInTips.text =
                                com.garderio.dshop.common.getString(R.string.text_refund_details_in_refuse)
                        }
                        else -> {
                        }
                    }

                    // The adapter takes a list, so the single record is wrapped as a one-element
                    // list before a full refresh.
                    mConfirmOrderShopSpecAdapter.setDatas(mutableListOf(it))
                    mConfirmOrderShopSpecAdapter.notifyDataSetChanged()

                    tvReason.text = it.refundCause
                    tvNote.text = it.refundExplain

                    // refundMoney is formatted with toPrice and then placed into the
                    // text_pay_card_fee_rmb string resource.
                    tvMoney.text =
                        getString(R.string.text_pay_card_fee_rmb, it.refundMoney.toPrice())
                    tvTime.text = it.addTime
                    tvNo.text = it.refundSn
                }
            })
        )
    }

    companion object {
        private const val ORDER_DETAIL_ID = "orderDetailId"

        /**
         * Stores the id under ORDER_DETAIL_ID, the same key that orderDetailId reads, and asks the
         * listener to start this activity with that bundle.
         */
        fun open(id: Int, mOnStartActivityListener: OnStartActivityListener) {
            Bundle().run {
                putInt(
                    ORDER_DETAIL_ID, id
                )
                mOnStartActivityListener.goActicity(
                    RefundDetailsActivity::class.java,
                    this
                )
            }
        }
    }
}
