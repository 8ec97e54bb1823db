/*
 * Binds each comment to a row showing a circular avatar, the name, the content and the time. One
 * of two content views is chosen by whether the name carries the ad tag. Each row's root is
 * registered for clicks with its position. subOnClickAdapter then opens a user card only for
 * comments that carry an advertAccountId.
 */
package com.garderio.dshop.ui.activity.action

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemActivityCommentBinding
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.GlideUtils

class ActivityCommentAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemActivityCommentBinding>, CommentBean>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemActivityCommentBinding> {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return BaseViewHolder(ItemActivityCommentBinding.inflate(parent.context.getLayoutInflate(), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemActivityCommentBinding>, bean: CommentBean, position: Int
    ) {
        holder.mViewBinding.run {
            GlideUtils.intoCircle(
                ivHead.context, bean.avatar, ivHead, R.mipmap.icon_circle_default
            )

            // Advertisement comments get the ad tag highlighted and show the plain content view
            if (bean.name.contains("《广告》")) {
                // spanText marks the tag inside the name as the target of the main_color
                // foreground span, and the full name is still shown.
                tvName.textSpan(bean.name) {
                    spanText = "《广告》"
                    addForegroundColorSpan(R.color.main_color.toColor())
                }
                tvContentAd.text = bean.content
                // Both branches set both visibilities because a recycled view keeps whatever state
                // the row it last showed left behind.
                tvContent.visibility = View.GONE
                tvContentAd.visibility = View.VISIBLE
            } else {
                tvName.text = bean.name
                tvContent.changeText(bean.content)
                tvContent.visibility = View.VISIBLE
                tvContentAd.visibility = View.GONE
            }
            tvTime.text = bean.dateTime

            // The root view is the click target, so a tap anywhere on the row reaches
            // subOnClickAdapter with this position.
            setViewClick(position, root)
        }
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        // A comment without advertAccountId does nothing on click. If the context is not an
        // OnStartActivityListener, the safe cast gives null and open receives null.
        getItem(position).advertAccountId?.let { accountId ->
            UserCardDetailsActivity.open(accountId, v.context as? OnStartActivityListener)
        }

    }
}
