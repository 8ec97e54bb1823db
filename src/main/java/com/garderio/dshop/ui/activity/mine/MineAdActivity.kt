/*
 * Lets the user write ads, list them, delete them, and pay to publish one, with each server call
 * run through launchUI. onCreate wires the input popup, the adapter click callback and the
 * RefreshHelper, then starts the first load. onReload marks which listed ads are already released.
 * Publishing is split over two calls: onClick(v, position) stores the tapped item and a new pay
 * order in fields, and onActivityResult reads both after the pay screen returns OK to finish the
 * order and release the ad.
 */
package com.garderio.dshop.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.itxca.spannablex.spannable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.AdvertisBean
import com.garderio.dshop.bean.CreatePayOrder
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.utils.ADDividerItemDecoration

class MineAdActivity : BaseActivity() {

    /**
     * Built once in onCreate; its confirm callback sends the typed text as a new ad and then
     * reloads the list.
     */
    private lateinit var mInputConfirmPopupView: InputConfirmPopupView
    private val mMineAdAdapter: MineAdAdapter by lazy {
        MineAdAdapter()
    }
    /**
     * Assigned in onCreate before the first onRefresh, which matters because onReload reads its
     * page.
     */
    lateinit var mRefreshHelper: RefreshHelper<AdvertisBean, List<AdvertisBean>>

    //限制一个帐号一天只能发布一次
    private var commentIds: Set<Int?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_min_ad)
        findViewById<TextView>(R.id.tvPrivilege).text = spannable {
            "1:广告发布后会在订单评论区显示;\n2:广告位每日都会重置,需要重新发布;\n3:广告生效时间:发布时间--次日上午10点;".text()
            "(上午10点前发布的广告将会在10点全部下线,请在上午10点后发布)".color(R.color.error.toColor())
        }
        bindViewClick(this, findViewById(R.id.buttonSubmit), findViewById(R.id.tvMyPublish))
        mInputConfirmPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .asInputConfirm(title,
                null,
                null,
                "请输入广告内容"
            ) {
                // The refresh comes after the create call in the same block, so the list reloads
                // only once that call returns.
                launchUI({
                    SERVICE.commentAdvertis(it).toData()
                    mRefreshHelper.onRefresh()
                })
            }
        mMineAdAdapter.setOnClickAdapterListenter { v, position ->
            onClick(v, position)
        }
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ADDividerItemDecoration(this))
        mRefreshHelper = RefreshHelper(
            findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            findViewById<RecyclerView>(R.id.recyclerView),
            mMineAdAdapter
        ) {
            onReload()
        }
        mRefreshHelper.onRefresh()
    }

    /**
     * Runs two requests in order: the released-ad list for the current account rebuilds
     * commentIds, then the current page is fetched and passed to handApiObserver. Example:
     * released commentIds {5}, page items with ids 4 and 5, so item 5 gets publish = true and item
     * 4 keeps its value from the response.
     */
    fun onReload() {
        launchUI({
            commentIds =
                SERVICE.releaseCommentAdverList(0, UserDataCache.userInfoBean.accountId).toData()
                    ?.map { it.commentId }?.toSet()
            SERVICE.commentAdvertisList(mRefreshHelper.page).toData().onEach {
                // If commentIds is null, contains yields null, which is not true, so no item is
                // marked.
                if (this@MineAdActivity.commentIds?.contains(it.id) == true) {
                    it.publish = true
                }
            }
        }, mRefreshHelper.handApiObserver())
    }

    /**
     * Matches the clicked view by identity against the views found by id.
     */
    override fun onClick(v: View) {
        when (v) {
            findViewById<CommonButton>(R.id.buttonSubmit) -> {
                mInputConfirmPopupView.show()
            }
            findViewById<TextView>(R.id.tvMyPublish) -> {
                goActicity(MineAdRankActivity::class.java)
            }
        }
    }

    /**
     * Holds the last tapped item for onActivityResult; any button click sets it, delete included.
     */
    private var mAdvertisBean: AdvertisBean? = null
    internal fun onClick(v: View, position: Int) {
        val item = mMineAdAdapter.getItem(position)
        mAdvertisBean = item
        when (v.id) {
            R.id.buttonDelete -> {
                showAlertDialog {
                    message(text = "确定删除广告吗？")
                    negativeButton { }
                    positiveButton {
                        launchUI({
                            SERVICE.deleteCommentAdvertis(item.id).toData()
                            mRefreshHelper.onRefresh()
                        }, ApiObserver(this@MineAdActivity))
                    }
                }
            }
            R.id.buttonPublish -> {
                // Any released ad for the account blocks publishing, whichever ad it is. A null
                // set also passes this check, and commentIds stays null until the first onReload
                // sets it.
                if (!commentIds.isNullOrEmpty()) {
                    showAlertDialog {
                        message(text = "一个账号只能发布一条广告，请等待次日10点后在发布")
                        negativeButton { }
                        positiveButton { }
                    }
                    return
                }
                showAlertDialog {
                    message(
                        text = "是否确定发布该广告，发布后将不允许更改，生效时间:发布时间~次日上午10点" +
                                "(上午10点前发布的广告将会在10点全部下线,请在上午10点后发布)"
                    )
                    negativeButton { }
                    positiveButton {
                        launchUI({
                            val createPayOrder: CreatePayOrder? = SERVICE.createPayOrder(100, 1).toData()
                            // A null order ends the block with no dialog and leaves
                            // mCreatePayOrder at its old value.
                            if (createPayOrder == null) {
                                return@launchUI
                            }
                            // Kept so onActivityResult can finish this order after payment.
                            mCreatePayOrder = createPayOrder
                            CommonTitlePayActivity.open(
                                createPayOrder.title,
                                createPayOrder.order,
                                createPayOrder.transactionFee.toPrice().toDouble(), 2, null,
                                this@MineAdActivity
                            )
                        }, ApiObserver(this@MineAdActivity))
                    }
                }
            }
        }
    }

    internal var mCreatePayOrder: CreatePayOrder? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only acts on requestCode 2, the same number passed to CommonTitlePayActivity.open, and
        // only when the result is RESULT_OK.
        if (2 == requestCode && resultCode == Activity.RESULT_OK) {
            // Both fields must be set; otherwise a successful payment result changes nothing here.
            if (mAdvertisBean != null && mCreatePayOrder != null) {
                launchUI({
                    // Finishes the pay order first, then releases the stored ad, then reloads the
                    // list so commentIds now blocks further publishing.
                    SERVICE.commentAdverFinish(mCreatePayOrder!!.order).toData()
                    SERVICE.releaseCommentAdver(mAdvertisBean!!.id).toData()
                    mRefreshHelper.onRefresh()
                    toastMessageLong("发布成功")
                }, ApiObserver(this))
            }
        }
    }

    override fun isInvasionStatusBar() = true
}
