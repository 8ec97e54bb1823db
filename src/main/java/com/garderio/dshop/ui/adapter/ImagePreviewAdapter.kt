/*
 * Shows a list of image URLs as rounded or circular thumbnails, optionally capped to a set count.
 * The constructor values fix shape, corner radius, margin, placeholder and sizing mode for every
 * item. Each bind applies them to the item layout, then hands the image view to setViewClick with
 * its position.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.databinding.ItemProductImageBinding
import com.garderio.dshop.utils.GlideUtils
import kotlin.math.min

class ImagePreviewAdapter(
    val mode: Int = MODE_WIDTH,
    val isCircle: Boolean = false,
    val roundingRadius: Int = 10,
    val margin: Int = 6,
    val placeholder: Int? = null,
    private val maxShowCount: Int = -1
    ) : BaseRecyclerAdapter<BaseViewHolder<ItemProductImageBinding>, String>() {

    companion object {
        const val MODE_WIDTH = 1
        const val MODE_HEIGHT = 2
    }

    /**
     * A cap of -1 means no cap; otherwise the smaller of cap and data size is used, so a cap of 3
     * shows 3 of 5 URLs and both of 2 URLs.
     */
    override fun getItemCount(): Int =
        if (maxShowCount == -1) super.getItemCount() else min(maxShowCount, super.getItemCount())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemProductImageBinding> =
        BaseViewHolder(ItemProductImageBinding.inflate(parent.context.getLayoutInflate(), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemProductImageBinding>,
        bean: String,
        position: Int
    ) {
        holder.mViewBinding.run {
            // The delete control is hidden on every bind, and the margin, given in dp, is
            // converted and applied to all four sides of the row.
            tvDelete.visibility = View.GONE
            if (isCircle) {
                GlideUtils.intoCircle(ivImage.context, bean, ivImage, placeholder)
            } else {
                GlideUtils.intoRoundedCorners(ivImage.context, bean, ivImage, placeholder, roundingRadius)
            }
            (rootView.layoutParams as RecyclerView.LayoutParams).setMargins(margin.dp2px(), margin.dp2px(), margin.dp2px(), margin.dp2px())
            // In height mode the row fills the list's height and sizes its width to its content;
            // width mode keeps the inflated layout sizes.
            if (mode == MODE_HEIGHT) {
                rootView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                rootView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setViewClick(position, ivImage)
        }
    }
}
