/*
 * Shows a paged list of procurement entries for one tag, building on BaseRefreshActivity. Callers
 * start it through open, which stores the tag id in a Bundle. The activity reads that id back
 * lazily from its intent. initView installs the inner adapter and the title, and onReload requests
 * a page from ServicePropViewModel using the page number and observer that mRefreshHelper
 * supplies. Each row shows the product, the company and the contact details, and the contact
 * details are hidden behind an upgrade prompt for users without permission. Tapping a row opens
 * the purchase details for that entry's id.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.common.dimenToPx
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.databinding.ItemChatPurchaseBinding
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchaseDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ServicePropViewModel
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.GlideUtils

/**
 * 类介绍：根据标签ID获取标签采购信息列表
 */
class PushListByTagActivity : BaseRefreshActivity<ProcurementBean>() {

    companion object {
        private const val TAG_ID = "tagId"
        /**
         * Writes the id under TAG_ID, the same key that tagId reads back, then starts the activity
         * through the caller's listener.
         */
        fun open(tagId: Int, mOnStartActivityListener: OnStartActivityListener) {
            Bundle().apply {
                putInt(TAG_ID, tagId)
                mOnStartActivityListener.goActicity(PushListByTagActivity::class.java, this)
            }
        }
    }

    private val mServicePropViewModel by lazy { createViewModel(ServicePropViewModel::class.java) }
    /**
     * Evaluated lazily, so the intent is read only on first use. The value is 0 when there are no
     * extras, and Bundle.getInt also returns 0 when the key is absent.
     */
    private val tagId by lazy { intent?.extras?.getInt(TAG_ID) ?: 0 }

    override fun initView() {
        // Assigned before super.initView(), so the base setup runs with this adapter already in
        // place.
        mBaseRecyclerAdapter = PushListByTagdapter()
        findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_push_list_by_tag)
        super.initView()
    }

    override fun onReload() {
        // Both the page number and the result observer come from mRefreshHelper, so the helper
        // controls which page is fetched and who handles the response.
        mServicePropViewModel.pushListOf(tagId, mRefreshHelper.page, mRefreshHelper.handApiObserver())
    }

    inner class PushListByTagdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemChatPurchaseBinding>, ProcurementBean>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemChatPurchaseBinding> {
            val itemBinding = ItemChatPurchaseBinding.inflate(parent.context.getLayoutInflate(), parent, false)
            return BaseViewHolder(itemBinding)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemChatPurchaseBinding>,
            bean: ProcurementBean,
            position: Int
        ) {
            holder.mViewBinding.apply {
                // Casts the root's layout params to margin params, so the parent must supply
                // MarginLayoutParams. Each bind forces full width, common_padding on both sides
                // and a 4dp top gap.
                val margin = root.layoutParams as ViewGroup.MarginLayoutParams
                margin.width = ViewGroup.LayoutParams.MATCH_PARENT
                margin.leftMargin = R.dimen.common_padding.dimenToPx()
                margin.rightMargin = R.dimen.common_padding.dimenToPx()
                margin.topMargin = dp2px(4)
                GlideUtils.intoRoundedCorners(ivHead.context, bean.cover, ivHead, roundingRadius = 5)
                // Appends the quantity in parentheses and tints only that part. For example,
                // productName "Rose" with buyNumber "50" shows "Rose(50)", with "(50)" in
                // mall_main.
                if (bean.buyNumber.isNotEmpty()) {
                    val buyNumber = "(${bean.buyNumber})"
                    tvProductName.textSpan("${bean.productName}${buyNumber}") {
                        spanText = buyNumber
                        addForegroundColorSpan(R.color.mall_main.toColor())
                    }
                } else {
                    tvProductName.text = bean.productName
                }

                // Contact details appear only when UserDataCache.hasPermission() is true;
                // otherwise the row shows the upgrade text.
                if (!UserDataCache.hasPermission()) {
                    tvContact.text = getString(R.string.text_up_vip)
                } else {
                    // Name and phone are joined with no separator between them.
                    tvContact.text = "${bean.contactName}${bean.contactPhone}"
                }
                tvCompany.text = bean.companyName
                setViewClick(position, root)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // 跳转采购详情
            val bean = getItem(position)
            PurchaseDetailsActivity.open(bean.id, this@PushListByTagActivity)
        }
    }

}
