/*
 * Binds ProcurementBean items into rows of a list of the user's published purchase requests,
 * showing a cover image, a name with a colored suffix, the start time, a view count and a status
 * label with action buttons. All drawing happens in the payload overload of onBindViewHolder, and
 * the overload without a payload is left empty. A payload equal to ADD_VIEW_CNT takes a short path
 * that only raises the bean's view count and rewrites that one text view. Any other payload
 * redraws the whole row and registers its clicks through setViewClick with the row position.
 */
package com.garderio.dshop.ui.fragment.mine

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garderio.dshop.R
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemMyPublishPurchasingBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils

class MyPublishPurchasingAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemMyPublishPurchasingBinding>, ProcurementBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemMyPublishPurchasingBinding> {
        return BaseViewHolder(ItemMyPublishPurchasingBinding.inflate(getLayoutInflate(parent.context), parent, false))
    }

    /**
     * Intentionally empty, so a row is filled only when the payload overload below is called.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMyPublishPurchasingBinding>,
        bean: ProcurementBean,
        position: Int
    ) {
    }


    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMyPublishPurchasingBinding>,
        bean: ProcurementBean,
        position: Int,
        payload: Any?
    ) {
        val mViewBinding = holder.mViewBinding
        // ADD_VIEW_CNT is a bare Any, so this matches only that exact object. The bean itself is
        // changed, so a later full redraw keeps the raised count, and each delivery of the payload
        // adds one more.
        if (payload == ADD_VIEW_CNT) {
            bean.viewCnt++
            mViewBinding.tvBrowse.text = bean.viewCnt.toString()
        } else {
            GlideUtils.intoRoundedCorners(
                mViewBinding.ivImage.context,
                bean.cover,
                mViewBinding.ivImage,
                R.mipmap.icon_purchasing_default,
                10
            )

            // Drops the state prefix when the product name already begins with it, so it is not
            // shown twice. For example, stateName "X" and productName "X item" give an empty
            // prefix, while productName "item" gives "X".
            val salesState = if (bean.productName.startsWith(bean.type.stateName)) {
                ""
            } else {
                bean.type.stateName
            }

            // For example, buyNumber "20" and a category stateName "C" give "(20)(C)". An empty
            // buyNumber leaves only "(C)", because the category part is always added.
            var suffix = ""

            if (bean.buyNumber.isNotEmpty()) {
                suffix += "(${bean.buyNumber})"
            }

            suffix += "(${bean.category.stateName})"

            // spanText marks the suffix as the part of the full name that gets the main color.
            mViewBinding.tvName.textSpan("${salesState}${bean.productName}${suffix}") {
                spanText = suffix
                addForegroundColorSpan(R.color.mall_main.toColor())
            }

            mViewBinding.tvTime.text = bean.startDateTime
            mViewBinding.tvBrowse.text = bean.viewCnt.toString()
            // Cleared on every full bind because rows are recycled. Only the FAIL branch fills it
            // again.
            mViewBinding.tvCheckStatusExplain.text = ""

            // Hides every button first so a recycled row does not keep the previous bean's
            // buttons. Each branch below then shows its own set.
            ViewUtils.setVisibility(
                View.GONE,
                mViewBinding.llButton,
                mViewBinding.buttonDelete,
                mViewBinding.buttonEdit,
                mViewBinding.buttonDeal
            )

            // status END is checked before checkStatus, so an ended item shows the end label
            // whatever its review state. END, NOT and FAIL show only delete and edit, and
            // buttonDeal appears only in the last branch.
            if ("END" == bean.status) {
                ViewUtils.setVisibility(
                    View.VISIBLE,
                    mViewBinding.llButton,
                    mViewBinding.buttonDelete,
                    mViewBinding.buttonEdit,
                )

                mViewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mViewBinding.tvStatus.context,
                        R.color.text_hint_color
                    )
                )
                mViewBinding.tvStatus.setText(R.string.text_mine_purchasing_center_status_end)
            } else if ("NOT" == bean.checkStatus) {
                mViewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mViewBinding.tvStatus.context,
                        R.color.status_not
                    )
                )
                mViewBinding.tvStatus.setText(R.string.text_mine_purchasing_center_status_not)
                ViewUtils.setVisibility(
                    View.VISIBLE,
                    mViewBinding.llButton,
                    mViewBinding.buttonDelete,
                    mViewBinding.buttonEdit,
                )
            } else if ("FAIL" == bean.checkStatus) {
                mViewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mViewBinding.tvStatus.context,
                        R.color.error
                    )
                )
                mViewBinding.tvStatus.setText(R.string.text_mine_purchasing_center_status_fail)

                ViewUtils.setVisibility(
                    View.VISIBLE,
                    mViewBinding.llButton,
                    mViewBinding.buttonDelete,
                    mViewBinding.buttonEdit,
                )

                mViewBinding.tvCheckStatusExplain.text = "原因：${bean.checkStatusExplain}"
            } else {
                ViewUtils.setVisibility(
                    View.VISIBLE,
                    mViewBinding.llButton,
                    mViewBinding.buttonDelete,
                    mViewBinding.buttonEdit,
                    mViewBinding.buttonDeal
                )
                mViewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mViewBinding.tvStatus.context,
                        R.color.main_color
                    )
                )
                mViewBinding.tvStatus.setText(R.string.text_mine_purchasing_center_status_pass)
            }

            // Clicks are registered on all three buttons even when they are hidden, together with
            // the content view, using the bound position.
            setViewClick(
                position,
                mViewBinding.viewContent,
                mViewBinding.buttonDelete,
                mViewBinding.buttonEdit,
                mViewBinding.buttonDeal
            )
        }
    }

    companion object {
        /**
         * A single identity object used only as the payload that asks for the view count to be
         * raised instead of redrawing the whole row.
         */
        val ADD_VIEW_CNT = Any()
    }
}
