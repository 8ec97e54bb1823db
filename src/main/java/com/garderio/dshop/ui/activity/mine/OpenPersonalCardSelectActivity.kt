package com.garderio.dshop.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CardSelectBean
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.common.InjectBundle
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.databinding.ItemOpenPersonalCardSelectBinding
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.activity.common.VipPayActivity
import com.garderio.dshop.ui.adapter.BaseSignCheckAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.ProtocolView
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.SPUtils
import com.yanzhenjie.sofia.Utils

class OpenPersonalCardSelectActivity : BaseActivity(R.layout.activity_open_personal_card_select) {

    companion object {

        /**
         * Builds the launch extras from the chosen level and leaves the actual navigation to the
         * listener, so the caller decides whether a result is expected by passing requestCode or
         * leaving it null.
         */
        fun open(vipLevelBean: VipLevelBean?, requestCode: Int? = null, listener: OnStartActivityListener) {
            val bundle = Bundle()
            bundle.putParcelable(KEY_VIP_LEVEL, vipLevelBean)
            listener.goActicity(OpenPersonalCardSelectActivity::class.java, bundle, requestCode)
        }

        /**
         * This key is the same text as the name of the mVipLevel property below, which reads its
         * value through InjectBundle.
         */
        private const val KEY_VIP_LEVEL = "mVipLevel"
    }

    /**
     * Every title, the privilege text and the settingDetail request in initData take their content
     * from this level.
     */
    private val mVipLevel: VipLevelBean by InjectBundle()

    /**
     * One lazily created adapter serves the RecyclerView, the selection read in onClick and the
     * list filled in initData.
     */
    private val mOpenPersonalCardSelectAdapter: OpenPersonalCardSelectAdapter by lazy {
        OpenPersonalCardSelectAdapter()
    }

    override fun initView() {
        Utils.setStatusBarDarkFont(this, false)
        findViewById<TitleBarLayout>(R.id.titleView).setTitle("开通${mVipLevel.name}")

        findViewById<TextView>(R.id.tvPrivilegeTitle).text = "${mVipLevel.name}特权详情"
        findViewById<TextView>(R.id.tvPrivilege).text = mVipLevel.getPrivilegeText()

        (findViewById<RecyclerView>(R.id.rvCard).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        findViewById<RecyclerView>(R.id.rvCard).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvCard).adapter = mOpenPersonalCardSelectAdapter

        // The protocol box starts checked according to the stored flag, which defaults to 0 and is
        // set to 1 once the user has pressed buy with the protocol accepted.
        findViewById<ProtocolView>(R.id.protocolView).setChecked(protocol)
        bindViewClick(findViewById<CommonButton>(R.id.buttonBuyUp))
    }

    override fun onClick(v: View) {
        when (v) {
            findViewById<CommonButton>(R.id.buttonBuyUp) -> {
                // Payment is only reached with the protocol checked; otherwise the widget's own
                // warning is shown as a long toast and nothing else happens.
                if (!findViewById<ProtocolView>(R.id.protocolView).isChecked()) {
                    findViewById<ProtocolView>(R.id.protocolView).getNotCheckToast().toastMessageLong()
                    return
                }

                SPUtils.put("sp_key_protocol_vip_card", 1)
                // Passes the level, the currently checked card and request code 1, which
                // onActivityResult matches to pass the payment outcome back.
                VipPayActivity.open(mVipLevel, mOpenPersonalCardSelectAdapter.getCheck(), 1, this)
            }
        }
    }

    override fun initData() {
        launchUI({
            // On success the list is replaced (a null result becomes an empty list) and the first
            // card is preselected, so getCheck has a choice by default; with an empty list no card
            // is selected.
            SERVICE.settingDetail(mVipLevel.level.level).toData()
        }, ApiObserver(success = {
            mOpenPersonalCardSelectAdapter.setDatas(it?.toMutableList() ?: mutableListOf())
            mOpenPersonalCardSelectAdapter.datas?.firstOrNull()?.check = true
            mOpenPersonalCardSelectAdapter.notifyDataSetChanged()
        }))
    }


    /**
     * Shows each card option as a horizontal row item whose background reflects whether that bean
     * is the checked one.
     */
    inner class OpenPersonalCardSelectAdapter :
        BaseSignCheckAdapter<BaseViewHolder<ItemOpenPersonalCardSelectBinding>, CardSelectBean>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemOpenPersonalCardSelectBinding> {
            val mViewBinding: ItemOpenPersonalCardSelectBinding = ItemOpenPersonalCardSelectBinding.inflate(
                getLayoutInflate(parent.context), parent, false
            )
            return BaseViewHolder(mViewBinding)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemOpenPersonalCardSelectBinding>,
            bean: CardSelectBean,
            position: Int
        ) {
            val mViewBinding = holder.mViewBinding
            mViewBinding.tvLevelName.text = bean.name
            mViewBinding.tvYearCost.text = bean.money.toPrice()
            mViewBinding.tvDay.text = "${bean.day}天"

            // The drawable is picked from bean.check on every bind, so a row's look follows the
            // selection state after any refresh.
            ViewCompat.setBackground(
                mViewBinding.viewBg,
                ContextCompat.getDrawable(
                    mViewBinding.viewBg.context,
                    if (bean.check) R.drawable.bg_vip_level_check else R.drawable.bg_vip_level_uncheck
                )
            )

            // Hands the row and its position to the base adapter's setViewClick, which receives
            // the taps on this card.
            setViewClick(position, mViewBinding.root)
        }
    }


    override fun isInvasionStatusBar(): Boolean = true

    /**
     * The stored flag is read once, when initView first uses it, so changes written during this
     * screen's life do not alter it.
     */
    private val protocol: Int by lazy { SPUtils.getInt("sp_key_protocol_vip_card", 0) }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 is forwarded to this screen's caller with
        // the same data, after which this screen closes; any other result is ignored.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK, data)
            this.finish()
        }
    }
}
