/*
 * Binds each VipLevelBean to a privilege card in a RecyclerView: onCreateViewHolder inflates the
 * item binding, and onBindViewHolder fills it from the bean's level, isOpen flag and checkStatus.
 * A single when over the level picks the colour, background, icon, triangle, end-time text and
 * admin-account styling. The views are then written in a fixed order: the SUPER_COMPANY block at
 * the end overwrites the end-time text and colour set earlier. Every view is set on every bind,
 * because recycled holders keep whatever state the previous bean left.
 */
package com.garderio.dshop.ui.activity.mine

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.garderio.dshop.R
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.bean.VipLevelEnum.*
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemMyPrivilegeBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.utils.ViewUtils

/**
 * Card adapter whose item type is VipLevelBean; click handling for each card goes through the base
 * adapter's setViewClick.
 */
class MyPrivilegeAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemMyPrivilegeBinding>, VipLevelBean>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMyPrivilegeBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself; parent is
        // still passed so the layout params resolve against it.
        return BaseViewHolder(ItemMyPrivilegeBinding.inflate(parent.context.getLayoutInflate(), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMyPrivilegeBinding>,
        bean: VipLevelBean,
        position: Int
    ) {
        with(holder.mViewBinding) {
            // colorID and the three cursors are vals with no initializer, so Kotlin requires every
            // when branch, including else, to assign all four; a new level branch must assign them
            // too.
            val colorID: Int
            // Default end-time text, replaced only for a closed PERSONAL, a closed COMPANY and
            // COMMERCE_SOCIETY; for SUPER_COMPANY, tvEndTime is overwritten again near the end.
            var typeEndTime = getString(R.string.text_vip_service_end_time, bean.getEndTimeText())
            // Stays white unless the level is COMPANY, open and with status "PASS", which is the
            // only branch that changes it.
            var adminAccountTextColor: Int = ContextCompat.getColor(tvLevelName.context, R.color.white)
            var textMyPrivilegeVisibility = View.VISIBLE
            val bgDrawable = GradientDrawable()
            // Grey default for the admin-account background; the PASS branches of COMPANY,
            // COMMERCE and SOCIETY replace it with their own admin colour.
            bgDrawable.setColor(ContextCompat.getColor(tvLevelName.context, R.color.text_hint_color_2))
            val radius = dp2px(13).toFloat()
            // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the two left corners are rounded and the right edge stays square.
            bgDrawable.cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
            val bgCursor: Int
            val iconCursor: Int
            val triangleCursor: Int
            var adminAccountVisibility = View.GONE
            when (bean.level) {
                PERSONAL -> {
                    // PERSONAL counts as active only when it is both open and "PASS". An open bean
                    // with any other status gets the disabled art but keeps the default end-time
                    // text.
                    if (bean.isOpen && "PASS" == bean.checkStatus) {
                        colorID = R.color.vip_privilege_personal
                        bgCursor = R.mipmap.bg_my_personal
                        iconCursor = R.mipmap.icon_my_personal
                        triangleCursor = R.mipmap.triangle_my_personal
                    } else {
                        colorID = R.color.text_hint_color_2
                        bgCursor = R.mipmap.bg_my_disabled
                        iconCursor = R.mipmap.icon_my_unpersonal
                        triangleCursor = R.mipmap.triangle_my_disable
                        if (!bean.isOpen) {
                            typeEndTime = getString(R.string.text_my_privilege_not_up_personal)
                        }
                    }
                }

                COMPANY -> {
                    // For COMPANY, isOpen decides the end-time text, and checkStatus decides the
                    // art only when the bean is open. The admin account shows in all three COMPANY
                    // cases.
                    if (bean.isOpen) {
                        if ("PASS" == bean.checkStatus) {
                            adminAccountVisibility = View.VISIBLE
                            adminAccountTextColor = ContextCompat.getColor(tvLevelName.context, R.color.text_color)
                            colorID = R.color.vip_privilege_company
                            bgCursor = R.mipmap.bg_my_company
                            iconCursor = R.mipmap.icon_my_company
                            triangleCursor = R.mipmap.triangle_my_company
                            bgDrawable.setColor(ContextCompat.getColor(tvLevelName.context, R.color.vip_privilege_company_admin))
                        } else {
                            colorID = R.color.text_hint_color_2
                            bgCursor = R.mipmap.bg_my_disabled
                            iconCursor = R.mipmap.icon_my_uncompany
                            triangleCursor = R.mipmap.triangle_my_disable
                            adminAccountVisibility = View.VISIBLE
                        }
                    } else {
                        colorID = R.color.text_hint_color_2
                        bgCursor = R.mipmap.bg_my_disabled
                        iconCursor = R.mipmap.icon_my_uncompany
                        triangleCursor = R.mipmap.triangle_my_disable
                        adminAccountVisibility = View.VISIBLE
                        typeEndTime = getString(R.string.text_my_privilege_not_up_company)
                    }
                }

                COMMERCE -> {
                    // COMMERCE ignores isOpen when choosing art: only checkStatus "PASS" selects
                    // the coloured resources.
                    adminAccountVisibility = View.VISIBLE
                    if ("PASS" == bean.checkStatus) {
                        colorID = R.color.vip_privilege_commerce
                        bgCursor = R.mipmap.bg_my_commerce
                        iconCursor = R.mipmap.icon_my_commerce
                        triangleCursor = R.mipmap.triangle_my_commerce
                        bgDrawable.setColor(ContextCompat.getColor(tvLevelName.context, R.color.vip_privilege_commerce_admin))
                    } else {
                        colorID = R.color.text_hint_color_2
                        bgCursor = R.mipmap.bg_my_disabled
                        iconCursor = R.mipmap.icon_my_uncommerce
                        triangleCursor = R.mipmap.triangle_my_disable
                    }
                }

                SOCIETY            -> {
                    adminAccountVisibility = View.VISIBLE
                    if ("PASS" == bean.checkStatus) {
                        colorID = R.color.vip_privilege_society
                        bgCursor = R.mipmap.bg_my_society
                        iconCursor = R.mipmap.icon_my_society
                        triangleCursor = R.mipmap.triangle_my_society
                        bgDrawable.setColor(ContextCompat.getColor(tvLevelName.context, R.color.vip_privilege_society_admin))
                    } else {
                        colorID = R.color.text_hint_color_2
                        bgCursor = R.mipmap.bg_my_disabled
                        // A SOCIETY card that has not passed uses the same grey icon as COMMERCE.
                        iconCursor = R.mipmap.icon_my_uncommerce
                        triangleCursor = R.mipmap.triangle_my_disable
                    }
                }

                // COMMERCE_SOCIETY always uses the disabled look and its own end-time text,
                // whatever its isOpen and checkStatus.
                COMMERCE_SOCIETY   -> {
                    colorID = R.color.text_hint_color_2
                    bgCursor = R.mipmap.bg_my_disabled
                    iconCursor = R.mipmap.icon_my_uncommerce
                    adminAccountVisibility = View.VISIBLE
                    triangleCursor = R.mipmap.triangle_my_disable
                    typeEndTime = getString(R.string.text_my_privilege_not_up_commerce_society)
                }

                SUPER_COMPANY      -> {
                    adminAccountVisibility = View.GONE
                    textMyPrivilegeVisibility = View.GONE
                    colorID = R.color.super_company
                    // This is the only branch whose background comes from R.drawable rather than
                    // R.mipmap.
                    bgCursor = R.drawable.bg_my_privilege_super_company
                    iconCursor = R.mipmap.icon_super_company
                    triangleCursor = R.mipmap.triangle_my_disable
                }

                else -> {
                    textMyPrivilegeVisibility = View.VISIBLE
                    adminAccountVisibility = View.VISIBLE
                    bgCursor = R.mipmap.bg_my_disabled
                    // With 0 as the resource id, ivLevel is left with no icon for levels outside
                    // the listed ones.
                    iconCursor = 0
                    triangleCursor = R.mipmap.triangle_my_disable
                    colorID = R.color.text_hint_color_2
                }
            }
            // isVisible maps true to VISIBLE and false to GONE, so the admin account is removed
            // from the layout instead of leaving a blank gap.
            tvAdminAccount.isVisible = adminAccountVisibility == View.VISIBLE
            tvAdminAccount.setTextColor(adminAccountTextColor)
            ivTriangle.setImageResource(triangleCursor)
            ViewCompat.setBackground(tvAdminAccount, bgDrawable)
            // The same visibility is applied to textMyPrivilege and ivTriangle; only SUPER_COMPANY
            // sets it to GONE.
            ViewUtils.setVisibility(textMyPrivilegeVisibility, textMyPrivilege, ivTriangle)
            tvLevelName.text = bean.level.vardName
            tvEndTime.text = typeEndTime
            // SUPER_COMPANY converts colorID with the toColor extension, while every other level
            // resolves it through ContextCompat with the view's context.
            val typeColor: Int = if (SUPER_COMPANY == bean.level) {
                colorID.toColor()
            } else {
                ContextCompat.getColor(tvLevelName.context, colorID)
            }
            tvLevelName.setTextColor(typeColor)
            tvEndTime.setTextColor(typeColor)
            textMyPrivilege.setTextColor(typeColor)
            ivBg.setImageResource(bgCursor)
            ivLevel.setImageResource(iconCursor)

            // The review-status row is set only for open levels other than SUPER_COMPANY and
            // COMMERCE_SOCIETY. For other beans, tvCheckStatus and tvViewReason are both
            // hidden.
            if (SUPER_COMPANY != bean.level && COMMERCE_SOCIETY != bean.level && bean.isOpen) {
                // "NOT" and "FAIL" fill tvCheckStatus from the same format string. In each case,
                // the literal passed to the format is given again as spanText, so that word gets
                // the error-colour span.
                if ("NOT" == bean.checkStatus) {
                    tvCheckStatus.textSpan(getString(R.string.text_my_privilege_check_status, "待审核")) {
                        spanText = "待审核"
                        addForegroundColorSpan(R.color.error.toColor())
                    }
                    tvCheckStatus.setVisibility(View.VISIBLE)
                    tvViewReason.setVisibility(View.GONE)
                } else if ("FAIL" == bean.checkStatus) {
                    tvCheckStatus.textSpan(getString(R.string.text_my_privilege_check_status, "不通过")) {
                        spanText = "不通过"
                        addForegroundColorSpan(R.color.error.toColor())
                    }
                    tvCheckStatus.setVisibility(View.VISIBLE)
                    // The reason link is shown only for "FAIL"; a pending status shows the status
                    // row alone.
                    tvViewReason.setVisibility(View.VISIBLE)
                } else {
                    // Any other status, "PASS" included, hides both views, so a recycled holder
                    // cannot keep a previous bean's status row.
                    tvCheckStatus.setVisibility(View.GONE)
                    tvViewReason.setVisibility(View.GONE)
                }

            } else {
                tvCheckStatus.setVisibility(View.GONE)
                tvViewReason.setVisibility(View.GONE)
            }

            // This block must stay after the generic text and colour assignments, because it
            // overwrites tvEndTime's colour and text for SUPER_COMPANY.
            if (SUPER_COMPANY == bean.level) {
                tvEndTime.setTextColor(R.color.text_hint_color_2.toColor())
                // An empty level5CheckStatus shows the plain super-company text. Any non-empty
                // value, whatever it is, shows the verify text with the same error-coloured span.
                if (bean.level5CheckStatus.isEmpty()) {
                    tvEndTime.setText(R.string.text_my_privilege_super_company)
                } else {
                    tvEndTime.textSpan(getString(R.string.text_my_privilege_super_company_verify, "待审核")) {
                        spanText = "待审核"
                        addForegroundColorSpan(R.color.error.toColor())
                    }
                }
            }

            // Passes the position together with the card root, the reason link and the admin
            // account, including links currently set to GONE.
            setViewClick(position, clCardRoot, tvViewReason, tvAdminAccount)

        }
    }

}
