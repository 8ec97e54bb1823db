/*
 * Shows a ranked list of comment ads and lets the user pay to take a top-five spot from another
 * account. onCreate builds the rules text, connects the adapter's button clicks to onClick and
 * registers onReload as the RefreshHelper listener before the first refresh. onReload stores the
 * user's own first ad in myAdvertisBean, and both the adapter's binding and onClick compare prices
 * against it. onClick creates a pay order and opens the pay screen. onActivityResult acts only on
 * request code 2 with RESULT_OK, then raises the user's ad and refreshes.
 */
package com.garderio.dshop.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.AdvertisBean
import com.garderio.dshop.bean.CreatePayOrder
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.databinding.ItemMineAdRankBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.utils.ADDividerItemDecoration

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class MineAdRankActivity : BaseActivity() {
    private val mMineAdRankAdapter by lazy { MineAdRankAdapter() }
    private lateinit var mRefreshHelper: RefreshHelper<AdvertisBean, List<AdvertisBean>>
    /**
     * The row last clicked; onActivityResult requires it to be set, though the rank raise itself
     * uses myAdvertisBean.
     */
    private var mAdvertisBean: AdvertisBean? = null
    /**
     * The user's own first released ad, or null when they have none; replaced on every reload.
     */
    var myAdvertisBean: AdvertisBean? = null
    /**
     * Order from the last successful createPayOrder; its transactionFee is what adverUpRank
     * receives.
     */
    var mCreatePayOrder: CreatePayOrder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_min_ad_rank)
        findViewById<TextView>(R.id.tvPrivilege).text = spannable {
            "排名规则\n".span { textAppearance(Typeface.BOLD, 18.dp, R.color.black.toColor()) }
            "1:默认排名按时间顺序;\n2:前五广告位需要竞价;\n".text()
            "竞价规则\n".span { textAppearance(Typeface.BOLD, 18.dp, R.color.black.toColor()) }
            "1:取代排名需要支付超过当前位置价格;\n2:取代价格=排名当前价格+0.1元".text()
            "(也就是取代当前排名需要支付价格差价再+0.1元)".color(R.color.error.toColor())
        }
        mMineAdRankAdapter.setOnClickAdapterListenter(::onClick)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ADDividerItemDecoration(this))
        mRefreshHelper =
            RefreshHelper(
                findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
                findViewById(R.id.recyclerView),
                mMineAdRankAdapter,
                listener = ::onReload
            )
        mRefreshHelper.onRefresh()
    }

    fun onReload() {
        launchUI({
            val accountId = UserDataCache.userInfoBean.accountId
            // Page 0 filtered by this account; only the first entry is kept as the user's own ad.
            val myReleaseAdver = SERVICE.releaseCommentAdverList(0, accountId).toData()
            this@MineAdRankActivity.myAdvertisBean = myReleaseAdver?.getOrNull(0)
            // With no own ad the rank label is hidden and the rank request is skipped.
            findViewById<TextView>(R.id.tvCurrentRank).visibility = if (myAdvertisBean == null) View.GONE else View.VISIBLE
            if (myAdvertisBean != null) {
                findViewById<TextView>(R.id.tvCurrentRank).text =
                    "当前排名" + SERVICE.myReleaseRank(accountId).status
            }
            // The unfiltered page 0 is the block's final value, the list passed along with
            // handApiObserver.
            SERVICE.releaseCommentAdverList(0).toData()
        }, mRefreshHelper.handApiObserver())
    }

    fun onClick(v: View, position: Int) {
        val adData = mMineAdRankAdapter.getItem(position)
        mAdvertisBean = adData
        when (v.id) {
            R.id.button -> {
                // Taps on the user's own ad or on an unpriced ad do nothing.
                if (adData.accountId != UserDataCache.userInfoBean.accountId && adData.price != null) {
                    // Payment starts only when the target costs strictly more than the user's ad.
                    if (myAdvertisBean?.price!! < adData.price!!) {
                        launchUI({
                            // Prices are in cents (the adapter divides by 100), so +10 is the 0.1
                            // yuan in the rules text: target 500, own 300 gives 500 - 300 + 10 =
                            // 210, i.e. 2.10.
                            val toData = SERVICE.createPayOrder(adData.price!! - myAdvertisBean?.price!! + 10, 2)
                                .toData() ?: return@launchUI
                            this@MineAdRankActivity.mCreatePayOrder = toData
                            CommonTitlePayActivity.open(
                                toData.title,
                                toData.order, toData.transactionFee.toPrice().toDouble(), 2, null, this@MineAdRankActivity,
                            )
                        })
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (2 == requestCode && Activity.RESULT_OK == resultCode && mAdvertisBean != null && mCreatePayOrder != null) {
            launchUI({
            // Raises the user's own ad by the paid fee, then reloads so the new order shows.
            SERVICE.adverUpRank(myAdvertisBean?.id, mCreatePayOrder?.transactionFee).toData()
            mRefreshHelper.onRefresh()
            "发布成功".toastMessageLong()
            }, ApiObserver(this))
        }
    }

    override fun isInvasionStatusBar() = true

    // Item clicks are handled through the adapter listener instead.
    override fun onClick(v: View) {
    }

    /**
     * Inner class so binding can read the activity's myAdvertisBean.
     */
    inner class MineAdRankAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemMineAdRankBinding>, AdvertisBean>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemMineAdRankBinding> {
            return BaseViewHolder(
                ItemMineAdRankBinding.inflate(
                    getLayoutInflate(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemMineAdRankBinding>,
            bean: AdvertisBean,
            position: Int
        ) {
            val mViewBinding = holder.mViewBinding
            mViewBinding.tvAdContent.text = bean.content
            if (bean.price != null) {
                mViewBinding.tvAdPrice.visibility = View.VISIBLE
                // Cents are divided by 100 with half-up rounding to two places, and "#.##" drops
                // trailing zeros: 1250 shows as 12.5, 1200 as 12.
                mViewBinding.tvAdPrice.text = "价格：" + DecimalFormat("#.##").format(
                    BigDecimal(bean.price!!).divide(
                        BigDecimal("100"),
                        2,
                        RoundingMode.HALF_UP
                    )
                )
            } else {
                mViewBinding.tvAdPrice.visibility = View.GONE
            }
            // Only rows 0–4 get a button, and only when both this row and the user's ad have a
            // price.
            if (position <= 4 && bean.price != null&&myAdvertisBean?.price!=null) {
                mViewBinding.button.visibility = View.VISIBLE
                // Another account's ad reads "抢占", with style 1 when the user can outbid it and 10
                // otherwise; the user's own ad reads "已抢占".
                if (bean.accountId != UserDataCache.userInfoBean.accountId&&bean.price!=null) {
                    mViewBinding.button.text = "抢占"
                    if (myAdvertisBean?.price!! < bean.price!!) {
                        mViewBinding.button.changeBackground(1)
                    }else mViewBinding.button.changeBackground(10)
                } else {
                    mViewBinding.button.text = "已抢占"
                    mViewBinding.button.changeBackground(10)
                }
            } else {
                // Hidden buttons are also reset to style 10 so a recycled view does not keep style
                // 1.
                mViewBinding.button.visibility = View.GONE
                mViewBinding.button.changeBackground(10)
            }
            // Every row registers the click, hidden buttons included; onClick repeats the price
            // checks itself.
            setViewClick(position, mViewBinding.button)
        }
    }
}
